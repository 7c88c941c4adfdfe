/*
 * Pairs each colour name with two Android resource ids from the module's R class: a theme
 * attribute and a colour resource. The enum holds no other state or logic. The plain entries come
 * first and the tq entries follow. Each tq entry whose plain name also exists repeats that entry's
 * two ids exactly, so both resolve to the same colour. They are still distinct enum constants, so
 * equality checks and when branches treat a plain entry and its tq twin as different values.
 */
package au.com.sollatra.basemodule.compose.utils

import au.com.sollatra.basemodule.R

/**
 * The colours of the app theme. Each entry names the theme attribute that holds the colour and a
 * colour resource to fall back on where the theme does not set it (and in previews). The tq entries
 * are the same colours under the names of the Torq design system.
 */
enum class ColorUtils(val attr: Int, val previewColor: Int) {
    /**
     * Every entry refers to an attribute and a colour resource named colorUtils plus the colour
     * name. Adding an entry means defining both resources, or the references to R will not
     * compile.
     */
    AccentSecondary(R.attr.colorUtilsAccentSecondary, R.color.colorUtilsAccentSecondary),
    Background(R.attr.colorUtilsBackground, R.color.colorUtilsBackground),
    BackgroundSubtle(R.attr.colorUtilsBackgroundSubtle, R.color.colorUtilsBackgroundSubtle),
    Brand(R.attr.colorUtilsBrand, R.color.colorUtilsBrand),
    CardStroke(R.attr.colorUtilsCardStroke, R.color.colorUtilsCardStroke),
    Divider(R.attr.colorUtilsDivider, R.color.colorUtilsDivider),
    StateError(R.attr.colorUtilsStateError, R.color.colorUtilsStateError),
    /**
     * StateInfo is the only plain entry that has no tq counterpart.
     */
    StateInfo(R.attr.colorUtilsStateInfo, R.color.colorUtilsStateInfo),
    StateSuccess(R.attr.colorUtilsStateSuccess, R.color.colorUtilsStateSuccess),
    StateWarning(R.attr.colorUtilsStateWarning, R.color.colorUtilsStateWarning),
    Surface(R.attr.colorUtilsSurface, R.color.colorUtilsSurface),
    TextPrimary(R.attr.colorUtilsTextPrimary, R.color.colorUtilsTextPrimary),
    TextSecondary(R.attr.colorUtilsTextSecondary, R.color.colorUtilsTextSecondary),
    TextTertiary(R.attr.colorUtilsTextTertiary, R.color.colorUtilsTextTertiary),
    Toolbar(R.attr.colorUtilsToolbar, R.color.colorUtilsToolbar),
    Transparent(R.attr.colorUtilsTransparent, R.color.colorUtilsTransparent),
    White(R.attr.colorUtilsWhite, R.color.colorUtilsWhite),
    /**
     * The tq entries start here. Sixteen of them duplicate a plain entry's ids, so moving a colour
     * to another resource means editing both lines.
     */
    tqAccentSecondary(R.attr.colorUtilsAccentSecondary, R.color.colorUtilsAccentSecondary),
    tqBackground(R.attr.colorUtilsBackground, R.color.colorUtilsBackground),
    /**
     * Seven tq entries have no plain counterpart: tqBackgroundInverted, tqBlack, tqBrandTag,
     * tqLink, tqOnBrandTag, tqSurfaceInverted and tqToolbarForeground. They are the only entries
     * here that reach those resources.
     */
    tqBackgroundInverted(R.attr.colorUtilsBackgroundInverted, R.color.colorUtilsBackgroundInverted),
    tqBackgroundSubtle(R.attr.colorUtilsBackgroundSubtle, R.color.colorUtilsBackgroundSubtle),
    tqBlack(R.attr.colorUtilsBlack, R.color.colorUtilsBlack),
    tqBrand(R.attr.colorUtilsBrand, R.color.colorUtilsBrand),
    tqBrandTag(R.attr.colorUtilsBrandTag, R.color.colorUtilsBrandTag),
    tqCardStroke(R.attr.colorUtilsCardStroke, R.color.colorUtilsCardStroke),
    tqDivider(R.attr.colorUtilsDivider, R.color.colorUtilsDivider),
    tqLink(R.attr.colorUtilsLink, R.color.colorUtilsLink),
    tqOnBrandTag(R.attr.colorUtilsOnBrandTag, R.color.colorUtilsOnBrandTag),
    tqStateError(R.attr.colorUtilsStateError, R.color.colorUtilsStateError),
    tqStateSuccess(R.attr.colorUtilsStateSuccess, R.color.colorUtilsStateSuccess),
    tqStateWarning(R.attr.colorUtilsStateWarning, R.color.colorUtilsStateWarning),
    tqSurface(R.attr.colorUtilsSurface, R.color.colorUtilsSurface),
    tqSurfaceInverted(R.attr.colorUtilsSurfaceInverted, R.color.colorUtilsSurfaceInverted),
    tqTextPrimary(R.attr.colorUtilsTextPrimary, R.color.colorUtilsTextPrimary),
    tqTextSecondary(R.attr.colorUtilsTextSecondary, R.color.colorUtilsTextSecondary),
    tqTextTertiary(R.attr.colorUtilsTextTertiary, R.color.colorUtilsTextTertiary),
    tqToolbar(R.attr.colorUtilsToolbar, R.color.colorUtilsToolbar),
    tqToolbarForeground(R.attr.colorUtilsToolbarForeground, R.color.colorUtilsToolbarForeground),
    tqTransparent(R.attr.colorUtilsTransparent, R.color.colorUtilsTransparent),
    /**
     * The semicolon ends the entry list and the enum body is empty. A lookup by name goes through
     * valueOf and needs the exact entry name, so "tqBrand" and "Brand" return different constants.
     */
    tqWhite(R.attr.colorUtilsWhite, R.color.colorUtilsWhite);
}
