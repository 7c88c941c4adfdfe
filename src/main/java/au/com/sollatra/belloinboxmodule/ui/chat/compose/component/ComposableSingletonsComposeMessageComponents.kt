@file:Suppress("ClassNaming", "MagicNumber")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.SendButtonState

internal object `ComposableSingletons$ComposeMessageComponentsKt` {
  /**
   * Both SendButtonState flags are true and onClickSend and onTextChanged are no-ops, so
   * pressing send has no effect.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.padding(10.dp)
    ComposeMessageComponent(
        modifier = modifier,
        sendButtonState = SendButtonState(true, true),
        onTextChanged = { },
        onClickSend = { }
    )
  }
}
