/*
 * Maps a text field's size, component state and optional brand to dimensions, color token names
 * and typography for the field widgets. The only mutable state is the brand string set by
 * updateBrand, and the size-based getters read it on every call, so it should be set before the
 * widgets query sizes. Colors come back as token strings that callers resolve against a
 * background, as the label and placeholder composables do with getSupportingTextColor. In every
 * state getter, null or unlisted states get the same value as ENABLED.
 */
package com.sollatra.torq_android_shared.widget.textfield

import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.theme6.BrandMultiplierOne
import app.theme6.BrandMultiplierTwo
import app.theme6.BrandScaleDouble
import app.theme6.BrandScaleDoubleAlt
import app.theme6.BrandScaleFive
import app.theme6.BrandScaleFour
import app.theme6.BrandScaleSix
import app.theme6.BrandScaleThree
import app.theme6.BrandScaleTwo
import app.theme6.BrandSizeMapVariantFive
import app.theme6.BrandSizeMapVariantFour
import app.theme6.BrandSizeMapVariantThree
import app.theme6.MediumTypeStyles
import app.design.TQTypography

/**
 * Holds no per-field values other than brand, so one instance answers the same for every field
 * until updateBrand changes it.
 */
internal class TextFieldStyle {
    /**
     * Null until updateBrand is called. It is passed to SizeTranslate.findByValue by the size getters.
     */
    private var brand: String? = null

    // Font & Layout
    fun getFontSize(size: SizeTranslate? = SizeTranslate.LARGE): Float =
        when ((SizeTranslate.findByValue(brand) ?: size)) {
            // A non-null lookup of the brand overrides the size argument; otherwise the argument
            // decides, e.g. SMALL or a null argument falls to else and yields 16f, while LARGE
            // yields 20f.
            SizeTranslate.LARGE -> 20f
            else -> 16f
        }

    /**
     * The default argument here is SMALL, unlike getFontSize, so with no brand match this returns
     * the BrandSizeMapVariantFive value; MEDIUM and LARGE pick the other two maps.
     */
    fun getIconSize(size: SizeTranslate? = SizeTranslate.SMALL): Float =
        when ((SizeTranslate.findByValue(brand) ?: size)) {
            SizeTranslate.MEDIUM -> BrandSizeMapVariantFour.brandSizes
            SizeTranslate.LARGE -> BrandSizeMapVariantThree.brandSizes
            else -> BrandSizeMapVariantFive.brandSizes
        }.brandFloatValue()

    /**
     * Height is 22 per line plus the content padding above and below, e.g. 3 lines give 22 * 3 +
     * 12 * 2 = 90, and lines = 0 still leaves 24.
     */
    fun getLinesHeight(lines: Int = 1): Float {
        val space = getContentPadding() * 2
        return 22f * lines + space
    }

    /**
     * ACTIVE, null and any unlisted state share ENABLED's scale; each focus variant uses a
     * different scale from its unfocused state.
     */
    fun getBorderWidth(state: ComponentState?): Float {
        val brandScale = when (state) {
            ComponentState.ENABLED -> BrandScaleThree.brandScales
            ComponentState.HOVER -> BrandScaleFive.brandScales
            ComponentState.FOCUS -> BrandScaleDoubleAlt.brandScales
            ComponentState.DISABLED -> BrandScaleTwo.brandScales
            ComponentState.READ_ONLY -> BrandScaleSix.brandScales
            ComponentState.ERROR -> BrandScaleFour.brandScales
            ComponentState.ERROR_FOCUS -> BrandScaleDouble.brandScales
            ComponentState.SUCCESS -> BrandMultiplierOne.multipliers
            ComponentState.SUCCESS_FOCUS -> BrandMultiplierTwo.multipliers
            else -> BrandScaleThree.brandScales
        }
        return brandScale.brandFloatValue()
    }

    /**
     * Every branch yields 6f, so neither the brand lookup nor the size argument changes the
     * result.
     */
    fun getSpace3xs(size: SizeTranslate? = SizeTranslate.LARGE): Float {
        val actualSize = (SizeTranslate.findByValue(brand) ?: size)
        return when (actualSize) {
            SizeTranslate.SMALL, SizeTranslate.MEDIUM, SizeTranslate.LARGE -> 6f
            else -> 6f
        }
    }

