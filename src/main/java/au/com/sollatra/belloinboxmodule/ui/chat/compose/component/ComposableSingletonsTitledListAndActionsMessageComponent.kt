/*
 * Keeps two stored composable bodies, where the second builds on the first. lambda_1 draws
 * TitledListAndActionsMessageComponent from dummy section data, with an action handler that
 * ignores its MessageAction. lambda_2 places lambda_1 as the leftMessage of
 * MessageWithDecorations.
 */
@file:Suppress("ClassNaming", "MagicNumber")

package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData

internal object `ComposableSingletons$TitledListAndActionsMessageComponentKt` {
  internal val lambda_1: @Composable () -> Unit = {
    TitledListAndActionsMessageComponent(
        dataView = getDummyMessageSectionDataView(),
        onActionClick = { it: MessageAction -> }
    )
  }

  /**
   * The avatar and time slots read a separate getDummyMessageSectionDataView result from the one
   * lambda_1 uses. The avatar src comes from iconUrl and the initials from fromInitial, all inside
   * 20.dp padding.
   */
  internal val lambda_2: @Composable ((TQSelraNo) -> Unit) -> Unit = {
    val messageItem: MessageSectionDataView = getDummyMessageSectionDataView()
    val modifier: Modifier = Modifier.padding(20.dp)
    MessageWithDecorations(
        modifier = modifier,
        avatar = {
          val avatar: TQAvatarViewData = TQAvatarViewData(
              src = messageItem.iconUrl
          )
          AvatarWithInitialsSupport(
              avatar = avatar,
              initials = messageItem.fromInitial
          )
        },
        time = {
          val dateCreated: String? = messageItem.dateCreated
          if (dateCreated != null) {
            // Reached only when dateCreated is non-null, so a null date leaves the time slot
            // empty.
            MessageMetaText(
                text = dateCreated
            )
          }
        },
        leftMessage = lambda_1
    )
  }
}
