package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brimevan.intruderalert.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Helper that wraps a context in the theme overlay named by a view's attributes.
 */
public class ThemeOverlayHelper {


    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; the lookups below depend on
     * this order.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the context with the theme overlay defined in the {@code materialThemeOverlay}
     * attribute and applies the theme from the {@code android:theme} or {@code theme} attribute
     * on top of it. The context is returned as is when no overlay is set or when it already
     * carries that overlay.
     */
    public static Context applyThemeOverlay(
            Context contextThemeWrapper,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray materialThemeOverlayAttr =
                contextThemeWrapper.obtainStyledAttributes(
                        attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // A value of 0 means the attribute resolved to no resource.
        int materialThemeOverlayResourceId = materialThemeOverlayAttr.getResourceId(0, 0);
        materialThemeOverlayAttr.recycle();
        // Wrapping again with the same overlay would stack identical themes, so that case returns
        // the context unchanged.
        boolean overlayAlreadyApplied =
                contextThemeWrapper instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) contextThemeWrapper).getThemeResId()
                                == materialThemeOverlayResourceId;
        if (materialThemeOverlayResourceId == 0 || overlayAlreadyApplied) {
            return contextThemeWrapper;
        }

        Context materialThemeOverlayWrapper;
        materialThemeOverlayWrapper = new ContextThemeWrapper(contextThemeWrapper, materialThemeOverlayResourceId);

        // Attempt to retrieve a theme resource ID from "themeAttrs" and apply that theme.
        TypedArray typedTheme =
                contextThemeWrapper.obtainStyledAttributes(attributeSet, themeAttrs);
        // Both indices are read before recycle, because the TypedArray must not be used
        // afterwards.
        int themeResourceId = typedTheme.getResourceId(0, 0);
        int appThemeResourceId = typedTheme.getResourceId(1, 0);
        typedTheme.recycle();

        if (themeResourceId == 0) {
            // If "android:theme" is not specified then fall back to the "theme" attribute.
            themeResourceId = appThemeResourceId;
        }
        if (themeResourceId != 0) {
            // force=true lets the view's own theme override values already set by the overlay.
            materialThemeOverlayWrapper.getTheme().applyStyle(themeResourceId, /* force= */ true);
        }
        return materialThemeOverlayWrapper;
    }
}
