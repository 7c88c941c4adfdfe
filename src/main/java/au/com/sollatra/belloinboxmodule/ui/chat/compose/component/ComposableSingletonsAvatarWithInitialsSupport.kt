/*
 * Keeps one stored composable body that draws AvatarWithInitialsSupport from a default
 * TQAvatarViewData with the fixed initial "C", and leaves unread the callback the body receives.
 */
@file:Suppress("ClassNaming", "MaxLineLength", "MagicNumber")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData

internal object `ComposableSingletons$AvatarWithInitialsSupportKt` {
  internal val lambda_1: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    AvatarWithInitialsSupport(
        model = TQAvatarViewData(),
        initials = "C"
    )
  }
}
