/*
 * Keeps one stored composable body that lists four text message samples in a full-width column,
 * two received followed by two sent, with 16.dp between them.
 */
@file:Suppress("ClassNaming", "MagicNumber")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

internal object `ComposableSingletons$TextMessageComponentsKt` {
  /**
   * Received items pass no modifier, so they take the column's Start alignment, while sent items
   * override it with End. Each side gets one single-line string and one containing \n, which
   * splits it over two lines. Unlike the call and document samples, this column has no padding.
   */
  internal val lambda_1: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth()
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = {
          ReceivedTextMessageComponent(
              text = "This a single-line received text"
          )
          ReceivedTextMessageComponent(
              text = "This is an example of a\nmulti-line received text"
          )
          SentTextMessageComponent(
              modifier = Modifier.align(Alignment.End),
              text = "This is a single-line sent text"
          )
          SentTextMessageComponent(
              modifier = Modifier.align(Alignment.End),
              text = "This is an example of a\nmulti-line sent text"
          )
        }
    )
  }
}
