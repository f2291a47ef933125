package com.brimevan.intruderalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private static BackPressActivity exitScreen() {
        return Robolectric.buildActivity(BackPressActivity.class).setup().get();
    }

    private static String clickAndNext(int viewId) {
        BackPressActivity exit = exitScreen();
        exit.findViewById(viewId).performClick();
        assertTrue(exit.isFinishing());
        return shadowOf(exit).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsLeadToTheirScreens() {
        assertEquals(MainActivity.class.getName(), clickAndNext(R.id.icon));
        assertEquals(MainActivity.class.getName(), clickAndNext(R.id.no));
        assertEquals(Ratingandfeedback_brimevan_intruderalert.class.getName(), clickAndNext(R.id.rateus));

        BackPressActivity exit = exitScreen();
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());

        exit = exitScreen();
        exit.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }
}
