package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Colour resources of the membership (sign-in and profile) screens.
 */
@Instrumented
public final class ColorRes {
    public static final int backgroundColor = R.color.membership_background_color;
    public static final int buttonBackground = R.color.membership_button_background;
    public static final int disabledColor = R.color.membership_disabled_color;
    public static final int linkColor = R.color.membership_link_color;
    public static final int pressedText = R.color.membership_pressed_text;
    public static final int primary = R.color.membership_primary;
    public static final int primaryTextColor = R.color.membership_primary_text_color;
    public static final int secondaryTextColor = R.color.membership_secondary_text_color;
    public static final int toolbarIcon = R.color.membership_toolbar_icon;

    private ColorRes() {
    }
}
