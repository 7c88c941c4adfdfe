/*
 * Maps a button style name to a StyleViewDataInts holding background, border and text colour ints,
 * each looked up through ColorResolver against the receiving Context. The name must match one of
 * five strings exactly, case included, so "Primary" or "primary " falls to the else branch.
 * Colours are looked up again on every call rather than stored here. The outline variants use a
 * dark fill, an alertColor border and white text, while the plain variants use a white fill with
 * dark border and text.
 */
package au.com.sollatra.retailbasemodule.utils

import android.content.Context
import app.cache.ColorRes
import colors.ColorResolver

/**
 * Get styling for button type; unknown or null types get the default style
 */
fun Context.resolveButtonStyle(styleType: String?): StyleViewDataInts = when (styleType) {
    "primary" -> StyleViewDataInts(
        backgroundColour = ColorResolver.getColorResource(this, ColorRes.white),
        borderColour = ColorResolver.getColorResource(this, ColorRes.carListTitleBlack),
        textColour = ColorResolver.getColorResource(this, ColorRes.carListTitleBlack),
    )

    "primaryAlert" -> StyleViewDataInts(
        backgroundColour = ColorResolver.getColorResource(this, ColorRes.alertColor),
        borderColour = ColorResolver.getColorResource(this, ColorRes.carListTitleWhite),
        textColour = ColorResolver.getColorResource(this, ColorRes.carListTitleWhite),
    )

    "secondary" -> StyleViewDataInts(
        backgroundColour = ColorResolver.getColorResource(this, ColorRes.white),
        borderColour = ColorResolver.getColorResource(this, ColorRes.carListAuctionBlack),
        textColour = ColorResolver.getColorResource(this, ColorRes.carListAuctionBlack),
    )

    "secondaryOutline" -> StyleViewDataInts(
        backgroundColour = ColorResolver.getColorResource(this, ColorRes.carListAuctionBlack),
        borderColour = ColorResolver.getColorResource(this, ColorRes.alertColor),
        textColour = ColorResolver.getColorResource(this, ColorRes.white),
    )

    // For outline, invert colors
    "primaryOutline" -> StyleViewDataInts(
        backgroundColour = ColorResolver.getColorResource(this, ColorRes.carListTitleBlack),
        borderColour = ColorResolver.getColorResource(this, ColorRes.alertColor),
        textColour = ColorResolver.getColorResource(this, ColorRes.white),
    )

    else -> StyleViewDataInts(
        backgroundColour = ColorResolver.getColorResource(this, ColorRes.alertColor),
        borderColour = ColorResolver.getColorResource(this, ColorRes.carListTitleBlack),
        textColour = ColorResolver.getColorResource(this, ColorRes.carListTitleBlack),
    )
}

/**
 * Holder for callers that name the style lookup through its file; same result as
 * [Context.resolveButtonStyle].
 */
object ButtonStyles {
    /**
     * Takes the Context explicitly for callers that are not writing inside a Context extension;
     * applyButtonStyle in ViewExtensionsKt calls the extension form directly.
     */
    fun resolveButtonStyle(context: Context, styleType: String?): StyleViewDataInts =
        context.resolveButtonStyle(styleType)
}
