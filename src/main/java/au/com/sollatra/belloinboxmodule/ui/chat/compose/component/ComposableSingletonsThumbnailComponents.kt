/*
 * Keeps three stored composable bodies: a decorated video thumbnail, a plain video thumbnail, and
 * an empty body that draws nothing.
 */
@file:Suppress("MagicNumber", "ClassNaming", "MaxLineLength")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

internal object `ComposableSingletons$ThumbnailComponentsKt` {
  /**
   * Both thumbnail samples use an empty uri and no-op handlers, and this one passes a width ratio
   * of 1.0 and a height ratio of 0.6.
   */
  internal val lambda_1: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    VideoThumbnailComponentWithDecoration(
        uri = "",
        onClick = { },
        onErrorPlaceholderClick = { },
        thumbnailWidthRatio = 1.0F,
        thumbnailHeightRatio = 0.6F
    )
  }

  internal val lambda_2: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    VideoThumbnailComponent(
        uri = "",
        onClick = { }
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
  }
}
