/*
 * Reads int and string values from one private SharedPreferences file with fixed fallback values.
 */
package app.intruder.tonepicker;

import android.content.Context;

public final class PrefsHelper {
    private final static String PREF_NAME = "com.brimevan.intruderalert";

    // Returns 333 without a context and 111 when the key is missing
    public static final int getIntPref(Context context, String key) {
        if (context == null) {
            return 333;
        }
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, 111);
    }

    /**
     * Returns null both when there is no context and when the key is absent, so callers cannot
     * tell these cases apart.
     */
    public static final String getStringPref(Context context, String key) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
