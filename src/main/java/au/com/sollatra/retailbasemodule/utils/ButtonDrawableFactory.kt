/*
 * Builds button backgrounds as rounded rectangles with a border, plus a StateListDrawable that
 * picks one of them by pressed, focused and enabled state. createButtonStateList calls
 * createButtonBackground once per state. The pressed flag passed on each call decides whether the
 * app config's default button colour replaces the given fill.
 */
package au.com.sollatra.retailbasemodule.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import au.com.sollatra.basemodule.AppContextProvider
import colors.resolve
import app.cache.ColorRes

object ButtonDrawableFactory {

    fun createButtonBackground(
        pressed: Boolean,
        borderColor: Int,
        backgroundColor: Int,
        cornerRadius: Float
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius
        val color = when {
            // When pressed, the default button colour resolved from the app config wins; the given
            // background is used only if there is no config or the lookup yields null.
            pressed -> AppContextProvider.getAppConfig()?.resolve(ColorRes.defaultButtonColor) ?: backgroundColor
            else -> backgroundColor
        }
        drawable.setColor(color)
        // The stroke width is in pixels, so the border does not scale with screen density.
        drawable.setStroke(3, borderColor)
        return drawable.mutate()
    }

    fun createButtonStateList(borderColor: Int, backgroundColor: Int, cornerRadius: Float, isClick: Boolean, pressedColor: Int?): Drawable {
        val res = StateListDrawable().apply {
            // StateListDrawable uses the first entry whose state set matches, so the pressed and
            // focused entries must come before the plain enabled one. For example, an enabled,
            // pressed, unfocused button skips the first two entries, which both need focused, and
            // matches the third.
            when {

                isClick -> {
                    // A focused button that is not pressed also gets the pressed look.
                    addState(
                        intArrayOf(android.R.attr.state_focused, -android.R.attr.state_pressed),
                        createButtonBackground(isClick, borderColor, pressedColor ?: backgroundColor, cornerRadius)
                    )// focused
                    addState(
                        intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
                        createButtonBackground(isClick, borderColor, pressedColor ?: backgroundColor, cornerRadius)
                    )// focused pressed
                    addState(
                        intArrayOf(-android.R.attr.state_focused, android.R.attr.state_pressed),
                        createButtonBackground(isClick, borderColor, pressedColor ?: backgroundColor, cornerRadius)
                    )// pressed not focused
                    // The disabled entry passes pressed as true, so it takes the config colour
                    // when one resolves, while the enabled entry shows backgroundColor.
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        createButtonBackground(true, borderColor, backgroundColor, cornerRadius)
                    ) // disable
                    addState(
                        intArrayOf(android.R.attr.state_enabled),
                        createButtonBackground(false, borderColor, backgroundColor, cornerRadius)
                    ) //enable
                }
                else -> {
                    // Without isClick there is no pressed or focused entry, so pressing leaves the
                    // enabled look unchanged.
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        createButtonBackground(true, borderColor, backgroundColor, cornerRadius)
                    ) // disable
                    addState(
                        intArrayOf(android.R.attr.state_enabled),
                        createButtonBackground(false, borderColor, backgroundColor, cornerRadius)
                    ) //enable
                }
            }
        }
        return res
    }
}
