package app.cache

import app.R

/**
 * Drawable resource ids the app's views use by role.
 */
object DrawableRes {
    @JvmField val BUTTON_BACKGROUND: Int = R.drawable.app_cache_button_background
    @JvmField val DIVIDER: Int = R.drawable.app_cache_divider
    @JvmField val FIRST_BG: Int = R.drawable.app_cache_first_bg
    @JvmField val FIRST_ENABLED_BG: Int = R.drawable.app_cache_first_enabled_bg
    @JvmField val FIRST_FG: Int = R.drawable.app_cache_first_fg
    @JvmField val FOREGROUND: Int = R.drawable.app_cache_foreground
    @JvmField val LAST_BG: Int = R.drawable.app_cache_last_bg
    @JvmField val LAST_ENABLED_BG: Int = R.drawable.app_cache_last_enabled_bg
    @JvmField val LAST_FG: Int = R.drawable.app_cache_last_fg
    @JvmField val LOCK_ICON: Int = R.drawable.app_cache_lock_icon
    @JvmField val M: Int = R.drawable.app_cache_m
    @JvmField val MIDDLE_BG: Int = R.drawable.app_cache_middle_bg
    @JvmField val MIDDLE_ENABLED_BG: Int = R.drawable.app_cache_middle_enabled_bg
    @JvmField val MIDDLE_FG: Int = R.drawable.app_cache_middle_fg
    @JvmField val PRIMARY: Int = R.drawable.app_cache_primary
    @JvmField val PRIMARY_OUTLINE: Int = R.drawable.app_cache_primary_outline
    @JvmField val PRIMARY_OUTLINE_ROUNDED: Int = R.drawable.app_cache_primary_outline_rounded
    @JvmField val PRIMARY_ROUNDED: Int = R.drawable.app_cache_primary_rounded
    @JvmField val ROUNDED: Int = R.drawable.app_cache_rounded
    @JvmField val SECONDARY: Int = R.drawable.app_cache_secondary
    @JvmField val SECONDARY_OUTLINE: Int = R.drawable.app_cache_secondary_outline
    @JvmField val SECONDARY_OUTLINE_ROUNDED: Int = R.drawable.app_cache_secondary_outline_rounded
    @JvmField val SECONDARY_ROUNDED: Int = R.drawable.app_cache_secondary_rounded
    @JvmField val badgeTrailingIcon: Int = R.drawable.app_cache_badge_trailing_icon
    @JvmField val buttonBackground: Int = R.drawable.app_cache_button_background
    @JvmField val carImagePlaceholder: Int = R.drawable.app_cache_car_image_placeholder
    @JvmField val circlePlaceholder: Int = R.drawable.app_cache_circle_placeholder
    @JvmField val collapsedIcon: Int = R.drawable.app_cache_collapsed_icon
    @JvmField val darkLinkBackground: Int = R.drawable.app_cache_dark_link_background
    @JvmField val defaultAuthorImage: Int = R.drawable.app_cache_default_author_image
    @JvmField val disabledButtonBackground: Int = R.drawable.app_cache_disabled_button_background
    @JvmField val enquiryButtonForeground: Int = R.drawable.app_cache_enquiry_button_foreground
    @JvmField val enquiryButtonStyledForeground: Int = R.drawable.app_cache_enquiry_button_styled_foreground
    @JvmField val expandedIcon: Int = R.drawable.app_cache_expanded_icon
    @JvmField val externalIcon: Int = R.drawable.app_cache_external_icon
    @JvmField val gridGradientBackground: Int = R.drawable.app_cache_grid_gradient_background
    @JvmField val ic_vertical_knows: Int = R.drawable.app_cache_ic_vertical_knows
    @JvmField val iconBackground: Int = R.drawable.app_cache_icon_background
    @JvmField val iconCollapse: Int = R.drawable.app_cache_icon_collapse
    @JvmField val iconDocText: Int = R.drawable.app_cache_icon_doc_text
    @JvmField val iconDollarCircle: Int = R.drawable.app_cache_icon_dollar_circle
    @JvmField val iconExpand: Int = R.drawable.app_cache_icon_expand
    @JvmField val iconGuarantee: Int = R.drawable.app_cache_icon_guarantee
    @JvmField val iconGuaranteeSolid: Int = R.drawable.app_cache_icon_guarantee_solid
    @JvmField val iconTickShield: Int = R.drawable.app_cache_icon_tick_shield
    @JvmField val internalIcon: Int = R.drawable.app_cache_internal_icon
    @JvmField val lightLinkBackground: Int = R.drawable.app_cache_light_link_background
    @JvmField val locationPlaceholder: Int = R.drawable.app_cache_location_placeholder
    @JvmField val marketPriceIcon: Int = R.drawable.app_cache_market_price_icon
    @JvmField val negativeStateIcon: Int = R.drawable.app_cache_negative_state_icon
    @JvmField val placeholderLogo: Int = R.drawable.app_cache_placeholder_logo
    @JvmField val positiveStateIcon: Int = R.drawable.app_cache_positive_state_icon
    @JvmField val rounded_square_background: Int = R.drawable.app_cache_rounded_square_background
    @JvmField val starFilled: Int = R.drawable.app_cache_star_filled
    @JvmField val starUnfilled: Int = R.drawable.app_cache_star_unfilled
    @JvmField val switchSelectedBackground: Int = R.drawable.app_cache_switch_selected_background
    @JvmField val switchUnselectedBackground: Int = R.drawable.app_cache_switch_unselected_background
    @JvmField val tabIndicatorFirstEnd: Int = R.drawable.app_cache_tab_indicator_first_end
    @JvmField val tabIndicatorFirstStart: Int = R.drawable.app_cache_tab_indicator_first_start
    @JvmField val tabIndicatorSecondEnd: Int = R.drawable.app_cache_tab_indicator_second_end
    @JvmField val tabIndicatorSecondStart: Int = R.drawable.app_cache_tab_indicator_second_start
    @JvmField val timelineFirst: Int = R.drawable.app_cache_timeline_first
    @JvmField val timelineLast: Int = R.drawable.app_cache_timeline_last
    @JvmField val timelineMid: Int = R.drawable.app_cache_timeline_mid
    @JvmField val variantsBackground: Int = R.drawable.app_cache_variants_background
}
