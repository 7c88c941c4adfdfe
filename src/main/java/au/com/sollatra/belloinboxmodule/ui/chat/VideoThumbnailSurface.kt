/*
 * A composable that draws a transparent Surface and, inside it, has the conversation fragment
 * prepare its video thumbnail view from the thumbnail Uri as a string.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import android.net.Uri
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class VideoThumbnailSurface(
    private val thumbnailUri: Uri?,
    private val composeView: ComposeView,
    private val fragment: ConversationFragment
) {
    @Composable
    operator fun invoke() {
      // The transparent colour lets whatever lies behind the surface show through around the
      // thumbnail view.
      Surface(
          color = Color.Transparent,
      ) {
            // Without a thumbnail the view is still prepared, with a placeholder marker
            if (thumbnailUri == null) {
              // A null Uri yields the fixed marker string, while a set Uri is passed in its
              // toString form.
              fragment.PrepareVideoThumbnailView("NO_THUMBNAIL")
            } else
              fragment.PrepareVideoThumbnailView(thumbnailUri.toString())
      }
    }
}
