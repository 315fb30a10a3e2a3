package com.calnotia.sjhsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.calnotia.sjhsp.pdf.utils.ZipUtils;
import com.calnotia.sjhsp.tool.Utils.ImageTools;
import com.calnotia.sjhsp.utils.BooleanUtil;
import com.calnotia.sjhsp.utils.DateUtil;
import com.calnotia.sjhsp.utils.FileUtil;
import com.calnotia.sjhsp.utils.TopCheckKt;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules the document and picture jobs rest on: which files a folder scan keeps, size and date text, unpacking, BMP output. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileRulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(File dir, String path, String text) throws IOException {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void folderScanKeepsFilesOfTheEndingInThatFolderOnly() throws IOException {
        File dir = tmp.newFolder("QQfile_recv");
        File a = file(dir, "a.pdf", "x");
        file(dir, "b.pdf.txt", "x");
        file(dir, "sub/c.pdf", "x");
        // A folder whose name ends in .pdf is not a file and must not be listed.
        new File(dir, "folder.pdf").mkdirs();
        // Only direct children ending in "pdf" are kept. b.pdf.txt and sub/c.pdf are left out.
        assertEquals(Arrays.asList(a.getAbsolutePath()), BooleanUtil.INSTANCE.getFilesAllName(dir.getPath(), "pdf"));
        // A missing folder gives null, not an empty list.
        assertNull(BooleanUtil.INSTANCE.getFilesAllName(new File(dir, "missing").getPath(), "pdf"));
        // an unpacked archive: every file, sub-folders included
        List<String> all = BooleanUtil.INSTANCE.getFilesAllName(dir.getPath());
        assertEquals(new HashSet<>(Arrays.asList(a.getAbsolutePath(), new File(dir, "b.pdf.txt").getAbsolutePath(),
            new File(dir, "sub/c.pdf").getAbsolutePath())), new HashSet<>(all));
    }

    @Test
    public void sizeTextChangesUnitAtEach1024() {
        // Below 1024 the size is whole bytes. From 1024 up it has two decimals, for example 1536 /
        // 1024 = 1.50KB and 2359296 bytes = 2.25MB.
        assertEquals("0B", FileUtil.INSTANCE.formatFileSize(0));
        assertEquals("1023B", FileUtil.INSTANCE.formatFileSize(1023));
        assertEquals("1.00KB", FileUtil.INSTANCE.formatFileSize(1024));
        assertEquals("1.50KB", FileUtil.INSTANCE.formatFileSize(1536));
        assertEquals("1.00MB", FileUtil.INSTANCE.formatFileSize(1024L * 1024));
        assertEquals("2.25MB", FileUtil.INSTANCE.formatFileSize(1024L * 1024 * 9 / 4));
        assertEquals("1.00GB", FileUtil.INSTANCE.formatFileSize(1024L * 1024 * 1024));
    }

    @Test
    public void dateTextAndSecondsConvertBothWays() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // The timestamp comes back in seconds, as text. Both dates are parsed in the same zone, so
        // a 60-second difference holds in any zone.
        long t = Long.parseLong(DateUtil.INSTANCE.date2TimeStamp("2024-03-05 14:07:09", pattern));
        // seconds, as the file list's newest-first order multiplies them by 1000
        assertEquals(60, Long.parseLong(DateUtil.INSTANCE.date2TimeStamp("2024-03-05 14:08:09", pattern)) - t);
        // TimeYMDHM takes milliseconds and drops the seconds.
        assertEquals("2024-03-05 14:07", DateUtil.INSTANCE.TimeYMDHM(String.valueOf(t * 1000)));
    }

    @Test
    public void numberCheckIsFalseForZeroAndForTextThatIsNoNumber() {
        assertTrue(TopCheckKt.isNotNullAndZero("1.5"));
        // "0.0" is zero by value, so the check is not a plain text comparison.
        assertFalse(TopCheckKt.isNotNullAndZero("0.0"));
        assertFalse(TopCheckKt.isNotNullAndZero(" "));
        assertFalse(TopCheckKt.isNotNullAndZero("abc"));
    }

    private File zip(String... names) throws IOException {
        File z = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(z))) {
            for (String n : names) {
                out.putNextEntry(new ZipEntry(n));
                // Each entry holds its own name, so the bytes show which entry landed where.
                out.write(n.getBytes(StandardCharsets.UTF_8));
            }
        }
        return z;
    }

    @Test
    public void unzipWritesEntriesInsideTheFolder() throws IOException {
        // File drops a trailing "/", so out.getPath() has none and the "/" is added back when
        // calling unzipFile.
        File out = new File(tmp.getRoot(), "down/bundle/");
        assertTrue(ZipUtils.INSTANCE.unzipFile(zip("a.txt", "docs/b.txt").getPath(), out.getPath() + "/"));
        assertEquals("docs/b.txt", new String(Files.readAllBytes(new File(out, "docs/b.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(out, "a.txt").isFile());
        // A missing archive gives false rather than an exception.
        assertFalse(ZipUtils.INSTANCE.unzipFile(new File(tmp.getRoot(), "none.zip").getPath(), out.getPath()));
    }

    @Test
    public void bmpIsA24BitPictureOfTheSameSizeAndColours() throws IOException {
        // 5 px wide: each 15-byte row is padded to 16
        Bitmap src = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 3; y++) for (int x = 0; x < 5; x++) src.setPixel(x, y, Color.rgb(40 * x, 80 * y, 200));
        src.setPixel(4, 0, Color.argb(0, 0, 0, 0));   // transparent: white
        File png = new File(tmp.getRoot(), "dots.png");
        try (OutputStream o = new FileOutputStream(png)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        String saved = ImageTools.INSTANCE.convertBitmap2Bmp(png.getPath());
        byte[] bmp = Files.readAllBytes(new File(saved).toPath());
        // The BMP goes to a Tools folder under the source's name with a .bmp ending.
        assertTrue(saved.endsWith("/Tools/dots.bmp"));
        ByteBuffer b = ByteBuffer.wrap(bmp).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals('B', b.get(0));
        assertEquals('M', b.get(1));
        // Header offsets: 2 is the file size and 10 is the pixel data start. 54 is the 14-byte
        // file header plus the 40-byte info header.
        assertEquals(54 + 16 * 3, b.getInt(2));
        assertEquals(bmp.length, b.getInt(2));
        assertEquals(54, b.getInt(10));
        assertEquals(40, b.getInt(14));
        assertEquals(5, b.getInt(18));
        // The height is positive. In the BMP format that means rows are stored bottom-up.
        assertEquals(3, b.getInt(22));
        assertEquals(24, b.getShort(28));
        // Compression 0 means the pixels are stored uncompressed.
        assertEquals(0, b.getInt(30));
        Bitmap back = BitmapFactory.decodeFile(saved);
        assertEquals(5, back.getWidth());
        assertEquals(3, back.getHeight());
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 5; x++) {
                int want = x == 4 && y == 0 ? Color.WHITE : Color.rgb(40 * x, 80 * y, 200);
                // Hex strings make a colour mismatch readable in the failure message.
                assertEquals("pixel " + x + "," + y, Integer.toHexString(want), Integer.toHexString(back.getPixel(x, y)));
            }
        }
    }
}
