package app.intruder.tonepicker;

import android.content.DialogInterface;
import android.widget.TextView;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextView textView = IntruderAlert_brimevan_intruderalert1.alertNameView;
    }
}
