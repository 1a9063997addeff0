/*
 * Robolectric tests of the two start screens: GetStart's native ad, start button and exit dialog,
 * and START's buttons and permission result. They run against the ad stubs, so the native ad is
 * the fixed "Test ad" with no video, and interstitials load at once and close as soon as they are
 * shown. Because of that, each click reaches its next screen within the click, with no ad in
 * between.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    /**
     * Takes the next activity start the shadow recorded and returns its class name; each call
     * consumes one recorded start and throws NullPointerException if nothing was started.
     */
    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void getStartShowsTheNativeAdAndOpensStart() {
        GetStart getStart = Robolectric.setupActivity(GetStart.class);
        // The stub AdLoader posts the ad to the main looper, so the looper is idled before the ad
        // views are checked.
        ShadowLooper.idleMainLooper();

        FrameLayout placeholder = getStart.findViewById(R.id.fl_adplaceholder);
        assertEquals("Test ad", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        // The stub VideoController reports no video content, and GetStart is expected to show this
        // text in that case.
        assertEquals("Video status: Ad does not contain a video asset.",
                ((TextView) getStart.findViewById(R.id.tv_video_status)).getText().toString());
        assertTrue(getStart.findViewById(R.id.btn_refresh).isEnabled());

        getStart.findViewById(R.id.btn_start).performClick();
        assertEquals(START.class.getName(), nextScreen(getStart));
    }

    @Test
    public void backShowsExitDialogWhoseButtonsRateAndExit() {
        GetStart getStart = Robolectric.setupActivity(GetStart.class);
        getStart.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_rateus).performClick();
        Intent rate = shadowOf(getStart).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + getStart.getPackageName(), rate.getDataString());

        // Back is pressed a second time and exit is then clicked on the dialog object first
        // obtained, so the test expects that same dialog to be shown again.
        getStart.onBackPressed();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(getStart.isFinishing());
    }

    @Test
    public void startButtonsOpenTheirScreensThroughTheInterstitial() {
        START start = Robolectric.setupActivity(START.class);
        // The stub interstitial is already loaded and its show closes it at once, so the screen
        // opened on close is recorded before the next click.
        start.findViewById(R.id.istatus).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(start));
        start.findViewById(R.id.vstatus).performClick();
        assertEquals(videostatus.class.getName(), nextScreen(start));
    }

    @Test
    public void startFinishesWhenStoragePermissionIsDenied() {
        START start = Robolectric.setupActivity(START.class);
        // A denied write permission under request code 1 must bring up a toast and finish START.
        start.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You cannot proceed ...Please Allow Permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
    }
}
