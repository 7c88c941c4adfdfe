/*
 * Lists named colour roles as plain enum constants with no values or behaviour of their own,
 * grouped by name into background, brand, surface, text, state, toolbar and tooltip roles.
 */
package au.com.sollatra.core.ui.utils

enum class ColorsEnum {
    ACCENT_SECONDARY,
    BACKGROUND,
    BACKGROUND_DEFAULT,
    BACKGROUND_INVERTED,
    BACKGROUND_REVERSED,
    BACKGROUND_SUBTLE,
    BLACK,
    BRAND,
    BRAND_STRONG,
    BRAND_SUBTLE,
    BRAND_TAG,
    CARD_STROKE,
    DIVIDER,
    LINK,
    ON_BRAND_TAG,
    SHADOW_DEFAULT,
    STATE_ERROR,
    STATE_INFO,
    STATE_SUCCESS,
    STATE_WARNING,
    SURFACE,
    SURFACE_DEFAULT,
    SURFACE_DIFFUSED,
    SURFACE_INVERTED,
    TEXT_DISABLED,
    TEXT_PRIMARY,
    TEXT_SECONDARY,
    TEXT_TERTIARY,
    TOOLBAR,
    TOOLBAR_INVERTED,
    TOOLBAR_OVERLAY,
    TOOLBAR_SURFACE,
    TOOLTIP_BACKGROUND,
    TOOLTIP_BRAND,
    TRANSPARENT,
    WHITE,
}
