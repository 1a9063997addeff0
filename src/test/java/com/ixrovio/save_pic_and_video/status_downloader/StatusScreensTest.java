/*
 * Robolectric tests of the status screens: MainActivity's grid and menu, the image viewer's save,
 * share and delete, the video list, and RestoreVideo's save and play. Before each test, four small
 * files are written to the emulated status folder. Each holds its own name as bytes, so a saved
 * copy can be compared byte for byte. The ".txt" file shows that files with other endings stay off
 * both lists.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {
    File statuses;
    File saved;

    @Before
    public void makeStatusFiles() throws IOException {
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // Saved copies are expected here, under the same external storage root as the status
        // folder.
        saved = new File(Environment.getExternalStorageDirectory(), "statusDownloder");
        statuses.mkdirs();
        // Two images, one video and one other file, so the grid expects 2 entries and the video
        // list 1.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "d.txt"}) {
            Files.write(new File(statuses, name).toPath(), name.getBytes());
        }
    }

    /**
     * Consumes and returns the next activity start recorded for the activity, or null if there is
     * none.
     */
    Intent opened(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainActivityGridShowsEachImageAndOpensTheViewer() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The looper is idled so that work posted during creation has run before the save folder
        // and grid are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(saved.isDirectory());

        GridView grid = main.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // performItemClick needs a row view, so one is built through the adapter for position 0.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent viewer = opened(main);
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // listFiles order is not fixed, so the test checks only that the path lies in the status
        // folder, not which image it is.
        assertTrue(viewer.getStringExtra("path").startsWith(statuses.getAbsolutePath()));
    }

    @Test
    public void menuItemsShareAndOpenTheStorePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String store = "market://details?id=" + main.getPackageName();
        shadowOf(main).clickMenuItem(R.id.action_share);
        // The started intent is a chooser, so the actual share intent is read from its
        // EXTRA_INTENT.
        Intent share = opened(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        // Both rating items must open the same store URI as the intent's data.
        for (int item : new int[]{R.id.action_rate_us, R.id.action_rate_feedback}) {
            shadowOf(main).clickMenuItem(item);
            assertEquals(store, opened(main).getDataString());
        }
    }

    /**
     * Creates and sets up ImageViewActivity with "path" pointing at the named file in the status
     * folder, whether or not that file exists.
     */
    ImageViewActivity viewer(String name) {
        Intent intent = new Intent().putExtra("path", new File(statuses, name).getAbsolutePath());
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    @Test
    public void viewerSavesSharesAndDeletes() throws IOException {
        ImageViewActivity viewer = viewer("a.jpg");
        // This floating menu item is the save action: a.jpg must appear in the save folder with
        // its bytes unchanged.
        viewer.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(new File(saved, "a.jpg").toPath()));

        viewer.findViewById(R.id.shareimage).performClick();
        Intent share = opened(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // The image is shared as a content URI whose authority is the package name plus
        // ".provider".
        assertEquals("com.ixrovio.save_pic_and_video.status_downloader.provider", shared.getAuthority());

        // Delete runs last because it removes the status file itself and finishes the viewer.
        viewer.findViewById(R.id.delimage).performClick();
        assertFalse(new File(statuses, "a.jpg").exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerSaveOfAMissingImageFails() {
        // gone.jpg is never written, so saving must fail with a toast rather than throw.
        viewer("gone.jpg").findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        assertEquals("Failed to save", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoStatusListsOnlyVideosAndOpensRestore() {
        videostatus videos = Robolectric.setupActivity(videostatus.class);
        ListView list = videos.findViewById(R.id.list);
        // Of the four files, only c.mp4 ends in ".mp4", so there is exactly one row.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent restore = opened(videos);
        assertEquals(RestoreVideo.class.getName(), restore.getComponent().getClassName());
        assertEquals(new File(statuses, "c.mp4").getAbsolutePath(), restore.getStringExtra("videopath"));
    }

    /**
     * Creates and sets up RestoreVideo with "videopath" pointing at the named file in the status
     * folder.
     */
    RestoreVideo restore(String name) {
        Intent intent = new Intent().putExtra("videopath", new File(statuses, name).getAbsolutePath());
        return Robolectric.buildActivity(RestoreVideo.class, intent).setup().get();
    }

    @Test
    public void restoreSavesAndPlaysTheVideo() throws IOException {
        RestoreVideo restore = restore("c.mp4");
        restore.findViewById(R.id.restorevdeo).performClick();
        // The saved copy must match the source bytes, and the success toast must name the save
        // folder.
        assertArrayEquals("c.mp4".getBytes(), Files.readAllBytes(new File(saved, "c.mp4").toPath()));
        assertEquals("Successfully saved in statusDownloder folder", ShadowToast.getTextOfLatestToast());

        restore.findViewById(R.id.playvideo).performClick();
        Intent play = opened(restore);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(statuses, "c.mp4").getAbsolutePath(), play.getStringExtra("path"));

        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            restore.findViewById(R.id.playvideo).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        play = opened(restore);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
    }

    @Test
    public void restoreOfAMissingVideoFails() {
        // gone.mp4 is never written, so the restore must fail with the "Failed to save" toast.
        restore("gone.mp4").findViewById(R.id.restorevdeo).performClick();
        assertEquals("Failed to save", ShadowToast.getTextOfLatestToast());
    }
}
