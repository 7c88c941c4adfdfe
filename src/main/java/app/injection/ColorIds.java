/*
 * Names the sell screens' colour resources as constants copied from R.color; its
 * errorViewBackground is the minolio_ colour, apart from the like-named membership field in
 * app.ids.ColorIds.
 */
package app.injection;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Colour resources of the sell (MinoLio) screens.
 */
@Instrumented
public final class ColorIds {
    public static final int errorViewBackground = R.color.minolio_error_view_background;
    public static final int textDefault = R.color.minolio_text_default;
    public static final int textError = R.color.minolio_text_error;
    public static final int textNormal = R.color.minolio_text_normal;

    private ColorIds() {
    }
}
