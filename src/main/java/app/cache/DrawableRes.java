/*
 * Collects drawable resource ids under the names that views and bindings use, as public static
 * final ints that callers read without an instance. The values come from the generated R class.
 * Some names share one drawable, and others come in sets by position, state or style, so a caller
 * can pick a drawable with a simple choice.
 */
package app.cache;

import app.R;

/**
 * Drawable resource ids the app's views use by role.
 */
public class DrawableRes {
    /**
     * BUTTON_BACKGROUND and buttonBackground give the same id, so changing the drawable behind one
     * name also changes the other.
     */
    public static final int BUTTON_BACKGROUND = R.drawable.app_cache_button_background;
    public static final int DIVIDER = R.drawable.app_cache_divider;
    /**
     * The FIRST, MIDDLE and LAST groups each have a background, an enabled background and a
     * foreground, so a caller picks one of nine ids by position and state.
     */
    public static final int FIRST_BG = R.drawable.app_cache_first_bg;
    public static final int FIRST_ENABLED_BG = R.drawable.app_cache_first_enabled_bg;
    public static final int FIRST_FG = R.drawable.app_cache_first_fg;
    public static final int FOREGROUND = R.drawable.app_cache_foreground;
    public static final int LAST_BG = R.drawable.app_cache_last_bg;
    public static final int LAST_ENABLED_BG = R.drawable.app_cache_last_enabled_bg;
    public static final int LAST_FG = R.drawable.app_cache_last_fg;
    public static final int LOCK_ICON = R.drawable.app_cache_lock_icon;
    public static final int M = R.drawable.app_cache_m;
    public static final int MIDDLE_BG = R.drawable.app_cache_middle_bg;
    public static final int MIDDLE_ENABLED_BG = R.drawable.app_cache_middle_enabled_bg;
    public static final int MIDDLE_FG = R.drawable.app_cache_middle_fg;
    /**
     * PRIMARY and SECONDARY each come in four forms: plain, outline, rounded and outline rounded.
     * A caller picks a form by both style and corner shape.
     */
    public static final int PRIMARY = R.drawable.app_cache_primary;
    public static final int PRIMARY_OUTLINE = R.drawable.app_cache_primary_outline;
    public static final int PRIMARY_OUTLINE_ROUNDED = R.drawable.app_cache_primary_outline_rounded;
    public static final int PRIMARY_ROUNDED = R.drawable.app_cache_primary_rounded;
    public static final int ROUNDED = R.drawable.app_cache_rounded;
    public static final int SECONDARY = R.drawable.app_cache_secondary;
    public static final int SECONDARY_OUTLINE = R.drawable.app_cache_secondary_outline;
    public static final int SECONDARY_OUTLINE_ROUNDED = R.drawable.app_cache_secondary_outline_rounded;
    public static final int SECONDARY_ROUNDED = R.drawable.app_cache_secondary_rounded;
    public static final int badgeTrailingIcon = R.drawable.app_cache_badge_trailing_icon;
    public static final int buttonBackground = R.drawable.app_cache_button_background;
    public static final int carImagePlaceholder = R.drawable.app_cache_car_image_placeholder;
    public static final int circlePlaceholder = R.drawable.app_cache_circle_placeholder;
    /**
     * collapsedIcon and expandedIcon are separate ids from iconCollapse and iconExpand, so
     * changing one pair's drawables leaves the other pair unchanged.
     */
    public static final int collapsedIcon = R.drawable.app_cache_collapsed_icon;
    public static final int darkLinkBackground = R.drawable.app_cache_dark_link_background;
    public static final int defaultAuthorImage = R.drawable.app_cache_default_author_image;
    /**
     * disabledButtonBackground is its own drawable, apart from buttonBackground, so the disabled
     * look changes only here.
     */
    public static final int disabledButtonBackground = R.drawable.app_cache_disabled_button_background;
    public static final int enquiryButtonForeground = R.drawable.app_cache_enquiry_button_foreground;
    public static final int enquiryButtonStyledForeground = R.drawable.app_cache_enquiry_button_styled_foreground;
    public static final int expandedIcon = R.drawable.app_cache_expanded_icon;
    public static final int externalIcon = R.drawable.app_cache_external_icon;
    public static final int gridGradientBackground = R.drawable.app_cache_grid_gradient_background;
    public static final int ic_vertical_knows = R.drawable.app_cache_ic_vertical_knows;
    public static final int iconBackground = R.drawable.app_cache_icon_background;
    public static final int iconCollapse = R.drawable.app_cache_icon_collapse;
    public static final int iconDocText = R.drawable.app_cache_icon_doc_text;
    public static final int iconDollarCircle = R.drawable.app_cache_icon_dollar_circle;
    public static final int iconExpand = R.drawable.app_cache_icon_expand;
    public static final int iconGuarantee = R.drawable.app_cache_icon_guarantee;
    public static final int iconGuaranteeSolid = R.drawable.app_cache_icon_guarantee_solid;
    public static final int iconTickShield = R.drawable.app_cache_icon_tick_shield;
    public static final int internalIcon = R.drawable.app_cache_internal_icon;
    /**
     * lightLinkBackground is the counterpart of darkLinkBackground above. Each is a separate id,
     * so a caller must pick one of the two.
     */
    public static final int lightLinkBackground = R.drawable.app_cache_light_link_background;
    public static final int locationPlaceholder = R.drawable.app_cache_location_placeholder;
    public static final int marketPriceIcon = R.drawable.app_cache_market_price_icon;
    public static final int negativeStateIcon = R.drawable.app_cache_negative_state_icon;
    public static final int placeholderLogo = R.drawable.app_cache_placeholder_logo;
    public static final int positiveStateIcon = R.drawable.app_cache_positive_state_icon;
    public static final int rounded_square_background = R.drawable.app_cache_rounded_square_background;
    /**
     * starFilled and starUnfilled are distinct ids, so a caller that chooses one per star needs
     * both resources.
     */
    public static final int starFilled = R.drawable.app_cache_star_filled;
    public static final int starUnfilled = R.drawable.app_cache_star_unfilled;
    /**
     * The selected and unselected switch backgrounds are separate drawables, and the caller
     * chooses one by the switch's state.
     */
    public static final int switchSelectedBackground = R.drawable.app_cache_switch_selected_background;
    public static final int switchUnselectedBackground = R.drawable.app_cache_switch_unselected_background;
    /**
     * There are four tab indicator ids, first and second, each with a start and an end drawable.
     */
    public static final int tabIndicatorFirstEnd = R.drawable.app_cache_tab_indicator_first_end;
    public static final int tabIndicatorFirstStart = R.drawable.app_cache_tab_indicator_first_start;
    public static final int tabIndicatorSecondEnd = R.drawable.app_cache_tab_indicator_second_end;
    public static final int tabIndicatorSecondStart = R.drawable.app_cache_tab_indicator_second_start;
    /**
     * timelineFirst, timelineMid and timelineLast give one drawable for each position along a
     * timeline: the first entry, the entries between and the last entry.
     */
    public static final int timelineFirst = R.drawable.app_cache_timeline_first;
    public static final int timelineLast = R.drawable.app_cache_timeline_last;
    public static final int timelineMid = R.drawable.app_cache_timeline_mid;
    public static final int variantsBackground = R.drawable.app_cache_variants_background;
}
