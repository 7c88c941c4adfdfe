/*
 * Gives the account screens one place to take drawable resource ids from; a field name need not
 * match its file, as DEFAULT reads default_image, so search by the resource name when renaming.
 */
package app.jalvoria;

/**
 * Drawable resource ids for the account screens and their carousels.
 */
public final class CarouselDrawables {
    private CarouselDrawables() {
    }

    public static final int DEFAULT = R.drawable.default_image;
    public static final int INSTANT_OFFER = R.drawable.instant_offer;
    public static final int PROFILE_PLACEHOLDER = R.drawable.profile_placeholder;
    public static final int SELL_PRIVATELY = R.drawable.sell_privately;
    public static final int badgeBackground = R.drawable.badge_background;
    public static final int darkModeIcon = R.drawable.dark_mode_icon;
    public static final int dialogBackground = R.drawable.dialog_background;
    public static final int dividerBackground = R.drawable.divider_background;
    public static final int lightModeIcon = R.drawable.light_mode_icon;
    public static final int outlineButtonBackground = R.drawable.outline_button_background;
    /**
     * placeholder and placeholderImage are separate drawables, and PROFILE_PLACEHOLDER is a third,
     * so changing one image leaves the others unchanged.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int placeholderImage = R.drawable.placeholder_image;
    public static final int primaryButtonBackground = R.drawable.primary_button_background;
    public static final int rowDivider = R.drawable.row_divider;
    public static final int toolbarNavigationIcon = R.drawable.toolbar_navigation_icon;
}
