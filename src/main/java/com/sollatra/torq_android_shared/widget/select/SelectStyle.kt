package com.sollatra.torq_android_shared.widget.select

import app.design.TQTypography
import app.theme6.BrandElevationMap
import app.theme6.BrandPaddingMap
import app.theme6.Label1Style
import app.theme6.Legal1Style
import app.theme6.Quote1Style
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SelectStyle {
    // Accent styling
    fun accentColor(): String {
        // Unlike the other colors here, which are literal token strings, this comes from
        // ColorDictionary.
        return ColorDictionary.ACCENT_DEFAULT.token
    }

    // Background color based on component state
    fun backgroundColor(state: ComponentState = ComponentState.ENABLED): String {
        return when (state) {
            // Only SELECTED gets a fill; disabled and enabled look alike by background, so state
            // shows through the foreground and label colors.
            ComponentState.DISABLED -> "transparent"
            ComponentState.ENABLED -> "transparent"
            ComponentState.SELECTED -> "branddefault"
            // Default for fallback
            else -> "transparent"
        }
    }

    // Foreground color based on component state
    fun foregroundColor(state: ComponentState = ComponentState.ENABLED): String {
        return when (state) {
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.ENABLED -> "foregrounddefault"
            // On-brand foreground pairs with the branddefault fill that backgroundColor uses for
            // SELECTED.
            ComponentState.SELECTED -> "onbranddefault"
            // Default for fallback
            else -> "foregrounddefault"
        }
    }

    // Corner radius
    fun cornerRadius(): Float {
        return BrandPaddingMap.brandMap.brandFloatValue()
    }

    // Padding based on size; anything other than medium or large uses the small padding
    fun padding(size: SizeTranslate = SizeTranslate.SMALL): ComponentSpacing.Padding {
        return when (size) {
            // Only the second to fourth values vary by size; the first, 12, and the last, 6, are
            // the same for small, medium and large.
            SizeTranslate.MEDIUM -> ComponentSpacing.Padding(
                12.0f,
                8.0f,
                12.0f,
                12.0f,
                6.0f
            )

            SizeTranslate.LARGE -> ComponentSpacing.Padding(
                12.0f,
                10.0f,
                14.0f,
                14.0f,
                6.0f
            )

            else -> ComponentSpacing.Padding(
                12.0f,
                12.0f,
                10.0f,
                10.0f,
                6.0f
            )
        }
    }

    // Label color based on component state
    fun labelColor(state: ComponentState = ComponentState.ENABLED): String {
        // Returns the same tokens as foregroundColor for every state; change both together to keep
        // label and text matching.
        return when (state) {
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.ENABLED -> "foregrounddefault"
            ComponentState.SELECTED -> "onbranddefault"
            // Default for fallback
            else -> "foregrounddefault"
        }
    }

    // Text style based on size; anything other than medium or large uses the small style
    fun textStyle(size: SizeTranslate = SizeTranslate.SMALL): TQTypography {
        // The default size SMALL maps to Legal1Style, matching the small padding default.
        return when (size) {
            SizeTranslate.MEDIUM -> Label1Style.textStyle
            SizeTranslate.LARGE -> Quote1Style.textStyle
            else -> Legal1Style.textStyle
        }
    }

    // Canvas background
    fun canvasBackground(): String {
        return "backgroundcanvas"
    }

    // Border width
    fun borderWidth(): Float {
        return BrandElevationMap.brandMap.brandFloatValue()
    }
}
