package com.sollatra.torq_android_shared.widget.textfield

import app.design.TQTypography
import app.theme6.BrandRadiiSmall
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.ComponentState

/**
 * The text field's sizes, colour tokens and text style, as the text field composables read them.
 * Values come from [TextFieldStyle]; the size set with [setSize] picks the size-dependent ones.
 */
class TQTextFieldStyle {
    private val style = TextFieldStyle()

    /**
     * A size id such as "sm", "md" or "lg"; null or unknown ids keep each getter's default size.
     */
    fun setSize(size: String?) {
        style.updateBrand(size)
    }

    fun textStyle(): TQTypography = style.getTextStyle()

    fun labelColor(): String = style.getSupportingTextColor()

    /** The placeholder's colour: the supporting text's, as PlaceholderText draws it, so an empty field does not look filled. */
    fun placeholderColor(): String = style.getSupportingTextColor()

    fun textColor(state: ComponentState?): String = style.getTextColorForState(state)

    fun containerColor(state: ComponentState?): String = style.getBackgroundColor(state)

    fun backgroundColor(): String = style.getBackgroundColor()

    fun borderColor(state: ComponentState?): String = style.getBorderColor(state)

    fun borderWidth(state: ComponentState?): Float = style.getBorderWidth(state)

    fun cursorColor(): String = style.getAccentColor()

    fun iconColor(): String = style.getTextColor()

    fun iconSize(): Float = style.getIconSize()

    fun navIconSize(): Float = style.getIconSize()

    /** Height of a field showing [lines] lines of text, padding included. */
    fun heightForLines(lines: Int): Float = style.getLinesHeight(lines)

    fun height(): Float = style.getLinesHeight()

    fun horizontalPadding(): Float = style.getContentPadding()

    fun verticalPadding(): Float = style.getContentPadding()

    /** Gap between the label, the field and the helper text. */
    fun verticalSpacing(): Float = style.getSpace3xs()

    fun cornerRadius(): Float = BrandRadiiSmall.radii.brandFloatValue()
}
