/*
 * Turns "en_US" style strings into a Locale; without an underscore it returns the default locale,
 * and any extra parts are ignored.
 */
package util;

import java.util.Locale;

public class LocaleFactory {
    public static Locale createLocale(String localeString) {
        String[] parts = localeString.split("_");
        if (parts == null || parts.length <= 1) {
            return Locale.getDefault(); // Default locale
        }
        String language = parts[0];
        String country = parts[1];
        return new Locale(language, country);
    }
}
