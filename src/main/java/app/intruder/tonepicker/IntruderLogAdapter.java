/*
 * Feeds rows of an intruder log to a list view from five parallel lists, reading every list at the
 * same index for one row. getView inflates a row layout once, caches its child views in a
 * ViewHolder stored as the view's tag, and refills them on reuse.
 */
package app.intruder.tonepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimevan.intruderalert.R;

import java.util.ArrayList;

public class IntruderLogAdapter extends BaseAdapter {
    /**
     * The constructor replaces each of these lists with the caller's own list object, so later
     * changes to those lists are seen by the next getView call.
     */
    public ArrayList<String> ids = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> designations = new ArrayList<>();
    /**
     * Entries are drawable resource ids, passed to setImageResource.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();
    public Context context;

    /**
     * Caches the five child views of one row, so findViewById runs only when a row is first
     * inflated.
     */
    public class ViewHolder {
        public TextView idView;
        public TextView nameView;
        public TextView timeView;
        public ImageView imageView;
        public TextView designationView;
    }

    public IntruderLogAdapter(Context context, ArrayList<String> _ids, ArrayList<String> _names,
                              ArrayList<String> _times, ArrayList<String> _designations, ArrayList<Integer> _imageIds) {
        this.context = context;
        this.ids = _ids;
        this.names = _names;
        this.times = _times;
        this.designations = _designations;
        this.imageIds = _imageIds;
    }

    @Override
    public int getCount() {

        // The row count comes from ids alone. Each of the other lists needs at least as many
        // entries, or getView throws IndexOutOfBoundsException.
        return ids.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout attributes on the row's root element are not
            // resolved against the list.
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_listview_brimevan_intruderalert_logs, null);
            holder = new ViewHolder();
            holder.idView = convertView
                    .findViewById(R.id.ids);

            holder.nameView = convertView
                    .findViewById(R.id.names);
            holder.timeView = convertView
                    .findViewById(R.id.times);
            holder.designationView = convertView
                    .findViewById(R.id.designation);
            holder.imageView = convertView
                    .findViewById(R.id.image_background1);

            // The holder travels with the view. A recycled convertView therefore takes the else
            // branch and skips the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.idView.setText(ids.get(position));

        holder.nameView.setText(names.get(position));
        holder.timeView.setText(times.get(position));
        holder.designationView.setText(designations.get(position));
        // For example, position 2 shows ids.get(2), names.get(2), times.get(2) and
        // designations.get(2), with imageIds.get(2) as its picture.
        int resource = imageIds.get(position);

        holder.imageView.setImageResource(resource);
        return convertView;
    }
}
