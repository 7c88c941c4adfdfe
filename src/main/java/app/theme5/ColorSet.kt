/*
 * Six read-only Compose Color slots; every ColorScheme member returns one such group.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

public interface ColorSet {
    public val color1: Color
    public val color2: Color
    public val color3: Color
    public val color4: Color
    public val color5: Color
    public val color6: Color
}
