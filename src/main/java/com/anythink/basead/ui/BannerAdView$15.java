/*
 * Click listener that passes the banner's context, f_3, e_3 and f_3.C() to WebLandPageActivity.a.
 */
package com.anythink.basead.ui;

import android.view.View;

import com.anythink.basead.ui.web.WebLandPageActivity;

final class BannerAdView$15 implements View.OnClickListener {
    final BannerAdView bannerAdView;

    BannerAdView$15(final BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onClick(final View view) {
        // Reads f_3 and e_3 at click time, so values set after construction are used.
        WebLandPageActivity.a(bannerAdView.getContext(), bannerAdView.f_3, bannerAdView.e_3,
                bannerAdView.f_3.C());
    }
}
