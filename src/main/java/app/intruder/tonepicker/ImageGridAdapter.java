package app.intruder.tonepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevan.intruderalert.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Grid adapter over image file paths. Each cell shows the file's modification time, a thumbnail,
 * an overflow menu and double-tap-to-open.
 */
public class ImageGridAdapter extends RecyclerView.d_2 {
    public final Activity activity;
    public final List<String> paths;

    public ImageGridAdapter(Activity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public RecyclerView.z_2 d(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.grid_itemslayout_brimevan_intruderalert, parent, false);


        RecyclerView.z_2 viewHolder = new ImageViewHolder(view);


        return viewHolder;
    }

    @Override
    public void c(RecyclerView.z_2 holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        // Position of the holder within this adapter, -1 when it is not bound
        RecyclerView.d_2 boundAdapter = viewHolder.s;
        int bindingPosition = -1;
        if (boundAdapter != null) {
            RecyclerView owner = viewHolder.r;
            if (owner != null) {
                RecyclerView.d_2 ownerAdapter = owner.getAdapter();
                if (ownerAdapter != null) {
                    int adapterPosition = viewHolder.r.H(viewHolder);
                    if (adapterPosition != -1 && viewHolder.s == ownerAdapter) {
                        bindingPosition = adapterPosition;
                    }
                }
            }
        }
        String imagePath = paths.get(bindingPosition);

        File file = new File(imagePath);
        // A missing file has lastModified 0, so its label shows the epoch start in local time.
        Date lastModDate = new Date(file.lastModified());
        // Day name, day, month, year, a literal hyphen, then 24-hour time, all in the default
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE, dd MMM yyyy'-'HH:mm:ss");
        viewHolder.dateTextView.setText(simpleDateFormat.format(lastModDate));

        // Load the image with the app icon as placeholder
        Activity context = activity;
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        y1.i_2 requestManager = y1.c_2.b(context).s.a(context);
        // The thumbnail is looked up by the position argument, while the label and listeners use
        // imagePath.
        String loadPath = paths.get(position);
        Objects.requireNonNull(requestManager);
        y1.h_2 request = new y1.h_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
        request.u = loadPath;
        request.v = true;
        u2.d_2 placeholderOptions = new u2.d_2().i(R.mipmap.app_icon);
        Objects.requireNonNull(placeholderOptions);
        l2.i_2 fitStrategy = l2.i_2.a;
        u2.d_2 fitOptions = placeholderOptions.q(fitStrategy, new l2.n_2());
        fitOptions.L = true;
        request.a(fitOptions);
        ImageView target = viewHolder.imageView;
        y2.i_2.a();
        Objects.requireNonNull(target, "Argument must not be null");
        u2.d_2 requestOptions = request.s;
        if (!u2.d_2.f(requestOptions.n, 2048) && requestOptions.A && target.getScaleType() != null) {
            // Each scale type builds its options on a clone, so the request's own options object
            // is left as it was. FIT_XY gets the same options as CENTER_INSIDE. Other types keep
            // the options unchanged.
            switch (target.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = requestOptions.clone().g(l2.i_2.b, new l2.f_2());
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestOptions.clone().g(l2.i_2.c, new l2.g_2());
                    requestOptions.L = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestOptions.clone().g(fitStrategy, new l2.n_2());
                    requestOptions.L = true;
                    break;
                case FIT_XY:
                    requestOptions = requestOptions.clone().g(l2.i_2.c, new l2.g_2());
                    requestOptions.L = true;
                    break;
                default:
                    break;
            }
        }
        Objects.requireNonNull(request.r.c);
        v2.d_2 viewTarget;
        // Bitmap.class never equals Drawable.class, so the else branch always runs. The exception
        // in it can never be thrown, because a class is assignable from itself.
        if (Bitmap.class.equals(Drawable.class)) {
            viewTarget = new v2.b_2(target);
        } else {
            if (!Drawable.class.isAssignableFrom(Drawable.class)) {
                throw new IllegalArgumentException("Unhandled class: " + String.valueOf(Drawable.class)
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new v2.c_2(target);
        }
        request.c(viewTarget, null, requestOptions);

        // New listeners are made on every bind so they carry this cell's current path and
        // position.
        viewHolder.overflowButton.setOnClickListener(new ImagePopupMenuListener(this, imagePath, position));

        viewHolder.imageView.setOnClickListener(new ImageClickListener(this, imagePath));
    }


    @Override
    public int a() {
        return paths.size();
    }
    /**
     * Views are looked up once per holder, so rebinding does not repeat findViewById.
     */
    public static class ImageViewHolder extends RecyclerView.z_2 {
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
     * Delete confirmation dialog. Touches outside it do not close it, so it normally ends through
     * Yes or No.
     */
    public void showDeleteImgDialog(String imgPath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.delete_img_dialog_brimevan_intruderalert, null);
        Button deleteYesButton = dialogView.findViewById(R.id.deleteYes);
        Button deleteNoButton = dialogView.findViewById(R.id.deleteNo);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        deleteYesButton.setOnClickListener(new DeleteImageListener2(this, imgPath, dialog));
        deleteNoButton.setOnClickListener(new DismissDialogListener3(this, dialog));

        dialog.show();
        a_5.b();
    }
    /**
     * Broadcasts a scan request for the file so the media index reflects that it was removed.
     */
    void mediaScanning(File file) {
        String action = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";
        Intent scanIntent = new Intent(action);
        scanIntent.setData(Uri.fromFile(file));
        activity.sendBroadcast(scanIntent);
    }}
