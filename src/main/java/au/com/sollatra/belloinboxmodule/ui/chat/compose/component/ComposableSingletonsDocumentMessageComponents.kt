/*
 * Keeps one stored composable body that shows a received and a sent document message in a column,
 * both built from the same sample title, file size and subtitle.
 */
@file:Suppress("ClassNaming", "MagicNumber")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.model.TextSource
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

internal object `ComposableSingletons$DocumentMessageComponentsKt` {
  /**
   * The column is full width with 8.dp padding and 16.dp spacing. Its default Start alignment
   * suits the received item, while the sent item overrides it with End, so the pair sits on
   * opposite edges. Title and subtitle are wrapped in TextSource.PlainString, but fileSize is a
   * raw String, and both onClick handlers do nothing.
   */
  internal val lambda_1: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth().padding(8.dp)
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = {
          ReceivedDocumentMessageComponent(
              modifier = Modifier.align(Alignment.Start),
              title = TextSource.PlainString("Sample File.pdf"),
              fileSize = "114 KB",
              subtitle = TextSource.PlainString("PDF"),
              onClick = { }
          )
          SentDocumentMessageComponent(
              modifier = Modifier.align(Alignment.End),
              title = TextSource.PlainString("Sample File.pdf"),
              fileSize = "114 KB",
              subtitle = TextSource.PlainString("PDF"),
              onClick = { }
          )
        }
    )
  }
}
