/*
 * One colour mode row; unless given, position is 0 and id is a fresh random UUID.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import java.util.UUID

data class ColorModeViewData(
    val position: Int = 0,
    val title: String,
    val summary: String,
    val id: String = UUID.randomUUID().toString(),
)
