/*
 * Models an icon as either a Compose vector image or an integer resource id, each with an optional
 * content description.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

sealed class IconSource {
  data class VectorIcon(
    val imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    val description: ContentDescription?,
  ) : IconSource()

  data class ResourceIcon(
    val res: Int,
    val description: ContentDescription?,
  ) : IconSource()
}
