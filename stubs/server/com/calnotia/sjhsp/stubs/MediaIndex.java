// Stands in for Android's media index (MediaStore, authority "media"), which a device keeps and the
// host (Robolectric) lacks: Start and the tests register it before the app runs.
package com.calnotia.sjhsp.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Android's media index (MediaStore), as a device keeps it: answers content://media queries from
 * the files on shared storage (app-private Android/data is not indexed), filtered by the
 * selection's "LIKE '%.ext'" terms.
 */
public class MediaIndex extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only the selection's LIKE '%...' endings filter rows; args and order are ignored, unlike
        // MediaStore, which applies all three.
        List<String> endings = new ArrayList<>();
        Matcher m = Pattern.compile("LIKE '%([^']*)'").matcher(selection == null ? "" : selection);
        while (m.find()) endings.add(m.group(1).toLowerCase(Locale.ROOT));
        File top = Environment.getExternalStorageDirectory();
        List<File> found = new ArrayList<>();
        walk(top, new File(top, "Android/data"), found);
        MatrixCursor c = new MatrixCursor(projection);
        long id = 0;
        for (File f : found) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (!endings.isEmpty() && endings.stream().noneMatch(name::endsWith)) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = ++id; break;
                    case MediaStore.MediaColumns.DATA: row[i] = f.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = f.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[i] = f.length(); break;
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = f.lastModified() / 1000; break;
                    default: row[i] = null;
                }
            }
            c.addRow(row);
        }
        return c;
    }

    private static void walk(File dir, File skip, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null || dir.equals(skip)) return;
        for (File f : children) {
            if (f.isDirectory()) walk(f, skip, out);
            else out.add(f);
        }
    }

    @Override public String getType(Uri uri) { return null; }
    /**
     * Writes change nothing here, unlike MediaStore.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
