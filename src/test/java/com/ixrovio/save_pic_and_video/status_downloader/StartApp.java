/*
 * Runs the app from the splash screen as the launcher would and prints the first screen it opens.
 * With -Dstatuses set, each plain file in that folder is first copied into the emulated status
 * folder, so the status screens have files to list.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start example: does the launcher's part. Run: mvn -q test -Dtest=StartApp [-Dstatuses=folder] */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String folder = System.getProperty("statuses");
        if (folder != null && !folder.isEmpty()) {
            File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
            statuses.mkdirs();
            // listFiles gives null for a folder that does not exist, which throws here; Files.copy
            // throws if a file of that name is already there.
            for (File file : new File(folder).listFiles()) {
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(statuses, file.getName()).toPath());
                    System.out.println("Status: " + file.getName());
                }
            }
        }
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Three seconds is the splash delay, after which the started screen has been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Opened: " + shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
    }
}
