package app.iconset

import androidx.compose.material.icons.Icons

/**
 * The Material icon set the app draws its glyphs from.
 */
object IconSet {
    val defaultIcon: Icons.Filled
        get() = Icons.Default
}
