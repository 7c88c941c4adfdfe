/*
 * Shows message meta text in the info foreground colour, and calls onClick when the text is
 * tapped, with no visual press indication.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

@Composable
fun MessageMetaLink(
  modifier: Modifier = Modifier,
  text: String,
  onClick: () -> Unit
) {
  // The source is remembered across recompositions. The clickable is appended after the caller's
  // modifier, and indication = null removes the ripple.
  val interactionSource = remember { MutableInteractionSource() }

  MessageMetaText(
    modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
    text = text,
    color = ColorDictionary.FOREGROUND_INFO_DEFAULT.token
  )
}
