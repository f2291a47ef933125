/*
 * Shows the per-image overflow menu and carries out the chosen item. Open starts the single-image
 * screen with the path as the "image" extra and closes the grid. Share sends the file through the
 * system chooser as a file-provider content uri. Delete hands over to the adapter's confirmation
 * dialog. The adapter, path and position are fixed when the listener is created during binding.
 */
package app.intruder.tonepicker;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.brimevan.intruderalert.IntruderSingleImgActivity_brimevan_intruderalert;
import com.brimevan.intruderalert.R;

import java.io.File;

public class ImagePopupMenuListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final String imagePath;
    /**
     * Position at bind time; only the share action uses it.
     */
    public final int position;

    public ImagePopupMenuListener(ImageGridAdapter adapter, String imagePath, int position) {
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Anchored to the tapped overflow view, so the menu appears beside it.
        PopupMenu popup = new PopupMenu(adapter.activity, view);
        popup.getMenuInflater().inflate(R.menu.popupmenu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.open) {
                    Intent intent = new Intent(adapter.activity, IntruderSingleImgActivity_brimevan_intruderalert.class);
                    intent.putExtra("image", imagePath);
                    adapter.activity.startActivity(intent);
                    // Finishing the grid keeps it off the back stack beneath the image screen.
                    adapter.activity.finish();
                    return true;
                } else if (itemId == R.id.shares) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The shared entry is looked up by position in adapter.paths, not taken from
                    // imagePath, and handed over as a readable content uri of the file provider.
                    Uri imageUri = FileProvider.getUriForFile(adapter.activity,
                            "com.brimevan.intruderalert.fileprovider", new File(adapter.paths.get(position)));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/*");
                    adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share image"));
                    return true;
                }else if (itemId == R.id.delete){
                    // No file is touched here; deletion waits for Yes in the dialog.
                    adapter.showDeleteImgDialog(imagePath);
                    return true;
                } else {
                    return onMenuItemClick(item);
                }
            }
        });
        popup.show();
    }

}
