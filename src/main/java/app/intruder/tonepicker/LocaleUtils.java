/*
 * Builds a Locale from a language code, makes it the process default and returns it.
 */
package app.intruder.tonepicker;

import java.util.Locale;

public final class LocaleUtils {
    public static Locale createLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        return locale;
    }

}
