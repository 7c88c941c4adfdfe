/*
 * Keeps one stored composable body that stacks four CallRecordMessage samples in a column: two
 * missed and two placed call records, split between the start and end edges.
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
import au.com.sollatra.belloinboxmodule.ui.chat.model.CallRecord
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

internal object `ComposableSingletons$CallRecordMessageComponentsKt` {
  /**
   * The column is full width with 8.dp padding and 16.dp between items, and each child overrides
   * its Start alignment: the first two align Start and the last two End. Each edge shows one
   * Missed record and one Placed record. The two Missed records differ in subtitle and in
   * connected being true or false. Incoming and Outgoing carry a duration instead of a subtitle.
   * The callback parameter is not read.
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
          CallRecordMessage(
              callRecord = CallRecord.Missed(title = "Missed Call", contentType = "missed-call", subtitle = "12:46 pm", connected = true),
              modifier = Modifier.align(Alignment.Start)
          )
          CallRecordMessage(
              callRecord = CallRecord.Placed.Incoming(title = "Voice Call", duration = "7 mins", contentType = "incoming-call"),
              modifier = Modifier.align(Alignment.Start)
          )
          CallRecordMessage(
              callRecord = CallRecord.Missed(title = "Voice Call", contentType = "missed-call", subtitle = "No Answer", connected = false),
              modifier = Modifier.align(Alignment.End)
          )
          CallRecordMessage(
              callRecord = CallRecord.Placed.Outgoing(title = "Voice Call", duration = "7 mins", contentType = "outgoing-call"),
              modifier = Modifier.align(Alignment.End)
          )
        }
    )
  }
}
