// Stand-in for Google Mobile Ads, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/** The controller of an ad with no video. */
public class VideoController {
    /** Aspect ratio of the video. */
    public float a() {
        return 0f;
    }

    /** Whether the ad has a video. */
    public boolean b() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void a() {
        }
    }
}
