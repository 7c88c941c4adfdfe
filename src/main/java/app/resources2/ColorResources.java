/*
 * Keeps the app's colour references in one class of static ints. Most fields copy an R.color id,
 * so the colour itself comes from the resources when a view reads it; a handful hold
 * android.R.attr ids instead, which carry no colour until looked up in the current theme.
 * Near-duplicate names each point at their own entry, so editing one resource changes only the
 * fields that name it.
 */
package app.resources2;

/**
 * Colour resource ids the app's views tint and paint with; theme attributes for those that their
 * views resolve against the theme (resolveThemeColor).
 */
public final class ColorResources {
    /**
     * Static constants only; the class is never instantiated.
     */
    private ColorResources() {
    }

    /**
     * Each R.color field is only an id; reading the colour takes a Context, for example through
     * ContextCompat.getColor, and picks the value for that context's configuration.
     */
    public static final int accent = R.color.accent;
    public static final int appBarBackground = R.color.appBarBackground;
    public static final int b = R.color.b;
    public static final int background = R.color.background;
    public static final int backgroundColor = R.color.backgroundColor;
    public static final int badgeTextColor = R.color.badgeTextColor;
    public static final int cardBackground = R.color.cardBackground;
    public static final int cardBackgroundColor = R.color.cardBackgroundColor;
    /**
     * cardBackground, cardBackgroundColor and card_background are three separate resources, so
     * changing one leaves the other two as they are.
     */
    public static final int card_background = R.color.card_background;
    public static final int colorBorder = R.color.colorBorder;
    public static final int colorSurface = R.color.colorSurface;
    public static final int containerColor = R.color.containerColor;
    public static final int contentColor = R.color.contentColor;
    public static final int countText = R.color.countText;
    public static final int disabledTextColor = R.color.disabledTextColor;
    public static final int divider = R.color.divider;
    public static final int dividerColor = R.color.dividerColor;
    public static final int enabledTextColor = R.color.enabledTextColor;
    public static final int favoriteBackgroundColor = R.color.favoriteBackgroundColor;
    public static final int groupBackground = R.color.groupBackground;
    public static final int h = R.color.h;
    /**
     * Unlike its neighbours this is a theme attribute, not a colour id: it has to be resolved
     * through the theme, for example with Theme.resolveAttribute, and passing it where an R.color
     * id is expected finds no colour resource. Its colour follows whatever colorBackground the
     * active theme sets.
     */
    public static final int headerBackgroundColor = android.R.attr.colorBackground;
    /**
     * Also an attribute: the theme's secondary text colour, which may be a colour state list
     * rather than a single colour.
     */
    public static final int headerTextColor = android.R.attr.textColorSecondary;
    public static final int i = R.color.i;
    public static final int indexSelectedTextColor = R.color.indexSelectedTextColor;
    public static final int indexTextColor = R.color.indexTextColor;
    /**
     * Reads the same attribute as threaded_primary_text_color, so both always give the same colour
     * under a given theme.
     */
    public static final int itemTextColor = android.R.attr.textColorPrimary;
    public static final int labelColor = R.color.labelColor;
    public static final int loadingIndicatorColor = R.color.loadingIndicatorColor;
    public static final int menuIconTint = R.color.menuIconTint;
    /**
     * menuIconTint and menu_icon_tint name two distinct colour resources, not one resource twice.
     */
    public static final int menu_icon_tint = R.color.menu_icon_tint;
    public static final int n = R.color.n;
    public static final int navigationIconTint = R.color.navigationIconTint;
    public static final int navigation_bar = R.color.navigation_bar;
    public static final int overlayColor = R.color.overlayColor;
    public static final int primaryTextColor = R.color.primaryTextColor;
    public static final int primary_text = R.color.primary_text;
    public static final int rangeTextColor = R.color.rangeTextColor;
    public static final int refinementItemText = R.color.refinementItemText;
    public static final int retailLogoTint = R.color.retailLogoTint;
    public static final int screenBackground = R.color.screenBackground;
    public static final int secondaryText = R.color.secondaryText;
    public static final int secondaryTextColor = R.color.secondaryTextColor;
    public static final int snackbarBackground = R.color.snackbarBackground;
    public static final int snackbarContainerColor = R.color.snackbarContainerColor;
    public static final int snackbarContentColor = R.color.snackbarContentColor;
    public static final int snackbarText = R.color.snackbarText;
    public static final int snackbarTextColor = R.color.snackbarTextColor;
    /**
     * statusBar, statusBarColor, statusBarDefault and statusBarPlaceholder are four separate
     * resources; which one a view reads decides its colour.
     */
    public static final int statusBar = R.color.statusBar;
    public static final int statusBarColor = R.color.statusBarColor;
    public static final int statusBarDefault = R.color.statusBarDefault;
    public static final int statusBarPlaceholder = R.color.statusBarPlaceholder;
    public static final int subtitleColor = R.color.subtitleColor;
    public static final int subtitleTextColor = R.color.subtitleTextColor;
    public static final int tabBackgroundColor = R.color.tabBackgroundColor;
    public static final int tabIndicatorColor = R.color.tabIndicatorColor;
    public static final int tabText = R.color.tabText;
    public static final int tabTextColor = R.color.tabTextColor;
    public static final int tabletToolbarTitle = R.color.tabletToolbarTitle;
    public static final int textAction = R.color.textAction;
    public static final int textHeading = R.color.textHeading;
    public static final int textLink = R.color.textLink;
    public static final int textPrimary = R.color.textPrimary;
    public static final int textSecondary = R.color.textSecondary;
    /**
     * The three threaded_ fields are attributes; the two background ones and headerBackgroundColor
     * all read android.R.attr.colorBackground, so a theme cannot colour them apart.
     */
    public static final int threaded_primary_background_color = android.R.attr.colorBackground;
    public static final int threaded_primary_text_color = android.R.attr.textColorPrimary;
    public static final int threaded_secondary_background_color = android.R.attr.colorBackground;
    public static final int titleColor = R.color.titleColor;
    public static final int titleText = R.color.titleText;
    public static final int toolbarBackground = R.color.toolbarBackground;
    public static final int toolbarContent = R.color.toolbarContent;
    public static final int toolbarNavigationIconTint = R.color.toolbarNavigationIconTint;
    public static final int toolbarText = R.color.toolbarText;
    public static final int toolbarTitle = R.color.toolbarTitle;
    public static final int tooltipBackgroundColor = R.color.tooltipBackgroundColor;
    public static final int tooltipTextColor = R.color.tooltipTextColor;
    public static final int valueSelectedColor = R.color.valueSelectedColor;
    public static final int versionTextColor = R.color.versionTextColor;
    public static final int windowColor = R.color.windowColor;
    public static final int x = R.color.x;
    public static final int y = R.color.y;
}
