/*
 * Robolectric tests of photo clean-up, video clean-up and video playback. Each test writes real
 * files under Robolectric's external storage root and opens the screens as a user would. It then
 * checks list counts, dialogs and toasts, and that only the selected files disappear from disk.
 */
package com.calnotia.sjhsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.JzvdStd;
import com.calnotia.sjhsp.delete.PhotoActivity;
import com.calnotia.sjhsp.delete.VideoActivity;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.ui.activity.HomeActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Photo clean-up, video clean-up and video playback. */
@RunWith(RobolectricTestRunner.class)
public class CleanupJobsTest {
    private File root;

    @Before
    public void setUp() {
        StandIns.startAll();
        // The storage permissions the screens check are granted before any screen is launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        root = Environment.getExternalStorageDirectory();
    }

    /** A small real PNG of noise (a few KB, above the screens' 1024-byte floor). */
    private File png(String path, int side) throws IOException {
        // Parent folders are created so paths such as DCIM/Camera exist in fresh storage.
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        // Seeding with the side length makes the same image on every run, and random pixels keep
        // PNG compression from shrinking it.
        Random r = new Random(side);
        for (int x = 0; x < side; x++) for (int y = 0; y < side; y++) img.setRGB(x, y, r.nextInt());
        ImageIO.write(img, "png", f);
        return f;
    }

    private File bytes(String path, int size) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // The content is all zero bytes; only the name and size matter to the listing.
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** The laid-out row of the list that shows the file's name. */
    private static View row(Activity a, RecyclerView list, String name) {
        JuheJobsTest.layout(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the exact tv_content text of each row; a row without that view would throw
            // here.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_content)).getText())) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void photoCleanupDeletesTheSelectedImages() throws IOException {
        JuheJobsTest.signIn();
        // A 32-pixel image is above the floor and a 2-pixel one below it, so the scan should list
        // exactly the two larger images: tiny falls under the floor and notes.txt is not an image.
        File camera = png("DCIM/Camera/a.png", 32);
        // The .jpg name holds PNG data, which the listing does not notice because it goes by name.
        File picture = png("Pictures/trip/b.jpg", 32);
        File tiny = png("Pictures/tiny.png", 2);
        bytes("Pictures/notes.txt", 4096);
        assertTrue(tiny.length() <= 1024);

        // The "file" extra chooses which set of folders is scanned; "qqimg" is used below.
        Activity a = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("file", "img"));
        RecyclerView list = a.findViewById(R.id.imgList);
        assertTrue("scanned images listed", Host.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        // the scan popup counts up, then a summary dialog tells the total
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("已为你扫描到2张图片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        a.findViewById(R.id.download).performClick();
        // Deleting with nothing ticked only shows a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        View row = row(a, list, "a.png");
        row.performClick();
        // Tapping anywhere on the row toggles its checkbox.
        assertTrue(((android.widget.CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        a.findViewById(R.id.download).performClick();
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1, 3000));
        assertFalse("selected image deleted", camera.exists());
        assertTrue("unselected image kept", picture.exists());
        assertTrue(tiny.exists());
        // The adapter changed, so rows are laid out again before searching.
        JuheJobsTest.layout(a);
        assertNotNull(row(a, list, "b.jpg"));

        // a kind whose folders hold no image: the empty view replaces the delete bar
        Activity none = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("file", "qqimg"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_more).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.bottomLin).getVisibility());
    }

    @Test
    public void videoRowsDeleteAndPlayTheListedVideos() throws IOException {
        // The files are written before HomeActivity starts, so the video scan finds them.
        File movie = bytes("Movies/movie.mp4", 4096);
        File clip = bytes("DCIM/clip.mkv", 4096);
        JuheJobsTest.signIn();
        HomeActivity home = Host.launch(HomeActivity.class);

        // 视频删除: list, tick, delete
        Activity del = JuheJobsTest.tap(home, R.id.home_bt2);
        assertTrue(del instanceof VideoActivity);
        RecyclerView list = del.findViewById(R.id.imgList);
        assertTrue("videos listed", Host.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertEquals(View.VISIBLE, del.findViewById(R.id.download).getVisibility());
        del.findViewById(R.id.download).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        row(del, list, "movie.mp4").performClick();
        del.findViewById(R.id.download).performClick();
        // One row is left after the delete, the unticked clip.
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1, 3000));
        assertFalse("selected video deleted", movie.exists());
        assertTrue(clip.exists());

        // 视频播放: no delete bar, a tap opens the player with the file
        Activity play = JuheJobsTest.tap(home, R.id.home_bt5);
        assertTrue(play instanceof VideoActivity);
        RecyclerView plays = play.findViewById(R.id.imgList);
        // Only clip.mkv is left, since movie.mp4 was deleted above; the same activity class now
        // runs in play mode.
        assertTrue(Host.await(() -> plays.getAdapter().getItemCount() == 1, 5000));
        assertEquals(View.GONE, play.findViewById(R.id.download).getVisibility());
        row(play, plays, "clip.mkv").performClick();
        // A tap in play mode opens the file and never deletes it.
        assertTrue(clip.exists());
        Activity player = Host.next(3000);
        assertTrue(player instanceof PlayVideoActivity);
        // The player gets the absolute path as its "url" extra, passes it to the JzvdStd data
        // source and shows the file name as both titles.
        assertEquals(clip.getAbsolutePath(), player.getIntent().getStringExtra("url"));
        JzvdStd jz = player.findViewById(R.id.jz_video);
        assertEquals(clip.getAbsolutePath(), jz.jzDataSource.getCurrentUrl());
        assertEquals("clip.mkv", jz.titleTextView.getText().toString());
        assertEquals("clip.mkv", ((TextView) player.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
