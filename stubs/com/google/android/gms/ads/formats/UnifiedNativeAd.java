// Stand-in for Google Mobile Ads, which no registry here serves: only what the app calls.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/** A plain native ad: a headline and a body; the other assets are absent. */
public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    /** Destroys the ad. */
    public void a() {
    }

    /** Advertiser. */
    public String b() {
        return null;
    }

    /** Body. */
    public String c() {
        return body;
    }

    /** Call to action. */
    public String d() {
        return null;
    }

    /** Headline. */
    public String e() {
        return headline;
    }

    /** Icon. */
    public Image f() {
        return null;
    }

    /** Price. */
    public String h() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }

    public VideoController k() {
        return videoController;
    }

    public interface Image {
        Drawable a();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
