/*
 * Keeps one stored composable body that renders ConversationHeaderDetails with fixed sample values
 * passed by position.
 */
@file:Suppress("ClassNaming", "MagicNumber")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationHeaderDetailsAction
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

internal object `ComposableSingletons$ConversationHeaderComponentsKt` {
  /**
   * The positional arguments are an empty string, a long descriptive title, a price string, true,
   * 16.dp and the view_ad action, whose click lambda does nothing. The callback parameter is not
   * read.
   */
  internal val lambda_1: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    val viewAd: ConversationHeaderDetailsAction = ConversationHeaderDetailsAction(R.string.view_ad) { }
    ConversationHeaderDetails(
        "",
        "2017 Audi A4 B9 8W MY18 S Line Sedan 4DR STronic 7sp 1.4T ",
        "$1,200",
        true,
        16.dp,
        viewAd
    )
  }
}
