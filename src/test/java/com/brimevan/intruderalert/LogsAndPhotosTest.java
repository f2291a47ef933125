/*
 * Tests the log list and the intruder picture gallery using real files and a real database. Setup
 * registers a media provider, grants storage permissions and writes two tiny JPEGs into
 * /sdcard/Intruders with modification times far apart. The differing times let cell tell their
 * grid cells apart by the date text each cell shows. grid opens the gallery from the intent
 * MainActivity starts and drains the looper. overflow drives a cell's popup menu, and the tests
 * then check the intents started, the dialogs shown and the files left on disk.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.intruder.tonepicker.IntruderDbHelper;

@RunWith(RobolectricTestRunner.class)
public class LogsAndPhotosTest {
    private static final File INTRUDERS = new File("/sdcard/Intruders");
    private final File first = new File(INTRUDERS, "test_first.jpg");
    private final File second = new File(INTRUDERS, "test_second.jpg");

    @Before
    public void twoPictures() throws IOException {
        // Registers MediaProvider under the "media" authority so the content URI in the share
        // intent can be queried.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        INTRUDERS.mkdirs();
        for (File file : new File[]{first, second}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 4 by 4 bitmap compressed at quality 90 is enough to produce a decodable JPEG.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The two times lie 100,000,000,000 ms apart, so their formatted dates differ and each
        // picture maps to exactly one cell.
        first.setLastModified(1_600_000_000_000L);
        second.setLastModified(1_700_000_000_000L);
    }

    @After
    public void removePictures() {
        first.delete();
        second.delete();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private IntruderImagesActivity_brimevan_intruderalert_logs grid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.intruderimageid).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The gallery is built from the intent MainActivity started, so it receives whatever
        // extras the app sends.
        IntruderImagesActivity_brimevan_intruderalert_logs grid =
                Robolectric.buildActivity(IntruderImagesActivity_brimevan_intruderalert_logs.class, opened).setup().get();
        // Idling lets the RecyclerView lay out its cells before callers look for them.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static View cell(Activity grid, File picture) {
        RecyclerView cells = grid.findViewById(R.id.imagesGrid);
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            if (((TextView) cell.findViewById(R.id.TextView_dateTime)).getText().toString()
                    .equals(new SimpleDateFormat("EE, dd MMM yyyy'-'HH:mm:ss").format(new Date(picture.lastModified())))) {
                return cell;
            }
        }
        throw new AssertionError("no cell for " + picture);
    }

    /** Opens a cell's overflow menu and picks an item by its position: open, share, delete. */
    private static void overflow(Activity grid, File picture, int item) {
        cell(grid, picture).findViewById(R.id.overflow).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the menu's ListView itself or a container whose first
        // child is that ListView, and both cases are handled.
        ListView menu = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        menu.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logRowsShowInTheList() {
        try (IntruderDbHelper helper = new IntruderDbHelper(RuntimeEnvironment.getApplication())) {
            for (String result : new String[]{"Failure", "Success"}) {
                // Rows are inserted Failure first, then Success, so position 1 holds the Success
                // row, shown with id 2.
                helper.getWritableDatabase().execSQL("INSERT INTO IntruderDetail(Names,Times,Designation,images) VALUES(?,?,?,?)",
                        new Object[]{"Unlock attempt", "1:00:00 PM", result, String.valueOf(R.drawable.unlock)});
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.interstitialAd = null;
        main.findViewById(R.id.logsid).performClick();
        ShowdataListview logs = Robolectric.buildActivity(ShowdataListview.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = logs.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row for position 1.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2", ((TextView) row.findViewById(R.id.ids)).getText().toString());
        assertEquals("Unlock attempt", ((TextView) row.findViewById(R.id.names)).getText().toString());
        assertEquals("1:00:00 PM", ((TextView) row.findViewById(R.id.times)).getText().toString());
        assertEquals("Success", ((TextView) row.findViewById(R.id.designation)).getText().toString());

        logs.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(logs));
    }

    @Test
    public void picturesShowAsCellsWithTheirDates() {
        IntruderImagesActivity_brimevan_intruderalert_logs grid = grid();
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.imagesGrid)).getChildCount());
        // Called only for its check: cell throws if the first picture has no cell.
        cell(grid, first);
        ImageView thumbnail = cell(grid, second).findViewById(R.id.imageV);
        // Glide decodes off the main thread, then sets the picture in place of the app icon.
        long until = System.currentTimeMillis() + 5000;
        // Waits at most 5 s of wall time, idling the looper so Glide's result can be posted, and
        // stops once the drawable no longer comes from the app icon.
        while (shadowOf(thumbnail.getDrawable()).getCreatedFromResId() == R.mipmap.app_icon && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
        assertNotEquals(R.mipmap.app_icon, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        grid.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(grid));
    }

    @Test
    public void overflowOpensSharesAndDeletesAfterConfirmation() {
        IntruderImagesActivity_brimevan_intruderalert_logs grid = grid();
        // Menu item 0 opens the single-picture screen with the file path in the "image" extra.
        overflow(grid, first, 0);
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(IntruderSingleImgActivity_brimevan_intruderalert.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getPath(), open.getStringExtra("image"));

        grid = grid();
        overflow(grid, first, 1);
        Intent chooser = shadowOf(grid).getNextStartedActivity();
        // Item 1 starts a chooser that wraps an ACTION_SEND intent, and its stream URI is queried
        // through the content resolver.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        try (Cursor shared = grid.getContentResolver().query(share.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            // The display name must name a file in Intruders, and the reported size must equal
            // that file's length on disk.
            File file = new File(INTRUDERS, shared.getString(shared.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), shared.getLong(shared.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        overflow(grid, second, 2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // No closes the dialog and keeps the file.
        confirm.findViewById(R.id.deleteNo).performClick();
        assertTrue(second.exists());
        assertFalse(confirm.isShowing());

        overflow(grid, second, 2);
        // Yes deletes the file, starts the gallery again and finishes the current one.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.deleteYes).performClick();
        assertFalse(second.exists());
        assertEquals(IntruderImagesActivity_brimevan_intruderalert_logs.class.getName(), started(grid));
        assertTrue(grid.isFinishing());
    }

    @Test
    public void onlyADoubleTapOpensThePicture() {
        IntruderImagesActivity_brimevan_intruderalert_logs grid = grid();
        View image = cell(grid, first).findViewById(R.id.imageV);
        // Moving the clock forward first keeps the first tap from pairing with any earlier click
        // time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        image.performClick();
        assertNull(shadowOf(grid).getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // A 300 ms gap is too long to count as a double tap.
        image.performClick();
        assertNull(shadowOf(grid).getNextStartedActivity());
        ShadowSystemClock.advanceBy(Duration.ofMillis(150));
        // 150 ms after the previous tap is short enough, so this tap opens the picture.
        image.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(first.getPath(), open.getStringExtra("image"));
    }

    @Test
    public void singlePictureDeleteRemovesTheFileAndReturnsToTheGrid() {
        // The single-picture screen is opened directly, with the path in the "image" extra just as
        // the gallery's open action sends it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IntruderSingleImgActivity_brimevan_intruderalert.class)
                .putExtra("image", first.getPath());
        IntruderSingleImgActivity_brimevan_intruderalert single =
                Robolectric.buildActivity(IntruderSingleImgActivity_brimevan_intruderalert.class, open).setup().get();
        single.findViewById(R.id.deleteImage).performClick();
        // No leaves the file in place; the second round answers Yes.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.deleteNo).performClick();
        assertTrue(first.exists());

        single.findViewById(R.id.deleteImage).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.deleteYes).performClick();
        assertFalse(first.exists());
        // After the delete, the screen starts the gallery again and finishes.
        assertEquals(IntruderImagesActivity_brimevan_intruderalert_logs.class.getName(), started(single));
        assertTrue(single.isFinishing());
    }
}
