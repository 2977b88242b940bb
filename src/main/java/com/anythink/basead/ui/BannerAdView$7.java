package com.anythink.basead.ui;

import android.content.Context;
import android.view.View;

import com.anythink.basead.ui.web.WebLandPageActivity;

/**
 * Click handler that passes f_3.D() to WebLandPageActivity, the same as the other D() handler.
 * Changing one without the other makes the two views behave differently.
 */
final class BannerAdView$7 implements View.OnClickListener {
    final BannerAdView bannerAdView;

    BannerAdView$7(final BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final Context context = this.bannerAdView.getContext();
        final BannerAdView bannerAdView = this.bannerAdView;
        // The fields are looked up at click time rather than captured, so a null f_3 fails here.
        WebLandPageActivity.a(context, bannerAdView.f_3, bannerAdView.e_3, bannerAdView.f_3.D());
    }
}
