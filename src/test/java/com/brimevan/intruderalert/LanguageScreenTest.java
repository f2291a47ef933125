/*
 * Tests ShowLanguages. Tapping a language saves its name under "key" in the default preferences,
 * switches the configuration locale, opens MainActivity and finishes. The back button and system
 * back also open MainActivity.
 */
package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    @Test
    public void tappedLanguageIsSavedAppliedAndMainOpens() {
        ShowLanguages languages = Robolectric.buildActivity(ShowLanguages.class).setup().get();
        ListView list = languages.findViewById(R.id.list);
        // The list holds 55 languages.
        assertEquals(55, list.getAdapter().getCount());
        // The position is looked up by name in the localization array, so the test relies on the
        // list following the array's order.
        int french = Arrays.asList(languages.getResources().getStringArray(R.array.localization)).indexOf("French");
        // The position also serves as the item id; no view is passed.
        list.performItemClick(null, french, french);

        assertEquals("French", PreferenceManager.getDefaultSharedPreferences(languages).getString("key", null));
        // French maps to the fr-FR locale.
        assertEquals(new Locale("fr", "FR"), languages.getResources().getConfiguration().locale);
        assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(languages.isFinishing());
    }

    @Test
    public void backButtonAndSystemBackOpenMain() {
        ShowLanguages languages = Robolectric.buildActivity(ShowLanguages.class).setup().get();
        languages.findViewById(R.id.btnBack).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());

        languages = Robolectric.buildActivity(ShowLanguages.class).setup().get();
        // Only the system back path is checked to finish the screen.
        languages.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(languages.isFinishing());
    }
}
