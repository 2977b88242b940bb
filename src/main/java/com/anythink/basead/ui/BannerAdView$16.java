/*
 * Click listener like BannerAdView$15, but it passes f_3.D() instead of f_3.C() as the last
 * argument to WebLandPageActivity.a.
 */
package com.anythink.basead.ui;

import android.view.View;

import com.anythink.basead.ui.web.WebLandPageActivity;

final class BannerAdView$16 implements View.OnClickListener {
    /**
     * The listener keeps the outer banner for its whole life, and that banner's fields are read on
     * each click.
     */
    final BannerAdView bannerAdView;

    BannerAdView$16(final BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onClick(final View view) {
        WebLandPageActivity.a(bannerAdView.getContext(), bannerAdView.f_3, bannerAdView.e_3,
                bannerAdView.f_3.D());
    }
}
