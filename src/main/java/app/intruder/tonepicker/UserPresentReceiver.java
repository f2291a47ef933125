/*
 * Runs when the device is unlocked (USER_PRESENT). It resets the wrong-attempt counters, may log a
 * successful unlock, and stops any alarm that is playing. The in-memory counter is a static field
 * of the password receiver, and the stored "attempts_no" in default preferences is set to 0 as
 * well. A row is written only when the "pass" setting is exactly "Success and Failures"; the
 * default "Failures Only" skips it.
 */
package app.intruder.tonepicker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import com.brimevan.intruderalert.PasswordReceiver_brimevan_intruderalert;
import com.brimevan.intruderalert.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserPresentReceiver extends BroadcastReceiver {
    public IntruderDbHelper databaseHelper;

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences prefs = context.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE);
        String action = intent.getAction();

        if (action.equals(Intent.ACTION_USER_PRESENT)) {
            PasswordReceiver_brimevan_intruderalert.wrongAttempts = 0;
            //Its Store the Successful detail when you unlock the phone

            String pass = prefs.getString("pass", "Failures Only");
            if (pass.equals("Success and Failures")) {

                databaseHelper = new IntruderDbHelper(context);

                // Gives the hour without a leading zero, minutes, seconds and an AM/PM marker,
                // then the short day name, month, day and year.
                SimpleDateFormat df = new SimpleDateFormat("h:mm:ss a , EE MMM dd , yyyy");
                Date date = Calendar.getInstance().getTime();

                // The images column gets the drawable's resource id as text, not an image path.
                String insertSql = "INSERT INTO IntruderDetail(Names,Times,Designation,images)VALUES('Unlock attempt','" +
                        df.format(date) + "','Success','" +
                        R.drawable.unlock + "')";

                databaseHelper.getWritableDatabase().execSQL(insertSql);
                databaseHelper.close();

            }


            SharedPreferences localSharedPref = context.getSharedPreferences("prefrences", Context.MODE_PRIVATE);

            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putInt("attempts_no", 0)
                    .apply();

            // The player is static and shared with the receiver that starts the alarm; stopping,
            // resetting and then clearing it lets a later alarm create a new one.
            MediaPlayer player = PasswordReceiver_brimevan_intruderalert.player;
            if (player != null) {
                player.stop();
                PasswordReceiver_brimevan_intruderalert.player.reset();
                PasswordReceiver_brimevan_intruderalert.player = null;
            }
            if (localSharedPref.getBoolean("intruder", false)) {
                MediaPlayer currentPlayer = PasswordReceiver_brimevan_intruderalert.player;
                if (currentPlayer != null) {
                    currentPlayer.stop();
                    PasswordReceiver_brimevan_intruderalert.player.reset();
                    PasswordReceiver_brimevan_intruderalert.player = null;
                }
            }
        }
    }

}
