package com.anythink.basead.ui;

import android.content.Context;
import android.view.View;

import com.anythink.basead.ui.web.WebLandPageActivity;

/**
 * Click handler that passes f_3.C() to WebLandPageActivity, the same as the C() handler for the
 * other banner view. Keep the two in step when the call changes.
 */
final class BannerAdView$6 implements View.OnClickListener {
    final BannerAdView bannerAdView;

    BannerAdView$6(final BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final Context context = this.bannerAdView.getContext();
        final BannerAdView bannerAdView = this.bannerAdView;
        // The context comes from the banner view, so the activity starts from whatever context
        // that view holds.
        WebLandPageActivity.a(context, bannerAdView.f_3, bannerAdView.e_3, bannerAdView.f_3.C());
    }
}