    fun getSpace3xl(): Float = 18f

    fun getContentPadding(): Float = 12f

    // Colors
    fun getAccentColor(): String = ColorDictionary.ACCENT_DEFAULT.token

    /**
     * getTextColor and getPlaceholderColor return the same token.
     */
    fun getTextColor(): String = "foregrounddefault"
    fun getPlaceholderColor(): String = "foregrounddefault"
    fun getBrandColor(): String = "branddefault"

    /**
     * Only HOVER and DISABLED map to anything other than foregrounddefault.
     */
    fun getTextColorForState(state: ComponentState?): String =
        when(state) {
            ComponentState.ENABLED -> "foregrounddefault"
            ComponentState.FOCUS -> "foregrounddefault"
            ComponentState.HOVER -> "foregroundemphasis"
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.ACTIVE -> "foregrounddefault"
            ComponentState.ERROR -> "foregrounddefault"
            ComponentState.ERROR_FOCUS -> "foregrounddefault"
            else -> "foregrounddefault"
        }

    /**
     * Only READ_ONLY maps to backgrounddisabled; an explicit null reaches else and gets
     * backgroundcanvas, like the default ENABLED.
     */
    fun getBackgroundColor(state: ComponentState? = ComponentState.ENABLED): String = when (state) {
        ComponentState.ENABLED, ComponentState.HOVER -> "backgroundcanvas"
        ComponentState.DISABLED -> "backgroundcanvas"
        ComponentState.FOCUS -> "backgroundcanvas"
        ComponentState.ERROR -> "backgroundcanvas"
        ComponentState.ERROR_FOCUS -> "backgroundcanvas"
        ComponentState.READ_ONLY -> "backgrounddisabled"
        else -> "backgroundcanvas"
    }

    /**
     * Error and success states use the same token with or without focus, while focus alone
     * switches to branddefault, the token getBrandColor also returns.
     */
    fun getBorderColor(state: ComponentState?): String = when (state) {
        ComponentState.DISABLED -> "borderdisabled"
        ComponentState.ENABLED -> "borderdefault"
        ComponentState.FOCUS -> "branddefault"
        ComponentState.HOVER -> "borderstrong"
        ComponentState.READ_ONLY -> "borderdisabled"
        ComponentState.ERROR -> "foregrounderrordefault"
        ComponentState.ERROR_FOCUS -> "foregrounderrordefault"
        ComponentState.SUCCESS -> "foregroundsuccessdefault"
        ComponentState.SUCCESS_FOCUS -> "foregroundsuccessdefault"
        else -> "borderdefault"
    }

    /**
     * HOVER and DISABLED are the only states that change the token; the label and placeholder call
     * this without a state, so they get foregroundextrasubtle.
     */
    fun getSupportingTextColor(state: ComponentState? = ComponentState.ENABLED): String = when (state) {
        ComponentState.ENABLED -> "foregroundextrasubtle"
        ComponentState.FOCUS -> "foregroundextrasubtle"
        ComponentState.HOVER -> "foregroundsubtle"
        ComponentState.DISABLED -> "foregrounddisabled"
        ComponentState.ERROR -> "foregroundextrasubtle"
        ComponentState.ERROR_FOCUS -> "foregroundextrasubtle"
        else -> "foregroundextrasubtle"
    }

    // Typography
    fun getTextStyle(): TQTypography = TQTypography(
        FontFamilyDictionary.ROBOTO.token,
        17,
        0f,
        WeightDictionary.NORMAL.token,
        TextDecorationDictionary.NONE.token,
        22f,
        26f
    )

    /**
     * Returns the shared MediumTypeStyles.styles object, whereas getTextStyle builds a new
     * TQTypography on each call.
     */
    fun getLabelTextStyle(): TQTypography = MediumTypeStyles.styles

    /**
     * Affects only later size lookups; values callers have already read stay as they were.
     */
    fun updateBrand(brand: String?) {
        this.brand = brand
    }
}
