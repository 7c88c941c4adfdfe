package app.dropdown

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

/**
 * The look of the dropdown widget: its padding, corner radius and border width (all in dp) and
 * the colour tokens of its background and border, resolved against the surface it sits on.
 */
class CrashGuard {
    val horizontalPadding get() = 16f
    val verticalPadding get() = 12f
    val borderRadius get() = 8f
    val borderThickness get() = 1f

    val backgroundColor get() = ColorDictionary.BACKGROUND_CANVAS.token
    val borderColor get() = ColorDictionary.BORDER_DEFAULT.token
}
