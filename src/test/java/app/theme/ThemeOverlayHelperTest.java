/*
 * Tests ThemeOverlayHelper.applyThemeOverlay using attribute sets built by Robolectric. The helper
 * wraps the context in a ContextThemeWrapper carrying the style named by materialThemeOverlay. It
 * returns the given context when no overlay is named and does not wrap a second time. A theme
 * attribute also present overrides the overlay. resolve shows the last case by reading which
 * resource a theme attribute ends on in each context.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.brimevan.intruderalert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    private final Context base = RuntimeEnvironment.getApplication();

    /**
     * The true flag makes resolveAttribute follow references, so resourceId is the resource the
     * attribute finally points to.
     */
    private static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    @Test
    public void wrapsTheContextInTheOverlayOnce() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark").build();
        Context wrapped = ThemeOverlayHelper.applyThemeOverlay(base, attrs, 0, 0);
        // The cast works only because the helper returns a ContextThemeWrapper when an overlay
        // applies.
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // A context that already carries the overlay is not wrapped again.
        assertSame(wrapped, ThemeOverlayHelper.applyThemeOverlay(wrapped, attrs, 0, 0));
    }

    @Test
    public void returnsTheContextUnchangedWithoutAnOverlay() {
        assertSame(base, ThemeOverlayHelper.applyThemeOverlay(base, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void appliesTheViewThemeAttributeOnTopOfTheOverlay() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .addAttribute(R.attr.theme, "@style/ThemeOverlay.AppCompat.Light").build();
        Context wrapped = ThemeOverlayHelper.applyThemeOverlay(base, attrs, 0, 0);
        Context light = new ContextThemeWrapper(base, R.style.ThemeOverlay_AppCompat_Light);
        Context dark = new ContextThemeWrapper(base, R.style.ThemeOverlay_AppCompat_Dark);
        // textColorPrimary differs between the light and dark overlays, as the last assertion
        // confirms. So matching the light value shows the theme attribute won over
        // materialThemeOverlay.
        int attr = android.R.attr.textColorPrimary;
        assertEquals(resolve(light, attr), resolve(wrapped, attr));
        assertNotEquals(resolve(dark, attr), resolve(light, attr));
    }
}
