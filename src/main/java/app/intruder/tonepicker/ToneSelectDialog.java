/*
 * Lets the user pick the alarm tone, either from seven bundled raw sounds or as a ringtone from
 * the system picker. Clicking a bundled option plays it through one shared MediaPlayer and records
 * its resource id. The custom option opens the picker, and its result arrives in onActivityResult,
 * which saves the URI and marks the custom choice. Select writes the checked radio's view id, its
 * label and the resource id to the "tone" preferences and updates the app's tone label. State is
 * spread over "tone", "MySharedPref" (the custom flag) and a third file holding the URI and the
 * marker value. onCreateDialog binds every view and the editor, so it must run before any click or
 * result.
 */
package app.intruder.tonepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1;
import com.brimevan.intruderalert.R;

public class ToneSelectDialog extends DialogFragment {
    public View dialogView;
    public MediaPlayer previewPlayer;
    /**
     * This flag is static, so every instance sees the last choice made in any of them.
     */
    public static boolean customToneSet = false;
    /**
     * Edits "MySharedPref". Radio clicks only stage "name" here; the value reaches storage when
     * Select or a picker result commits it.
     */
    public SharedPreferences.Editor prefsEditor;
    public RadioButton customToneRadio, tuneRadio1, tuneRadio2, tuneRadio3, tuneRadio4;
    public RadioButton tuneRadio5, tuneRadio6, tuneRadio7, checkedRadio;
    public RadioGroup toneGroup;
    /**
     * Raw resource id of the last previewed bundled tone; saved as "toneId" on Select, and keeps
     * the saved "toneId" if no bundled tone was clicked while the dialog was open.
     */
    public int selectedToneRes;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, such as the user backing out of the picker, leave everything
        // unchanged.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1987 is the request code passed when the picker is launched.
            case 1987:
                Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // A null URI, which the picker returns for its silent entry, skips every update.
                if (pickedUri != null) {
                    String uriAsString = pickedUri.toString();
                    Context context = getContext();
                    if (context != null) {
                        SharedPreferences.Editor editor = context
                                .getSharedPreferences("com.brimevan.intruderalert", Context.MODE_PRIVATE).edit();
                        editor.putString("url_for_tone", uriAsString);
                        // commit() writes synchronously, so the read through PrefsHelper below can
                        // use the new URI.
                        editor.commit();
                    }
                    // The title is taken from the stored URI as read back through PrefsHelper, not
                    // directly from pickedUri.
                    Ringtone ringtone = RingtoneManager.getRingtone(getContext(), Uri.parse(PrefsHelper.getStringPref(getContext(), "url_for_tone")));
                    String name = ringtone.getTitle(getContext());
                    // All seven bundled radios are cleared by hand, so the custom radio is left as
                    // the only checked one.
                    tuneRadio1.setChecked(false);
                    tuneRadio2.setChecked(false);
                    tuneRadio3.setChecked(false);
                    tuneRadio4.setChecked(false);
                    tuneRadio5.setChecked(false);
                    tuneRadio6.setChecked(false);
                    tuneRadio7.setChecked(false);

                    customToneRadio.setChecked(true);
                    customToneRadio.setText(name);
                    customToneSet = true;
                    Context toneContext = getContext();
                    if (toneContext != null) {
                        SharedPreferences.Editor editor = toneContext
                                .getSharedPreferences("com.brimevan.intruderalert", Context.MODE_PRIVATE).edit();
                        // onCreateDialog compares against 1111 when it opens, to restore the
                        // custom label.
                        editor.putInt("running_tone_id", 1111);
                        editor.commit();
                    }
                    // Unlike bundled clicks, this commits the custom flag at once, without waiting
                    // for Select.
                    prefsEditor.putBoolean("name", customToneSet);
                    prefsEditor.commit();
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TextView title = new TextView(getContext());
        title.setText("Select Tone");
        title.setPadding(20, 30, 20, 30);
        title.setTextSize(20);
        title.setTextColor(getResources().getColor(R.color.toolbar));

        // A player exists before any preview, so the stop calls below have an object to act on.
        // playPreview replaces it.
        previewPlayer = new MediaPlayer();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),
                androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
        alertDialogBuilder.setCustomTitle(title);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        dialogView = inflater.inflate(R.layout.alarm_tunes_dialog_brimevan_intruderalert, null);
        alertDialogBuilder.setView(dialogView);
        // Back presses and outside touches are ignored, so the dialog closes only through Select
        // or Cancel, and both stop the preview.
        alertDialogBuilder.setCancelable(false);
        prefsEditor = getContext()
            .getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
            .edit();
        //Tone option button
        toneGroup = dialogView.findViewById(R.id.radioGroup);
        tuneRadio1 = dialogView.findViewById(R.id.radio1);
        tuneRadio2 = dialogView.findViewById(R.id.radio2);
        tuneRadio3 = dialogView.findViewById(R.id.radio3);
        tuneRadio4 = dialogView.findViewById(R.id.radio4);
        tuneRadio5 = dialogView.findViewById(R.id.radio5);
        tuneRadio6 = dialogView.findViewById(R.id.radio6);
        tuneRadio7 = dialogView.findViewById(R.id.radio7);
        customToneRadio = dialogView.findViewById(R.id.radioselect);
        // The custom radio shows the saved ringtone's title only when the marker is 1111 and a URI
        // is stored. Otherwise it keeps its label from the layout.
        if (PrefsHelper.getIntPref(getContext(), "running_tone_id") == 1111) {
            if (PrefsHelper.getStringPref(getContext(), "url_for_tone") != null) {
                Ringtone ringtone = RingtoneManager.getRingtone(getContext(), Uri.parse(PrefsHelper.getStringPref(getContext(), "url_for_tone")));
                if (ringtone.getTitle(getContext()) != null) {
                    String defaultToneName = ringtone.getTitle(getContext());
                    customToneRadio.setText(defaultToneName);
                }
            }

        }
        try {
            assert getContext() != null;
            SharedPreferences sp=getContext().getSharedPreferences("tone", Context.MODE_PRIVATE);
            // "tone" holds the view id of the radio checked at the last Select. A value of 0 means
            // nothing has been saved yet, so the first bundled radio is checked instead.
            int toneId = sp.getInt("tone", 0);
            selectedToneRes = sp.getInt("toneId", 0);
            RadioButton radioButton = (toneId != 0) ? dialogView.findViewById(toneId) : tuneRadio1;
            // If the saved id matches no view here, findViewById returns null and the
            // NullPointerException is caught, so no radio is checked.
            radioButton.setChecked(true);
        } catch (NullPointerException exception) {
        }
        //SELECT BUTTON CLICK
        alertDialogBuilder.setPositiveButton("Select", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
                try {
                    assert getContext() != null;
                    SharedPreferences.Editor editor=getContext().getSharedPreferences("tone", Context.MODE_PRIVATE).edit();
                    // Stop playing the previewed tone.
                    if (previewPlayer != null) {
                        previewPlayer.stop();
                    }
                    // Determine which tone the user selected.
                    int selectedRadioId = toneGroup.getCheckedRadioButtonId();
                    checkedRadio = dialogView.findViewById(selectedRadioId);
                    // Save the name to preferences.
                    editor.putString("nameoftone", checkedRadio.getText().toString().trim());
                    // The view id is stored because the restore step in onCreateDialog finds the
                    // radio by this id.
                    editor.putInt("tone", selectedRadioId);
                    // This is the resource last previewed, or the value loaded when the dialog
                    // opened if no bundled tone was clicked.
                    editor.putInt("toneId", selectedToneRes);
                    editor.commit();
                    // This commits the "name" flag that bundled radio clicks staged in
                    // "MySharedPref".
                    prefsEditor.commit();
                    // The value was just written, so the "tone 1" default applies only if that
                    // write did not happen.
                    String toneName = getContext().getSharedPreferences("tone", Context.MODE_PRIVATE)
                            .getString("nameoftone", "tone 1");
                    // Update the display to show the current alarm tone name.
                    IntruderAlert_brimevan_intruderalert1.alertNameView.setText(toneName);
                } catch (NullPointerException exception) {
                }
            }
        });
        //CANCEL BUTTON CLICK
        alertDialogBuilder.setNegativeButton("Cancel", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int id) {
                try {
                    if (previewPlayer != null) {
                        previewPlayer.stop();
                    }
                    if (dialog != null) {
                        // The AlertDialog would close itself after a button click anyway; this
                        // call closes it explicitly.
                        dialog.dismiss();
                    }
                } catch (NullPointerException exception) {
                }
            }
        });

        //TONE 1 option
        tuneRadio1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Choosing a bundled tone clears the custom-tone flag in memory and, once Select
                // commits it, in "MySharedPref".
                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);

                // Radio positions don't follow resource names. For example, radio 1 plays tune2,
                // radio 5 plays alarm_tune7 and radio 7 plays alarm_sound2.
                selectedToneRes = R.raw.tune2;
                playPreview(R.raw.tune2);
            }
        });


        //TONE 2 option
        tuneRadio2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each bundled option repeats the same three steps: clear the custom flag, stage
                // it, then preview its own sound.
                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);

                selectedToneRes = R.raw.alarm_sound1;
                playPreview(R.raw.alarm_sound1);
            }
        });

        //TONE 3 option
        tuneRadio3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);

                selectedToneRes = R.raw.alarm_sound3;
                playPreview(R.raw.alarm_sound3);
            }
        });

        //TONE 4 option
        tuneRadio4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);

                selectedToneRes = R.raw.alarm_tune4;
                playPreview(R.raw.alarm_tune4);
            }
        });


        //TONE 5 option
        tuneRadio5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);
                selectedToneRes = R.raw.alarm_tune7;
                playPreview(R.raw.alarm_tune7);
            }
        });

        //TONE 6 option
        tuneRadio6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);


                selectedToneRes = R.raw.alarm_sound6;
                playPreview(R.raw.alarm_sound6);
            }
        });


        //TONE 7 option
        tuneRadio7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                customToneSet = false;
                prefsEditor.putBoolean("name", customToneSet);

                selectedToneRes = R.raw.alarm_sound2;
                playPreview(R.raw.alarm_sound2);
            }
        });

        //Default Phone Tone option
        customToneRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The preview is stopped before the picker opens, so it doesn't keep playing
                // behind it.
                if (previewPlayer != null) {
                    previewPlayer.stop();
                }

                // launch a ringtone picker dialog
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                // The picker lists the default-ringtone entry and the silent entry, and only
                // ringtones.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                // The picker starts with the device's default ringtone highlighted, not the stored
                // custom URI.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                // The result comes back to onActivityResult, matched on this request code.
                startActivityForResult(intent, 1987);
            }
        });
        // The tone radios' click listeners are bound to the views inflated in this call, so a new
        // dialog needs a new inflation.
        return alertDialogBuilder.create();
    }

    /**
     * Helper function to play a particular tone. This will stop any currently-playing tone and start playing the new tone.
     */
    public void playPreview(int resource) {
        if (previewPlayer != null) {
            // The previous player is stopped and released before a new one is built, so only one
            // preview plays at a time and its resources are freed.
            previewPlayer.stop();
            previewPlayer.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once.
        previewPlayer = MediaPlayer.create(getContext(), resource);
        previewPlayer.start();
    }

    /** Releases the preview player once the dialog is gone, whichever way it closed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (previewPlayer != null) {
            previewPlayer.release();
        }
    }
}
