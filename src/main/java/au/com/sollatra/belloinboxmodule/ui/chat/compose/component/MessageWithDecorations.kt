/*
 * Lays out a chat message inside a full-width padded box, with an optional decoration beside it.
 * The alignment sets where the whole group sits in the box and which side the decoration goes on.
 * Inside, a column stacks the optional leading content, then the message, then a footer row. The
 * footer row holds start and end content, joined by a dash separator.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp

@Composable
fun MessageWithDecorations(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.CenterStart,
    decoration: @Composable (() -> Unit)? = null,
    leading: @Composable (() -> Unit)? = null,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    message: @Composable () -> Unit,
) {
    // XS4 spaces the column's rows and the footer items, while the gap between the decoration and
    // the column uses XS2.
    val space = SpaceDictionary.XS4
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        contentAlignment = alignment,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceDp(SpaceDictionary.XS2)),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Decoration sits before the content for start alignments and after it for end alignments.
            if (alignment in listOf(Alignment.CenterStart, Alignment.TopStart, Alignment.BottomStart) && decoration != null) {
                decoration()
            }
            // Children align to the end only for CenterEnd; every other alignment, including
            // TopEnd and BottomEnd, aligns them to the start.
            Column(
                verticalArrangement = Arrangement.spacedBy(spaceDp(space)),
                horizontalAlignment = if (alignment == Alignment.CenterEnd) Alignment.End else Alignment.Start,
            ) {
                if (leading != null) {
                    leading()
                }
                message()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spaceDp(space)),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    if (startContent != null) {
                        startContent()
                    }
                    // The separator appears only when both footer slots are given, so a single
                    // slot shows without a dangling dash.
                    if (startContent != null && endContent != null) {
                        MessageMetaText(text = " - ")
                    }
                    if (endContent != null) {
                        endContent()
                    }
                }
            }
            // If the alignment is none of the six start or end values, for example
            // Alignment.Center, the decoration is not drawn at all.
            if (alignment in listOf(Alignment.CenterEnd, Alignment.TopEnd, Alignment.BottomEnd) && decoration != null) {
                decoration()
            }
        }
    }
}
