// Stand-in for Android's media provider (authority "media"), which the host (Robolectric) does not
// have: it answers an images query, "_data like ?", with the image files under /sdcard whose path
// matches the pattern, read from storage at each query. Registered by the start command and the
// tests with Robolectric.setupContentProvider(MediaProvider.class, "media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {
    private static final File STORAGE = new File("/sdcard");

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike Android's provider, this ignores uri, sort order and selection text; columns besides
     * _data get the file's index among all images.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // SQL LIKE: % is any run of characters, _ one character, ASCII letters match either case.
        StringBuilder regex = new StringBuilder();
        for (char c : selectionArgs[0].toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern like = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        List<File> images = new ArrayList<>();
        collectImages(STORAGE, images);
        MatrixCursor cursor = new MatrixCursor(projection);
        long id = 0;
        for (File image : images) {
            id++;
            if (!like.matcher(image.getPath()).matches()) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals("_data") ? image.getPath() : id;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collectImages(File dir, List<File> images) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collectImages(file, images);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
