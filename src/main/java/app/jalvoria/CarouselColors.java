/*
 * Maps short names to the colour resources the account screens use, so views take their R ids from
 * one place; most names point at colour resources, while four point at theme attributes that carry
 * no colour until resolved against the current theme.
 */
package app.jalvoria;

/**
 * Colour resource ids for the account screens and their carousels; theme attributes for those that
 * some of their views resolve against the theme (resolveThemeColor).
 */
public final class CarouselColors {
    private CarouselColors() {
    }

    public static final int BACKGROUND = R.color.BACKGROUND;
    public static final int PRIMARY_TEXT = R.color.PRIMARY_TEXT;
    public static final int SECONDARY_TEXT = R.color.SECONDARY_TEXT;
    /**
     * An attribute id, so it must go through the theme, as a direct colour lookup with it fails;
     * reasonTextColor reads the same attribute, so both follow the theme's primary text colour.
     */
    public static final int TEXT = android.R.attr.textColorPrimary;
    public static final int badgeText = R.color.badgeText;
    public static final int buttonTextColor = R.color.buttonTextColor;
    public static final int cardBackground = R.color.cardBackground;
    public static final int colorMenuAction = R.color.colorMenuAction;
    public static final int colorRemoveAction = R.color.colorRemoveAction;
    public static final int dropDownBackground = R.color.dropDownBackground;
    public static final int itemBackground = R.attr.colorSurface;
    public static final int linkColor = R.color.linkColor;
    public static final int linkText = R.color.linkText;
    public static final int menuText = R.color.menuText;
    public static final int navigationBar = R.color.navigationBar;
    public static final int primary = R.color.primary;
    /**
     * PRIMARY_TEXT, primaryText and textPrimary name three separate colour resources, so changing
     * one leaves the others as they are.
     */
    public static final int primaryText = R.color.primaryText;
    public static final int reasonTextColor = android.R.attr.textColorPrimary;
    public static final int secondary = R.color.secondary;
    public static final int secondaryText = R.color.secondaryText;
    public static final int sectionBackground = android.R.attr.colorBackground;
    public static final int statusBar = R.color.statusBar;
    public static final int textColor = R.color.textColor;
    public static final int textHint = R.color.textHint;
    public static final int textPrimary = R.color.textPrimary;
    public static final int toolbarNavigationIconTint = R.color.toolbarNavigationIconTint;
}
