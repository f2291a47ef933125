/*
 * Runs three steps in a fixed order on one click, using the four objects given to the constructor:
 * first the app's handler, then the flag write, then dismissal.
 */
package app.intruder.tonepicker;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;

/**
 * Runs the app's handler with the saved state, stores the "intruder" flag and dismisses the dialog.
 */
public final class SaveIntruderClickListener implements View.OnClickListener{
    public final IntruderAlert_brimevan_intruderalert1  app;
    public final Bundle savedInstanceState;
    public final Dialog dialog;

    public SaveIntruderClickListener(IntruderAlert_brimevan_intruderalert1 app, Bundle savedState, SharedPreferences.Editor editor, Dialog dialog) {
        this.app = app;
        this.savedInstanceState = savedState;
        this.prefsEditor = editor;
        this.dialog = dialog;
    }

    /**
     * Although declared after the constructor, this field is still final and is assigned there.
     */
    public final SharedPreferences.Editor prefsEditor;

    @Override
    public void onClick(View view) {
        app.showUnAlertDialog(savedInstanceState);
        // apply() writes to disk asynchronously, so the flag is in memory before the dialog closes
        // but may not yet be on disk.
        prefsEditor.putBoolean("intruder", true);
        prefsEditor.apply();
        dialog.dismiss();
    }
}
