/*
 * Click listener whose call to WebLandPageActivity.a is the same as in BannerAdView$15, ending
 * with f_3.C().
 */
package com.anythink.basead.ui;

import android.view.View;

import com.anythink.basead.ui.web.WebLandPageActivity;

final class BannerAdView$6 implements View.OnClickListener {
    final BannerAdView bannerAdView;

    BannerAdView$6(final BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onClick(final View view) {
        // Context is taken from the banner view at click time rather than stored in the listener.
        WebLandPageActivity.a(bannerAdView.getContext(), bannerAdView.f_3, bannerAdView.e_3,
                bannerAdView.f_3.C());
    }
}
