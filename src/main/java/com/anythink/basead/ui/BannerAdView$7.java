/*
 * Click listener whose call matches BannerAdView$16, passing f_3.D() as the final argument to
 * WebLandPageActivity.a.
 */
package com.anythink.basead.ui;

import android.view.View;

import com.anythink.basead.ui.web.WebLandPageActivity;

final class BannerAdView$7 implements View.OnClickListener {
    final BannerAdView bannerAdView;

    BannerAdView$7(final BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onClick(final View view) {
        // Reads the banner's current f_3 and e_3 on every click instead of copying them at
        // construction.
        WebLandPageActivity.a(bannerAdView.getContext(), bannerAdView.f_3, bannerAdView.e_3,
                bannerAdView.f_3.D());
    }
}
