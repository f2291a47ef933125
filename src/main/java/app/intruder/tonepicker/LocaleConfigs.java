package app.intruder.tonepicker;

import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleConfigs {
    /**
     * Changes the JVM default locale as a side effect; the returned Configuration carries no
     * locale.
     */
    public static Configuration createLocaleConfig(String str) {
        Locale.setDefault(new Locale(str));
        Configuration configuration = new Configuration();
        return configuration;
    }

}
