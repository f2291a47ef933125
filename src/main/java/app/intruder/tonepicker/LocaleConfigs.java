/*
 * Sets the process default locale from a language code and returns a new default Configuration,
 * which is not given that locale here.
 */
package app.intruder.tonepicker;

import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleConfigs {
    public static Configuration createLocaleConfig(String languageCode) {
        Locale.setDefault(new Locale(languageCode));
        return new Configuration();
    }

}
