/*
 * Robolectric tests that drive the document features end to end: a home entry opens the PDF or PPT
 * file list, a picked file goes to the upload screen, and its button produces a result screen
 * whose preview, share or unzip actions are checked. The helpers chain in that order: openList,
 * then pick, then convert, then Host.launch on the result intent. The result intent is followed by
 * the Intents captured through nextIntent. Files are written under the external storage folder
 * held in ext. The SaveUtil singleton's conversion token is cleared before each test, so convert
 * can only pass once the list screen has fetched a new one.
 */
package com.calnotia.sjhsp;

import static com.calnotia.sjhsp.AccountJobsTest.clickRow;
import static com.calnotia.sjhsp.AccountJobsTest.nextIntent;
import static com.calnotia.sjhsp.AccountJobsTest.signedIn;
import static com.calnotia.sjhsp.AccountJobsTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.calnotia.sjhsp.pdf.SdkApiConfig;
import com.calnotia.sjhsp.pdf.activity.FileActivity;
import com.calnotia.sjhsp.pdf.activity.FileUploadActivity;
import com.calnotia.sjhsp.pdf.activity.FileZipActivity;
import com.calnotia.sjhsp.pdf.activity.WebViewActivity;
import com.calnotia.sjhsp.pdf.activity.ZipShowActivity;
import com.calnotia.sjhsp.stubs.MediaIndex;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.tool.bean.FileInfo;
import com.calnotia.sjhsp.ui.activity.HomeActivity;
import com.calnotia.sjhsp.ui.activity.LoginActivity;
import com.calnotia.sjhsp.utils.FileUtil;
import com.calnotia.sjhsp.utils.SaveUtil;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Documents (PDF to TXT/PPT/Excel, PPT to PDF) from the home screen: file list, search, conversion, preview, share, unzip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentJobsTest {
    /**
     * One hour in milliseconds, used to give the listed PDFs distinct modification times.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * External storage root for the current test, reset in setUp because each Robolectric test
     * gets its own storage folder.
     */
    private File ext;

    /**
     * Runs before every test: StandIns first, then file-access setup, then a signed-in account
     * with no conversion token.
     */
    @Before
    public void setUp() throws Exception {
        StandIns.startAll();
        // FileProvider keeps the roots it first saw; each Robolectric test has its own storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front so the file list screens can read and
        // write external storage without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaIndex under the MediaStore authority, so any media query the app makes
        // under that authority is answered by MediaIndex.
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        ext = Environment.getExternalStorageDirectory();
        signedIn();
        // Clearing the conversion token makes convert's wait meaningful, because a non-null token
        // can only come from the list screen opened during the test.
        SaveUtil.INSTANCE.setSdkToken(null);
    }

    // ---- helpers ----

    /** A one-page PDF of 40 Helvetica lines "text - line n", written as bytes (over 1 KB). */
    static byte[] pdf(String text) {
        // Text operators: font F1 at 12 pt, start at (50, 800), leading 16, and each following '
        // line moves down one leading before drawing.
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        // With text "Annual report 2024" each line is about 32 characters, so 40 lines give
        // roughly 1.3 KB of content and keep the file over the 1 KB listing threshold.
        for (int i = 1; i <= 40; i++) content.append('(').append(text).append(" - line ").append(i).append(") '\n");
        content.append("ET\n");
        // Array index i becomes object number i + 1. The references 2 0 R, 3 0 R, 4 0 R and 5 0 R
        // therefore point at the Pages, Page, Font and content stream entries in this order.
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
        };
        // Offsets are counted in characters, which equal bytes because the output is US-ASCII. For
        // example, the 9-character header puts object 1 at offset 9.
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        // The xref covers objects.length + 1 entries, because entry 0 is the required free entry
        // with generation 65535.
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        // Each entry is a 10-digit zero-padded offset plus " 00000 n \n", which is exactly 20
        // bytes. For example, offset 9 becomes "0000000009 00000 n ".
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        // startxref records where the xref keyword begins, measured before the xref table was
        // appended.
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Creates any missing parent folders, writes the bytes, and back-dates the file so the list
     * order can be controlled. Any existing file at the path is overwritten.
     */
    static File put(File dir, String path, byte[] bytes, long modified) throws IOException {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        f.setLastModified(modified);
        return f;
    }

    /** The file names the rows of a list show, top to bottom (laid out as on a phone screen). */
    static List<String> names(RecyclerView rv) {
        // Lays the list out at 1080 by 4000 pixels so the RecyclerView creates child rows. Only
        // rows that fit in those 4000 pixels are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_content);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** Taps the row showing label on its inner view that takes taps (id). */
    static void tap(RecyclerView rv, String label, int id) {
        // Called for its layout side effect only, so that getChildAt finds the row views.
        names(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (AccountJobsTest.withText(row, label) != null) {
                row.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** What the FileProvider says uri is: "name, size" (reading the bytes needs java.io opened to Robolectric's libcore). */
    static String served(Uri uri) {
        // Only URIs from the app's FileProvider authority are accepted. The display name and size
        // then come from the provider's OpenableColumns row, not from the file itself.
        assertEquals("com.calnotia.sjhsp.fileprovider", uri.getAuthority());
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) + ", " + c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
    }

    /**
     * Same "name, size" form as served, so a provider answer can be compared directly with the
     * file on disk.
     */
    static String about(File f) {
        return f.getName() + ", " + f.length();
    }

    /** Home, a tap on one of its document rows: the file list that opens, loaded. */
    static Activity openList(Activity home, int row) {
        home.findViewById(row).performClick();
        Intent i = nextIntent(3000);
        assertEquals(FileActivity.class.getName(), Host.nameOf(i));
        // The home_top3 entry must ask for the "ppt" list; every other entry passed here must ask
        // for "pdf".
        assertEquals("file extra", row == R.id.home_top3 ? "ppt" : "pdf", i.getStringExtra("file"));
        Activity files = Host.launch(i);
        RecyclerView all = files.findViewById(R.id.recycler);
        // The adapter fills asynchronously, so the list is not returned until it holds at least
        // one row or 10 s pass.
        assertTrue("list loads", Host.await(() -> all.getAdapter().getItemCount() > 0, 10_000));
        return files;
    }

    /** On the file list, the row named name is picked and sent on: the upload screen that opens. */
    static Activity pick(Activity files, String name) {
        // The row is selected first; the download button then sends the selected file on and must
        // finish the list screen.
        clickRow(files.findViewById(R.id.recycler), name);
        files.findViewById(R.id.download).performClick();
        Intent i = nextIntent(3000);
        assertEquals(FileUploadActivity.class.getName(), Host.nameOf(i));
        assertTrue(files.isFinishing());
        return Host.launch(i);
    }

    /** The upload screen's button, once the list screen has fetched the conversion token: the result screen. */
    static Intent convert(Activity upload) {
        // The upload button is pressed only after a conversion token exists, because setUp cleared
        // it.
        assertTrue("conversion sign-in", Host.await(() -> SaveUtil.INSTANCE.getSdkToken() != null, 5000));
        upload.findViewById(R.id.download).performClick();
        // The conversion gets up to 60 s, and its result screen must receive a "path" under the
        // sjhsp.sdk property's "/files/" folder.
        Intent i = nextIntent(60_000);
        assertNotNull("a result arrives", i);
        assertEquals(FileZipActivity.class.getName(), Host.nameOf(i));
        assertTrue(i.getStringExtra("path").startsWith(System.getProperty("sjhsp.sdk") + "/files/"));
        return i;
    }

    /**
     * The "file" extra carries a FileInfo serialised as JSON, so it is read back with Gson.
     */
    static FileInfo fileOf(Intent i) {
        return new Gson().fromJson(i.getStringExtra("file"), FileInfo.class);
    }

    // ---- 4. Documents ----

    @Test
    public void pdfToTxtListsTheFoldersSearchesConvertsPreviewsAndShares() throws Exception {
        // Files are dated relative to now: 0, 1, 2, 3 and 4 hours old, which fixes the
        // newest-first order checked below.
        long now = System.currentTimeMillis();
        put(ext, "Download/report-2024.pdf", pdf("Annual report 2024"), now - HOUR);
        put(ext, "tencent/micromsg/download/wx-minutes.pdf", pdf("Minutes of the meeting"), now - 2 * HOUR);
        put(ext, "Android/data/com.tencent.mm/MicroMsg/Download/wx-agenda.pdf", pdf("Agenda"), now - 4 * HOUR);
        put(ext, "tencent/QQfile_recv/qq-invoice.pdf", pdf("Invoice"), now - 3 * HOUR);
        // Arrays.copyOf cuts the PDF to 900 bytes, so its size stays at or under 1 KB.
        put(ext, "Download/tiny.pdf", Arrays.copyOf(pdf("x"), 900), now);          // 1 KB or less: not listed
        put(ext, "Download/notes.txt", new byte[4096], now);                        // not a PDF

        Activity home = Host.launch(HomeActivity.class);
        assertTrue(Host.await(() -> home.findViewById(R.id.home_top4) != null, 5000));
        Activity files = openList(home, R.id.home_top4);
        assertEquals("PDF转TXT", SaveUtil.INSTANCE.getSdkType());
        RecyclerView all = files.findViewById(R.id.recycler), wx = files.findViewById(R.id.wxRV), qq = files.findViewById(R.id.qqRV);
        // all: every indexed PDF over 1 KB, newest first; WeChat and QQ: their download folders
        assertEquals(Arrays.asList("report-2024.pdf", "wx-minutes.pdf", "qq-invoice.pdf"), names(all));
        files.findViewById(R.id.wx).performClick();
        assertEquals(View.VISIBLE, wx.getVisibility());
        assertEquals(View.GONE, all.getVisibility());
        // Compared as sets because the order of the wx tab is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("wx-minutes.pdf", "wx-agenda.pdf")), new HashSet<>(names(wx)));
        files.findViewById(R.id.qq).performClick();
        assertEquals(Arrays.asList("qq-invoice.pdf"), names(qq));

        // search filters every tab by name
        ((EditText) files.findViewById(R.id.etContent)).setText("minutes");
        // One search text applies to all three lists at once, including tabs that are not visible.
        assertEquals(Arrays.asList("wx-minutes.pdf"), names(all));
        assertEquals(Arrays.asList("wx-minutes.pdf"), names(wx));
        assertEquals(0, names(qq).size());
        // a tap in a filtered tab marks the file tapped
        files.findViewById(R.id.wx).performClick();
        // The tap happens in the filtered wx list, where wx-minutes.pdf is the only row, so child
        // 0 is that file.
        clickRow(wx, "wx-minutes.pdf");
        names(wx);
        assertTrue(wx.getChildAt(0).findViewById(R.id.checkbox).isSelected());
        files.findViewById(R.id.all).performClick();

        // the file found is the one sent on
        Activity upload = pick(files, "wx-minutes.pdf");
        assertEquals("wx-minutes.pdf", ((TextView) upload.findViewById(R.id.file_name)).getText().toString());
        Intent result = convert(upload);
        assertEquals("txt", result.getStringExtra("type"));
        // A PDF to TXT result is written to yangji/down under external storage, keeping the base
        // name with a .txt extension.
        File txt = new File(ext, "yangji/down/wx-minutes.txt");
        assertEquals(txt.getAbsolutePath(), fileOf(result).getFilePath());
        String text = new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8);
        // The first and last of the 40 generated lines must both appear, so the whole page was
        // converted.
        assertTrue(text, text.contains("Minutes of the meeting - line 1"));
        assertTrue(text.contains("Minutes of the meeting - line 40"));

        Activity shown = Host.launch(result);
        assertEquals("wx-minutes.txt", ((TextView) shown.findViewById(R.id.file_name)).getText().toString());
        // preview: the text file goes to a viewer app through the FileProvider
        TextView action = shown.findViewById(R.id.download);
        assertEquals("点击预览", action.getText().toString());
        action.performClick();
        Intent view = nextIntent(1000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer intent carries a content URI whose provider-reported name and size match the
        // written text file.
        assertEquals(about(txt), served(view.getData()));
        // share: the dialog's "file" entry opens a chooser for ACTION_SEND with the file
        shown.findViewById(R.id.share).performClick();
        // The share dialog is the latest dialog shown; its "file" entry builds the chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.file).performClick();
        Intent chooser = nextIntent(1000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(about(txt), served(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void manyPdfsSharingATimeListNewestFirst() throws Exception {
        // 40 scans saved within three minutes, so many share a modification time
        long minute = System.currentTimeMillis() / 60_000 * 60_000;
        // minute is the current time floored to a whole minute. i % 3 gives offsets of 0, 1 or 2
        // minutes, so 14, 13 and 13 files share three timestamps.
        for (int i = 0; i < 40; i++) put(ext, "Download/scans/scan-" + i + ".pdf", pdf("Scan " + i), minute - i % 3 * 60_000);
        Activity home = Host.launch(HomeActivity.class);
        assertTrue(Host.await(() -> home.findViewById(R.id.home_top4) != null, 5000));
        RecyclerView all = openList(home, R.id.home_top4).findViewById(R.id.recycler);
        // All 40 rows must fit in the 4000-pixel layout used by names, that is at most 100 pixels
        // per row.
        assertEquals(40, names(all).size());
        List<String> times = new ArrayList<>();
        for (int i = 0; i < all.getChildCount(); i++) times.add(((TextView) all.getChildAt(i).findViewById(R.id.tv_time)).getText().toString());
        List<String> newestFirst = new ArrayList<>(times);
        newestFirst.sort(Collections.reverseOrder());
        // The shown time strings are compared in reverse string order, so the check holds only
        // while the displayed time text sorts like the times themselves.
        assertEquals(newestFirst, times);
    }

    @Test
    public void pdfToPptPptToPdfAndPdfToExcelEachReachTheirResult() throws Exception {
        long now = System.currentTimeMillis();
        put(ext, "Download/sales.pdf", pdf("Sales 2024"), now);
        // An XMLSlideShow is written with one slide holding one text box, giving the PPT list a
        // .pptx file to find.
        File pptx = new File(ext, "Documents/plan.pptx");
        pptx.getParentFile().mkdirs();
        try (XMLSlideShow show = new XMLSlideShow(); OutputStream out = new FileOutputStream(pptx)) {
            XSLFTextBox box = show.createSlide().createTextBox();
            box.setAnchor(new Rectangle(50, 50, 500, 80));
            box.setText("Plan for 2025");
            show.write(out);
        }
        Activity home = Host.launch(HomeActivity.class);
        assertTrue(Host.await(() -> home.findViewById(R.id.home_top2) != null, 5000));

        // PDF to PPT: handle pdf2ppt with data_format ppt, one slide per page
        Intent result = convert(pick(openList(home, R.id.home_top2), "sales.pdf"));
        assertEquals("ppt", result.getStringExtra("type"));
        // The PPT result is opened with the older binary slide-show reader (HSLF), and the
        // one-page PDF must give exactly one slide.
        try (HSLFSlideShow show = new HSLFSlideShow(new java.io.FileInputStream(fileOf(result).getFilePath()))) {
            assertEquals(1, show.getSlides().size());
        }

        // PPT to PDF: the PPT list, handle ppt2pdf; the PDF previews in the app's viewer page
        result = convert(pick(openList(home, R.id.home_top3), "plan.pptx"));
        assertEquals("pdf", result.getStringExtra("type"));
        String pdfPath = fileOf(result).getFilePath();
        // PDFBox loads the converted PDF to check it has one page, matching the single slide.
        try (PDDocument doc = Loader.loadPDF(new File(pdfPath))) {
            assertEquals(1, doc.getNumberOfPages());
        }
        Activity shown = Host.launch(result);
        shown.findViewById(R.id.download).performClick();
        Intent web = nextIntent(1000);
        assertEquals(WebViewActivity.class.getName(), Host.nameOf(web));
        WebView page = Host.launch(web).findViewById(R.id.webview);
        // PDF results are previewed in WebViewActivity, which loads the bundled pdf.html asset
        // with the file path as its query string.
        assertEquals("file:///android_asset/pdf.html?" + pdfPath, shadowOf(page).getLastLoadedUrl());

        // PDF to Excel: handle pdf2excel with data_format xls, the page's lines as rows
        result = convert(pick(openList(home, R.id.home_top5), "sales.pdf"));
        assertEquals("xls", result.getStringExtra("type"));
        try (HSSFWorkbook wb = new HSSFWorkbook(new java.io.FileInputStream(fileOf(result).getFilePath()))) {
            // The first cell of the first sheet must hold the first line of the PDF page's text.
            assertEquals("Sales 2024 - line 1", wb.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
        }
    }

    @Test
    public void zipResultUnpacksAndListsItsFiles() throws Exception {
        // The archive is placed in yangji/down as a downloaded result would be, with four entries:
        // a PDF, a text file in a subfolder, a PDF with an upper-case extension and a video.
        File zip = new File(ext, "yangji/down/bundle.zip");
        zip.getParentFile().mkdirs();
        byte[] report = pdf("Packed report");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("report.pdf"));
            out.write(report);
            out.putNextEntry(new ZipEntry("notes/readme.txt"));
            out.write("read me".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("minutes.2024.PDF"));
            out.write(report);
            out.putNextEntry(new ZipEntry("clip.mp4"));
            out.write(new byte[2048]);
        }
        // as the conversion screens start it for a downloaded result
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FileZipActivity.class)
            .putExtra("file", new Gson().toJson(FileUtil.INSTANCE.getFileInfoFromFile(zip)))
            .putExtra("type", "zip")
            .putExtra("path", System.getProperty("sjhsp.sdk") + "/files/k/bundle.zip")
            .putExtra("isPhoto", false);
        // With type "zip", the result screen's button must show the unzip label rather than the
        // preview one.
        Activity shown = Host.launch(i);
        TextView action = shown.findViewById(R.id.download);
        assertEquals("开始解压", action.getText().toString());
        action.performClick();
        assertEquals("解压完成", toast());
        Intent list = nextIntent(1000);
        assertEquals(ZipShowActivity.class.getName(), Host.nameOf(list));
        // The archive is unpacked to shpi/down/<archive base name>, and the list screen receives
        // that folder path with a trailing slash.
        File out = new File(ext, "shpi/down/bundle");
        assertEquals(out.getAbsolutePath() + "/", list.getStringExtra("path"));
        assertArrayEquals(report, Files.readAllBytes(new File(out, "report.pdf").toPath()));

        Activity zipShow = Host.launch(list);
        RecyclerView rows = zipShow.findViewById(R.id.recyList);
        // All four entries are listed, including notes/readme.txt from the subfolder, which
        // appears as readme.txt.
        assertTrue(Host.await(() -> rows.getAdapter().getItemCount() == 4, 2000));
        tap(rows, "readme.txt", R.id.layoutView);
        Intent open = nextIntent(1000);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // A text entry goes to an external viewer through the FileProvider, served from its real
        // subfolder path.
        assertEquals(about(new File(out, "notes/readme.txt")), served(open.getData()));
        tap(rows, "report.pdf", R.id.layoutView);
        Intent web = nextIntent(1000);
        assertEquals(WebViewActivity.class.getName(), Host.nameOf(web));
        assertEquals(new File(out, "report.pdf").getAbsolutePath(), fileOf(web).getFilePath());
        // the extension is the text after the last dot, in any case: the PDF viewer page
        tap(rows, "minutes.2024.PDF", R.id.layoutView);
        WebView page = Host.launch(nextIntent(1000)).findViewById(R.id.webview);
        assertEquals("file:///android_asset/pdf.html?" + new File(out, "minutes.2024.PDF").getAbsolutePath(), shadowOf(page).getLastLoadedUrl());
        // a video opens the app's player only
        tap(rows, "clip.mp4", R.id.layoutView);
        assertEquals(PlayVideoActivity.class.getName(), Host.nameOf(nextIntent(1000)));
        // Only one intent may follow the video tap, so nothing besides the player is started.
        assertNull(nextIntent(500));
    }

    @Test
    public void brokenZipIsReportedAsFailedAndTriedAgain() throws Exception {
        File zip = new File(ext, "yangji/down/broken.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("report.pdf"));
            out.write(pdf("Packed report"));
        }
        // Keeping only the first 200 bytes removes the end of the archive, so unpacking it cannot
        // succeed.
        Files.write(zip.toPath(), Arrays.copyOf(Files.readAllBytes(zip.toPath()), 200)); // cut short
        Activity shown = Host.launch(new Intent(RuntimeEnvironment.getApplication(), FileZipActivity.class)
            .putExtra("file", new Gson().toJson(FileUtil.INSTANCE.getFileInfoFromFile(zip))).putExtra("type", "zip")
            .putExtra("path", System.getProperty("sjhsp.sdk") + "/files/k/broken.zip"));
        // Two presses check that a failed unzip can be retried and fails the same way, with no
        // list screen started either time.
        for (int press = 0; press < 2; press++) {
            shown.findViewById(R.id.download).performClick();
            assertEquals("解压失败", toast());
            assertNull(nextIntent(300));
        }
    }

    @Test
    public void downloadAfterSigningOutOnlyOpensSignIn() throws Exception {
        put(ext, "Download/report.pdf", pdf("Report"), System.currentTimeMillis());
        Activity home = Host.launch(HomeActivity.class);
        assertTrue(Host.await(() -> home.findViewById(R.id.home_top4) != null, 5000));
        Activity files = openList(home, R.id.home_top4);
        // The sign-in token is cleared after the list has loaded, so only the download step sees a
        // signed-out user.
        SaveUtil.INSTANCE.setToken(null);
        clickRow(files.findViewById(R.id.recycler), "report.pdf");
        files.findViewById(R.id.download).performClick();
        assertEquals(LoginActivity.class.getName(), Host.nameOf(nextIntent(1000)));
        assertNull(nextIntent(300));
        // The list screen stays open, unlike the finish seen in pick when a signed-in user sends a
        // file on.
        assertFalse(files.isFinishing());
    }

    @Test
    public void conversionSignInFollowsTheServerAddressSetLater() throws Exception {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        // A local server on a free port answers 503 to every request and records each request
        // path. Only the path asked for is checked.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        other.start();
        String before = SdkApiConfig.INSTANCE.getBASE_URL();
        // BASE_URL is changed after the app has started, so the check is that the sign-in request
        // is built from the current value.
        SdkApiConfig.INSTANCE.setBASE_URL("http://127.0.0.1:" + other.getAddress().getPort());
        try {
            Host.launch(new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("file", "pdf"));
            assertTrue(Host.await(() -> asked.contains("/auth/login"), 5000));
        } finally {
            // The previous base address is restored and the server stopped even if the wait fails,
            // because SdkApiConfig is shared by later tests.
            SdkApiConfig.INSTANCE.setBASE_URL(before);
            other.stop(0);
        }
    }
}
