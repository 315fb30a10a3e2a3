/*
 * Drives the app's picture jobs end to end under Robolectric with native graphics, so real bitmaps
 * are encoded and decoded. Each test starts from a 120×80 PNG written in setUp. For the
 * server-backed jobs, a test stores a conversion token, then throughHome invokes Home's picture
 * entry and ticks the photo in the picker. It launches the screen that opens, and convert presses
 * its button and waits for the result screen's intent. The local test goes through
 * ConversionActivity instead and checks each written file by its leading bytes and decoded size.
 */
package com.calnotia.sjhsp;

import static com.calnotia.sjhsp.AccountJobsTest.nextIntent;
import static com.calnotia.sjhsp.AccountJobsTest.signedIn;
import static com.calnotia.sjhsp.AccountJobsTest.toast;
import static com.calnotia.sjhsp.AccountJobsTest.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.calnotia.sjhsp.pdf.activity.FileZipActivity;
import com.calnotia.sjhsp.pdf.activity.IMGCompressActivity;
import com.calnotia.sjhsp.pdf.activity.Img2PdfActivity;
import com.calnotia.sjhsp.pdf.activity.ImgShowActivity;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.tool.activity.ConversionActivity;
import com.calnotia.sjhsp.tool.bean.FileInfo;
import com.calnotia.sjhsp.ui.activity.HomeActivity;
import com.calnotia.sjhsp.ui.activity.home.Home1Fragment;
import com.calnotia.sjhsp.utils.SaveUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.rain.crow.ui.PhotoPickActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Pictures: compression, picture to PDF and format change through the conversion server; the local format change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageJobsTest {
    /**
     * Source picture shared by every test in the class; setUp recreates it before each one.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Started first so that the sign-in and conversion calls below have servers to reach.
        StandIns.startAll();
        // Grants the storage, camera and media permissions up front, so the app's permission
        // checks pass without a prompt before the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signedIn();
        // Placed under DCIM/Camera on external storage, where the picker is expected to list it.
        photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/photo.png");
        photo.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // Fills the picture with a gradient so it is not uniform. Channels stay within 0–255: x*2
        // reaches at most 238 and y*3 at most 237.
        for (int y = 0; y < 80; y++) for (int x = 0; x < 120; x++) b.setPixel(x, y, Color.rgb(x * 2, y * 3, 128));
        try (OutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- helpers ----

    /**
     * The conversion token these screens send is the one the document list (FileActivity) fetched
     * and stored; as a user who opened it once, sign in to the conversion server with the app's account.
     */
    static void conversionToken() throws Exception {
        // The server's base address comes from the sjhsp.sdk system property. If it is unset, the
        // URL starts with "null" and opening it throws.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sjhsp.sdk") + "/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"email\":\"user@mail.example\",\"password\":\"YOUR_PASSWORD\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Reads data.token from the JSON answer. A missing field fails here with an exception
            // rather than storing an empty token.
            SaveUtil.INSTANCE.setSdkToken(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        }
    }

    /**
     * Searches depth-first and returns the first ListView met, or null if the tree holds none.
     */
    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** In the picker the app opened: tick the file, confirm. */
    static void pick(File file) {
        Intent i = nextIntent(3000);
        // The picker must be the very next screen the app started, otherwise the test fails here.
        assertEquals(PhotoPickActivity.class.getName(), Host.nameOf(i));
        Activity picker = Host.launch(i);
        View root = picker.getWindow().getDecorView();
        ListView list = listIn(root);
        // The list fills asynchronously, so the main loop is run for up to 5 s until it has rows.
        assertTrue("picker lists pictures", Host.await(() -> list.getAdapter().getCount() > 0, 5000));
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            // Matches rows by File.equals against the adapter's items, so only a row whose item is
            // this exact path gets ticked. Every matching row is clicked.
            if (file.equals(list.getAdapter().getItem(p))) list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
        }
        withText(root, "确定").performClick();
    }

    /** Home's picture entry (label): permissions, picker, the screen it opens. No Home row carries these labels, so the entry is called as a row would call it. */
    static Intent throughHome(String label, File file, Class<?> screen) throws Exception {
        // A fresh HomeActivity is launched for each call.
        FragmentActivity home = Host.launch(HomeActivity.class);
        Fragment[] page = new Fragment[1];
        assertTrue(Host.await(() -> {
            // The page counts only once its view exists; the loop keeps the last matching
            // fragment.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof Home1Fragment && f.getView() != null) page[0] = f;
            return page[0] != null;
        }, 5000));
        // initClick is private, so reflection calls it with the label just as a row tap would.
        Method entry = Home1Fragment.class.getDeclaredMethod("initClick", String.class);
        entry.setAccessible(true);
        entry.invoke(page[0], label);
        // The entry records its label as the SDK job type, which the later screens read.
        assertEquals(label, SaveUtil.INSTANCE.getSdkType());
        pick(file);
        Intent i = nextIntent(3000);
        assertEquals(screen.getName(), Host.nameOf(i));
        // The opened screen must be told the file is a photo and be given the picked file's
        // absolute path as FileInfo JSON.
        assertTrue(i.getBooleanExtra("isPhoto", false));
        assertEquals(file.getAbsolutePath(), new Gson().fromJson(i.getStringExtra("file"), FileInfo.class).getFilePath());
        return i;
    }

    /** The screen's button: upload, poll, download; the result screen's intent. */
    static Intent convert(Activity screen) {
        screen.findViewById(R.id.download).performClick();
        // Allows up to 60 s, because upload, polling and download all happen before the result
        // screen is started.
        Intent i = nextIntent(60_000);
        assertNotNull("a result arrives", i);
        assertEquals(FileZipActivity.class.getName(), Host.nameOf(i));
        return i;
    }

    /**
     * The result file's path comes from the FileInfo JSON in the intent's "file" extra.
     */
    static File resultOf(Intent i) {
        return new File(new Gson().fromJson(i.getStringExtra("file"), FileInfo.class).getFilePath());
    }

    static byte[] head(File f, int n) throws Exception {
        // Arrays.copyOf pads with zeros when the file is shorter than n, so a short file fails the
        // comparison instead of throwing.
        return Arrays.copyOf(Files.readAllBytes(f.toPath()), n);
    }

    /**
     * Leading bytes that each output format must start with.
     */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'}, JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, BMP = {'B', 'M'};

    static void assertPicture(File f, byte[] magic) throws Exception {
        // The file name is the assertion message, so a failure shows which output was wrong.
        assertArrayEquals(f.getName(), magic, head(f, magic.length));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the header is decoded, enough to check that the output keeps the 120×80 size of the
        // source.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        assertEquals(120, o.outWidth);
        assertEquals(80, o.outHeight);
    }

    // ---- 5. Through the conversion server ----

    @Test
    public void imageCompressionReturnsAJpegAtTheChosenQuality() throws Exception {
        conversionToken();
        Activity screen = Host.launch(throughHome("图片压缩", photo, IMGCompressActivity.class));
        ((SeekBar) screen.findViewById(R.id.seekBar)).setProgress(40);
        // The label follows the slider at once, e.g. progress 40 shows "40%".
        assertEquals("40%", ((TextView) screen.findViewById(R.id.seekTv)).getText().toString());
        Intent result = convert(screen);
        assertEquals("jpg", result.getStringExtra("type"));
        assertTrue(result.getBooleanExtra("isPhoto", false));
        File jpg = resultOf(result);
        // The download is saved under yangji/down, keeping the source's base name with the new
        // extension.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "yangji/down/photo.jpg"), jpg);
        assertPicture(jpg, JPEG);
    }

    @Test
    public void imageToPdfReturnsAOnePagePdf() throws Exception {
        conversionToken();
        Activity screen = Host.launch(throughHome("图片转PDF", photo, Img2PdfActivity.class));
        Intent result = convert(screen);
        assertEquals("pdf", result.getStringExtra("type"));
        try (PDDocument doc = Loader.loadPDF(resultOf(result))) {
            assertEquals(1, doc.getNumberOfPages());
            PDRectangle page = doc.getPage(0).getMediaBox();
            // The source is 120 wide by 80 high, so its page must come out wider than it is tall.
            assertTrue("a wide picture gets a landscape page", page.getWidth() > page.getHeight());
        }
    }

    @Test
    public void imageFormatChangeReturnsTheChosenFormat() throws Exception {
        conversionToken();
        Activity screen = Host.launch(throughHome("图片格式转换", photo, ImgShowActivity.class));
        screen.findViewById(R.id.format3).performClick();   // bmp
        Intent result = convert(screen);
        assertEquals("bmp", result.getStringExtra("type"));
        assertPicture(resultOf(result), BMP);
    }

    // ---- 6. Local format change ----

    @Test
    public void localFormatChangeWritesEachFormat() throws Exception {
        Activity home = Host.launch(HomeActivity.class);
        // Home's buttons appear only after its content is attached, hence the wait.
        assertTrue(Host.await(() -> home.findViewById(R.id.home_bt3) != null, 5000));
        home.findViewById(R.id.home_bt3).performClick();
        Intent i = nextIntent(3000);
        assertEquals(ConversionActivity.class.getName(), Host.nameOf(i));
        Activity screen = Host.launch(i);
        screen.findViewById(R.id.lvPictureContent).performClick();
        pick(photo);
        // The start button becomes visible only after a picture is chosen.
        assertTrue(Host.await(() -> screen.findViewById(R.id.conversion_start).getVisibility() == View.VISIBLE, 2000));
        // The source format is taken from the picked file's .png extension.
        assertEquals("png", ((TextView) screen.findViewById(R.id.imgTextPicture)).getText().toString());

        File tools = Environment.getExternalStoragePublicDirectory("Tools");
        // Each entry pairs a format label in the list with the bytes its output file must begin
        // with.
        Object[][] formats = {
            {"jpg", JPEG}, {"bmp", BMP}, {"png", PNG}, {"webp", new byte[] {'R', 'I', 'F', 'F'}},
        };
        for (Object[] f : formats) {
            // Selects the format by its label in the rvPicture list before starting the
            // conversion.
            DocumentJobsTest.tap(screen.findViewById(R.id.rvPicture), (String) f[0], R.id.item);
            screen.findViewById(R.id.conversion_start).performClick();
            // Each output is written to the public Tools directory as photo plus the chosen
            // extension, replacing the earlier files only if the extension repeats.
            File out = new File(tools, "photo." + f[0]);
            assertEquals("已保存到：" + out.getAbsolutePath(), toast());
            assertPicture(out, (byte[]) f[1]);
        }
        // The loop checks only the first four bytes of the webp file; bytes 8–11 must also read
        // WEBP.
        assertEquals("WEBP", new String(Arrays.copyOfRange(head(new File(tools, "photo.webp"), 12), 8, 12), StandardCharsets.US_ASCII));
    }
}
