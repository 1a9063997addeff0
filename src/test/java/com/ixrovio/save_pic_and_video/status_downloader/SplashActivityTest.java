/*
 * Checks that SplashActivity starts GetStart after three seconds, not sooner, and then finishes,
 * and that back does not close the splash.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensGetStartAfterThreeSecondsAndFinishes() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Idling 2900 ms and then 100 ms more brackets the delay: nothing has started at 2.9 s,
        // and GetStart has started once the clock reaches 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(GetStart.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDoesNothing() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Under the default handling, back would finish the activity, so isFinishing staying false
        // shows it is ignored.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
