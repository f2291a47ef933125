/*
 * Feeds a RecyclerView grid of intruder photos from a list of file paths. Each cell shows the
 * image through Glide, the file's last-modified time as its label, and an overflow button whose
 * menu opens, shares or deletes the file. The hosting activity is shared with every listener,
 * which uses it to start screens, show the delete dialog and broadcast media scans. The path list
 * is stored as passed in, not copied, so any change to it needs the matching notify calls.
 */
package app.intruder.tonepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.brimevan.intruderalert.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Indexed by adapter position; its size is the item count.
     */
    public final List<String> paths;

    public ImageGridAdapter(Activity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so that the RecyclerView attaches the cell itself.
        View view = inflater.inflate(R.layout.grid_itemslayout_brimevan_intruderalert, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        // Position of the holder within this adapter, -1 when it is not bound
        int bindingPosition = viewHolder.getBindingAdapterPosition();
        String imagePath = paths.get(bindingPosition);

        File file = new File(imagePath);
        // lastModified returns 0 for a missing file, so such a cell shows the epoch as its date.
        Date lastModDate = new Date(file.lastModified());
        // The output is the short day name, the day, the short month and the year, then a dash and
        // the 24-hour time; the names follow the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE, dd MMM yyyy'-'HH:mm:ss");
        viewHolder.dateTextView.setText(simpleDateFormat.format(lastModDate));

        // Load the image with the app icon as placeholder. Passed as a Context, so the request is
        // tied to this screen's lifecycle.
        // The thumbnail is looked up by the position argument, while the label and listeners use
        // imagePath.
        String loadPath = paths.get(position);
        Glide.with((Context) activity)
                .load(loadPath)
                .apply(new RequestOptions().placeholder(R.mipmap.app_icon).fitCenter())
                .into(viewHolder.imageView);

        // The position is captured now, at bind time; the share action later looks it up in paths.
        viewHolder.overflowButton.setOnClickListener(new ImagePopupMenuListener(this, imagePath, position));

        // A single tap only records the time; opening needs a second tap within 200 ms.
        viewHolder.imageView.setOnClickListener(new ImageClickListener(this, imagePath));
    }


    @Override
    public int getItemCount() {
        return paths.size();
    }
    /**
     * Holds the three views of one cell so that binding does not search the layout again.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView dateTextView;
        public ImageView overflowButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageV);
            dateTextView = itemView.findViewById(R.id.TextView_dateTime);
            overflowButton = itemView.findViewById(R.id.overflow);
        }
    }

    /**
     * Builds a yes/no dialog for one path: Yes deletes through DeleteImageListener2, and No only
     * dismisses.
     */
    public void showDeleteImgDialog(String imgPath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.delete_img_dialog_brimevan_intruderalert, null);
        Button deleteYesButton = dialogView.findViewById(R.id.deleteYes);
        Button deleteNoButton = dialogView.findViewById(R.id.deleteNo);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Taps outside the dialog are ignored, so the choice has to come from a button.
        dialog.setCanceledOnTouchOutside(false);
        deleteYesButton.setOnClickListener(new DeleteImageListener2(this, imgPath, dialog));
        deleteNoButton.setOnClickListener(new DismissDialogListener3(this, dialog));

        dialog.show();
        DeleteDialogHook.afterShow();
    }
    /**
     * Broadcasts a scan request for one file so the media store updates its record;
     * IntruderImageLoader's query then reflects the change.
     */
    void mediaScanning(File file) {
        String action = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";
        Intent scanIntent = new Intent(action);
        scanIntent.setData(Uri.fromFile(file));
        activity.sendBroadcast(scanIntent);
    }}
