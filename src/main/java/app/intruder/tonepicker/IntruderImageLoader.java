/*
 * Lists the file paths of every image the media store knows under any folder named Intruders, by
 * matching the DATA column against a LIKE pattern. It returns an empty list when there are no
 * matches or when the query gives no cursor.
 */
package app.intruder.tonepicker;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class IntruderImageLoader {
    public static List<String> loadIntruderImages(Context context) {
        List<String> imagePaths = new ArrayList<>();
        final String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "_data like ? ",
                new String[]{"%/Intruders/%"},
                null
        );

        if (cursor != null) {
            int count = cursor.getCount();
            int index = -1;
            // Visits rows 0 to count-1 in order; no sort order is requested, so the list follows
            // whatever order the provider returns.
            while (count-- > 0) {
                cursor.moveToPosition(++index);
                imagePaths.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
            }
            cursor.close();
        }

        return imagePaths;
    }
}
