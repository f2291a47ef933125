/*
 * Lists the app's display languages, saves the one the user taps and switches the app's resources
 * to it before returning to MainActivity. onCreate fills a ListView from the string array
 * R.array.localization and attaches a click listener. On each tap the listener first writes the
 * chosen name to the default SharedPreferences and then switches on that name. Most cases build a
 * Configuration through LocaleConfigs and LocaleFactory, while others go through the private
 * setLocale helper with a bare language code. Every case then starts MainActivity and finishes
 * this screen, as both back paths do.
 */
package com.brimevan.intruderalert;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.intruder.tonepicker.LocaleConfigs;
import util.LocaleFactory;
import app.intruder.tonepicker.LocaleUtils;

/**
 * Screen that owns the language list; its only state is the list view and the name of the last
 * tapped entry, both set during onCreate or the click listener.
 */
public class ShowLanguages extends AppCompatActivity {

    /**
     * Assigned in onCreate from R.id.list; the click listener reads items back from it by
     * position, so it must be set before any tap can arrive.
     */
    public ListView listView;
    /**
     * Starts empty and stays empty until the first tap; afterwards it holds the exact text of the
     * tapped row, which is both the stored preference value and the switch key.
     */
    public String selectedLanguage = "";

    /**
     * Overrides the system back key without calling super, so the default back behaviour does not
     * run; this screen is replaced by a new MainActivity instead.
     */
    @Override
    public void onBackPressed() {
        // A new MainActivity is started explicitly rather than relying on whatever sits below this
        // screen in the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing after startActivity removes this screen, so pressing back on MainActivity will
        // not return here.
        finish();
        // Called last, after the new activity has been requested and this one marked to finish.
        BackPressHelper.handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and any findViewById calls, or the views
        // below are not available.
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.btnBack and R.id.list; the casts implied by the ImageView
        // and ListView targets fail at runtime if their types differ.
        setContentView(R.layout.activity_show_languages);
        // A plain ImageView used as a button; its click listener below is the only behaviour
        // attached to it.
        ImageView back = findViewById(R.id.btnBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button opens MainActivity and closes this screen like the
                // system back key. It does not call BackPressHelper.handleBackPress().
                Intent intent = new Intent(ShowLanguages.this, MainActivity.class);
                startActivity(intent);
                // finish() after startActivity keeps the stack to a single MainActivity on top,
                // matching onBackPressed apart from the helper call.
                finish();
            }
        });
        // Kept in the field so the lambda below can call getItemAtPosition on it.
        listView = findViewById(R.id.list);
        // Each entry's text is shown to the user and is also the value compared against the case
        // labels below, so an array entry must match a label character for character (case,
        // spacing and parentheses included) to change the language.
        String[] values = getResources().getStringArray(R.array.localization);

        // simple_list_item_1 renders each string as one text row; the adapter keeps the array
        // order, so position N in the list is values[N].
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, values);

        // Setting the adapter before the listener is harmless either way, since no click can
        // arrive until onCreate returns.
        listView.setAdapter(adapter);

        // position indexes the adapter's array; parent, view and id are unused.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The cast to String holds because the adapter was built from a String array.
            selectedLanguage = (String) listView.getItemAtPosition(position);
            // The application context gives the same default preferences file as the activity
            // context, and it is read and written under that default name.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor spn = preferences.edit();
            // clear() wipes every entry in the default preferences file, not only the language, so
            // after apply() the only key left is "key".
            spn.clear();
            // The preference is written before the switch runs, so even a name with no matching
            // case is stored.
            spn.putString("key", selectedLanguage);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the value is visible to MainActivity even if the write has not
            // finished.
            spn.apply();
            // Apply the chosen language and reopen the main screen; unknown entries are ignored
            final Configuration config;
            // A switch on String compares with equals, so matching is exact and case-sensitive;
            // for example "english" would match nothing and only the preference write above would
            // take effect.
            switch (selectedLanguage){
                // Pattern shared by the LocaleConfigs cases: build a Configuration from a
                // language_REGION string, set its locale field from the same string, push it into
                // this activity's Resources, then start MainActivity and finish.
                case "English":
                    config = LocaleConfigs.createLocaleConfig("en_US");
                    // The locale field is set explicitly on the object LocaleConfigs returned, so
                    // the resources update below always carries the locale built from this same
                    // tag.
                    config.locale = LocaleFactory.createLocale("en_US");
                    // Updates the Resources of this activity using its current display metrics;
                    // this happens before MainActivity is started, so the new screen is created
                    // after the change.
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Mi = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Mi);
                    // startActivity comes before finish() in every case; the order means the new
                    // screen is requested while this one is still alive.
                    finish();
                    break;
                // Worked trace for a tap on "Finnish": selectedLanguage becomes "Finnish",
                // preferences are cleared and "key" set to "Finnish", a configuration is built
                // from "fi_FI", the resources are updated, MainActivity starts and this screen
                // finishes.
                case "Finnish":
                    config = LocaleConfigs.createLocaleConfig("fi_FI");
                    config.locale = LocaleFactory.createLocale("fi_FI");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent mi = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(mi);
                    finish();
                    break;
                case "German":
                    config = LocaleConfigs.createLocaleConfig("de_DE");
                    config.locale = LocaleFactory.createLocale("de_DE");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent MI = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(MI);
                    finish();
                    break;
                case "French":
                    config = LocaleConfigs.createLocaleConfig("fr_FR");
                    config.locale = LocaleFactory.createLocale("fr_FR");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent french = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(french);
                    finish();
                    break;
                case "Italian":
                    config = LocaleConfigs.createLocaleConfig("it_IT");
                    config.locale = LocaleFactory.createLocale("it_IT");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent malay = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(malay);
                    finish();
                    break;
                // Arabic uses the setLocale path with only a language code and no region, unlike
                // the underscore-joined tags of the LocaleConfigs cases.
                case "Arabic":
                    // ShowLanguages.this is passed as the context, so setLocale updates this
                    // activity's Resources just as the inline cases do through getResources().
                    setLocale(ShowLanguages.this, "ar");
                    Intent arabic = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(arabic);
                    finish();
                    break;
                case "Spanish":
                    config = LocaleConfigs.createLocaleConfig("es_ES");
                    config.locale = LocaleFactory.createLocale("es_ES");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent spanish = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(spanish);
                    finish();
                    break;
                case "Dutch":
                    config = LocaleConfigs.createLocaleConfig("nl_NL");
                    config.locale = LocaleFactory.createLocale("nl_NL");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent dutch = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(dutch);
                    finish();
                    break;
                case "Russian":
                    config = LocaleConfigs.createLocaleConfig("ru_RU");
                    config.locale = LocaleFactory.createLocale("ru_RU");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Russian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Russian);
                    finish();
                    break;
                case "Danish":
                    config = LocaleConfigs.createLocaleConfig("da_DK");
                    config.locale = LocaleFactory.createLocale("da_DK");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent danish = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(danish);
                    finish();
                    break;
                // The parentheses and space in the label are part of the match, so the array entry
                // must read exactly "Chinese (Simplified)".
                case "Chinese (Simplified)":
                    config = LocaleConfigs.createLocaleConfig("zh_CN");
                    config.locale = LocaleFactory.createLocale("zh_CN");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Chinese = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Chinese);
                    finish();
                    break;
                // Traditional Chinese is told apart from Simplified only by the region part of the
                // tag, TW here against CN above.
                case "Chinese (Traditional)":
                    config = LocaleConfigs.createLocaleConfig("zh_TW");
                    config.locale = LocaleFactory.createLocale("zh_TW");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Chinese_tranditional = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Chinese_tranditional);
                    finish();
                    break;
                case "Japanese":
                    config = LocaleConfigs.createLocaleConfig("ja_JP");
                    config.locale = LocaleFactory.createLocale("ja_JP");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Japanese = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Japanese);
                    finish();
                    break;
                case "Korean (South Korea)":
                    config = LocaleConfigs.createLocaleConfig("ko_KR");
                    config.locale = LocaleFactory.createLocale("ko_KR");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Korean = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Korean);
                    finish();
                    break;
                // Persian goes through setLocale with the bare code "fa", so no region is
                // attached.
                case "Persian":
                    setLocale(ShowLanguages.this, "fa");
                    Intent Persian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Persian);
                    finish();
                    break;
                case "Turkish":
                    config = LocaleConfigs.createLocaleConfig("tr_TR");
                    config.locale = LocaleFactory.createLocale("tr_TR");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Turkish = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Turkish);
                    finish();
                    break;
                case "Icelandic":
                    config = LocaleConfigs.createLocaleConfig("is_IS");
                    config.locale = LocaleFactory.createLocale("is_IS");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Icelandic = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Icelandic);
                    finish();
                    break;
                case "Greek":
                    config = LocaleConfigs.createLocaleConfig("el_GR");
                    config.locale = LocaleFactory.createLocale("el_GR");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Greek = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Greek);
                    finish();
                    break;
                // The tag is "no_NO"; the language part is "no" rather than another Norwegian
                // code.
                case "Norwegian":
                    config = LocaleConfigs.createLocaleConfig("no_NO");
                    config.locale = LocaleFactory.createLocale("no_NO");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Norwegian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Norwegian);
                    finish();
                    break;
                case "Lithuanian":
                    setLocale(ShowLanguages.this, "lt");
                    Intent Lithuanian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Lithuanian);
                    finish();
                    break;
                case "Serbian":
                    setLocale(ShowLanguages.this, "sr");
                    Intent Serbian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Serbian);
                    finish();
                    break;
                case "Slovak":
                    setLocale(ShowLanguages.this, "sk");
                    Intent Slovak = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Slovak);
                    finish();
                    break;
                // The label has no space before the parenthesis and a lowercase "bosnia", so only
                // an array entry spelled exactly this way reaches the "hr" locale.
                case "Croatian(bosnia)":
                    setLocale(ShowLanguages.this, "hr");
                    Intent Croatian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Croatian);
                    finish();
                    break;
                case "Bulgarian":
                    setLocale(ShowLanguages.this, "bg");
                    Intent Bulgarian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Bulgarian);
                    finish();
                    break;
                case "Ukrainian":
                    setLocale(ShowLanguages.this, "uk");
                    Intent Ukrainian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Ukrainian);
                    finish();
                    break;
                case "Belarusian":
                    setLocale(ShowLanguages.this, "be");
                    Intent Belarusian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Belarusian);
                    finish();
                    break;
                case "Slovenian":
                    setLocale(ShowLanguages.this, "sl");
                    Intent Slovenian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Slovenian);
                    finish();
                    break;
                case "Estonian":
                    setLocale(ShowLanguages.this, "et");
                    Intent Estonian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Estonian);
                    finish();
                    break;
                // The code passed here has three letters, "fil", while the other setLocale cases
                // pass two-letter codes.
                case "Filipino":
                    setLocale(ShowLanguages.this, "fil");
                    Intent filipino = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(filipino);
                    finish();
                    break;
                case "Romanian":
                    setLocale(ShowLanguages.this, "ro");
                    Intent Romanian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Romanian);
                    finish();
                    break;
                case "Polish":
                    config = LocaleConfigs.createLocaleConfig("pl_PL");
                    config.locale = LocaleFactory.createLocale("pl_PL");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Polish = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Polish);
                    finish();
                    break;
                case "Portuguese (Portugal)":
                    config = LocaleConfigs.createLocaleConfig("pt_PT");
                    config.locale = LocaleFactory.createLocale("pt_PT");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Portuguese = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Portuguese);
                    finish();
                    break;
                case "Swedish":
                    config = LocaleConfigs.createLocaleConfig("sv_SE");
                    config.locale = LocaleFactory.createLocale("sv_SE");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Swedish = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Swedish);
                    finish();
                    break;
                case "Bengali":
                    config = LocaleConfigs.createLocaleConfig("bn_BD");
                    config.locale = LocaleFactory.createLocale("bn_BD");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Bengali = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Bengali);
                    finish();
                    break;
                case "Czech":
                    config = LocaleConfigs.createLocaleConfig("cs_CZ");
                    config.locale = LocaleFactory.createLocale("cs_CZ");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Czech = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Czech);
                    finish();
                    break;
                case "Hindi":
                    config = LocaleConfigs.createLocaleConfig("hi_IN");
                    config.locale = LocaleFactory.createLocale("hi_IN");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Hindi = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Hindi);
                    finish();
                    break;
                // Hebrew is passed as "iw_IL", using iw, the older ISO code for Hebrew, rather
                // than he.
                case "Hebrew":
                    config = LocaleConfigs.createLocaleConfig("iw_IL");
                    config.locale = LocaleFactory.createLocale("iw_IL");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Hebrew = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Hebrew);
                    finish();
                    break;
                case "Telugu":
                    config = LocaleConfigs.createLocaleConfig("te_IN");
                    config.locale = LocaleFactory.createLocale("te_IN");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Telegu = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Telegu);
                    finish();
                    break;
                case "Tamil":
                    config = LocaleConfigs.createLocaleConfig("ta_IN");
                    config.locale = LocaleFactory.createLocale("ta_IN");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Tamil = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Tamil);
                    finish();
                    break;
                case "Hungarian":
                    config = LocaleConfigs.createLocaleConfig("hu_HU");
                    config.locale = LocaleFactory.createLocale("hu_HU");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Hungarian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Hungarian);
                    finish();
                    break;
                // Malay is handled by setLocale with "ms", without a region.
                case "Malay":
                    setLocale(ShowLanguages.this, "ms");
                    Intent Malay = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Malay);
                    finish();
                    break;
                case "Burmese":
                    config = LocaleConfigs.createLocaleConfig("my_MM");
                    config.locale = LocaleFactory.createLocale("my_MM");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Burmese= new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Burmese);
                    finish();
                    break;
                case "Georgian":
                    config = LocaleConfigs.createLocaleConfig("ka_GE");
                    config.locale = LocaleFactory.createLocale("ka_GE");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Georgian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Georgian);
                    finish();
                    break;
                case "Nepali":
                    config = LocaleConfigs.createLocaleConfig("ne_NP");
                    config.locale = LocaleFactory.createLocale("ne_NP");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Nepali = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Nepali);
                    finish();
                    break;
                case "Azerbaijani":
                    config = LocaleConfigs.createLocaleConfig("az_AZ");
                    config.locale = LocaleFactory.createLocale("az_AZ");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Azerbaijani = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Azerbaijani);
                    finish();
                    break;
                case "Kyrgyz":
                    config = LocaleConfigs.createLocaleConfig("ky_KG");
                    config.locale = LocaleFactory.createLocale("ky_KG");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Kyrgyz = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Kyrgyz);
                    finish();
                    break;
                // Indonesian is passed as "in_ID", using in, the older ISO code for Indonesian,
                // rather than id.
                case "Indonesian":
                    config = LocaleConfigs.createLocaleConfig("in_ID");
                    config.locale = LocaleFactory.createLocale("in_ID");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Indonesian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Indonesian);
                    finish();
                    break;
                case "Thai":
                    setLocale(ShowLanguages.this, "th");
                    Intent Thai = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Thai);
                    finish();
                    break;
                case "Lao":
                    config = LocaleConfigs.createLocaleConfig("lo_LA");
                    config.locale = LocaleFactory.createLocale("lo_LA");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Laotian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Laotian);
                    finish();
                    break;
                case "Vietnamese":
                    setLocale(ShowLanguages.this, "vi");
                    Intent Vietnamese = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Vietnamese);
                    finish();
                    break;
                case "Afrikaans":
                    setLocale(ShowLanguages.this, "af");
                    Intent Afrikaans = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Afrikaans);
                    finish();
                    break;
                // Zulu, like the other setLocale cases, ends by starting MainActivity and
                // finishing this screen.
                case "Zulu":
                    setLocale(ShowLanguages.this, "zu");
                    Intent zulu = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(zulu);
                    finish();
                    break;
                case "Latvian":
                    setLocale(ShowLanguages.this, "lv");
                    Intent Latvian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Latvian);
                    finish();
                    break;
                case "Macedonian":
                    config = LocaleConfigs.createLocaleConfig("mk_MK");
                    config.locale = LocaleFactory.createLocale("mk_MK");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent new_macedonian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(new_macedonian);
                    finish();
                    break;
                // Last case; after the switch nothing else runs, so a name matching no label
                // leaves the activity open with only the preference changed.
                case "Armenian":
                    config = LocaleConfigs.createLocaleConfig("hy_AM");
                    config.locale = LocaleFactory.createLocale("hy_AM");
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent Armenian = new Intent(ShowLanguages.this, MainActivity.class);
                    startActivity(Armenian);
                    finish();
                    break;
            }
        });
    }

    /**
     * Alternative to the inline LocaleConfigs steps: it builds a Locale from a bare language code
     * and pushes it into the given context's Resources, without starting any activity.
     */
    private void setLocale(Context context, String localeName) {
        // localeName comes from the switch as a short code such as "ar" or "fil".
        Locale locale = LocaleUtils.createLocale(localeName);
        // A freshly constructed Configuration is used, so apart from the locale set below every
        // other field keeps its constructor default.
        Configuration configuration = new Configuration();
        configuration.locale = locale;

        // Uses the passed context's Resources; every caller in this class passes
        // ShowLanguages.this.
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Applies the configuration using the current display metrics, the same call the inline
        // cases make on getResources().
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
