/*
 * Holds fixed style values for the gallery controls: color token names for the scrim, icon and
 * label, and dp sizes for buttons, padding, corners and icons.
 */
package com.sollatra.torq_android_shared.widget.gallery

class GalleryTokens {
    // scrim
    val scrimToken: String = "scrimdefault"

    // Icon CTA button
    val buttonSize: Float = 38f

    val foregroundToken: String = "foregrounddefault"
    val horizontalPadding: Float = 13f
    val verticalPadding: Float = 8f
    val cornerRadius: Float = 6f
    val iconSize: Float = 24f

    // Label
    val labelColor: String = "white"

}
