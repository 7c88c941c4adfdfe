package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

/**
 * An icon given either as a Compose vector or as a resource id.
 */
internal sealed class IconSource {
  data class ImageVector(
    val imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    val description: ContentDescription?,
  ) : IconSource()

  data class Res(
    val res: Int,
    val description: ContentDescription?,
  ) : IconSource()
}
