package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Colours of the membership (sign-in and profile) screens: colour resources, and theme attributes
 * for those that the screens resolve against their theme (resolveThemeColor).
 */
@Instrumented
public final class ColorRes {
    public static final int backgroundColor = android.R.attr.colorBackground;
    public static final int buttonBackground = R.color.membership_button_background;
    public static final int disabledColor = R.color.membership_disabled_color;
    public static final int linkColor = R.color.membership_link_color;
    public static final int pressedText = R.color.membership_pressed_text;
    public static final int primary = R.color.membership_primary;
    public static final int primaryTextColor = android.R.attr.textColorPrimary;
    public static final int secondaryTextColor = android.R.attr.textColorSecondary;
    public static final int toolbarIcon = R.color.membership_toolbar_icon;

    private ColorRes() {
    }
}
