/*
 * Renders one template message as Compose content inside the binding's messageContainer. The
 * content sits in the app theme with an avatar decoration and the creation date. Each bind call
 * replaces the container's content with content built from the given item. The body is picked by
 * templateName: only "templateTitledListWithAction" produces one, and any other name leaves it
 * empty. Button actions from that body reach the listener given at construction, and only when the
 * action carries a URL.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder

import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import app.theme4.AppTheme
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloMessageBinding
import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.AvatarWithInitialsSupport
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageMetaText
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageWithDecorations
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.TitledListAndActionsMessageComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData

class TemplateMessageViewHolder(
    private val binding: ViewComponentBelloMessageBinding,
    private val listener: OnButtonClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MessageSectionDataView) {
        binding.messageContainer.setContent {
            // darkThemeEnabled is read inside the composition, so a rebind, such as one triggered
            // by changeTheme, applies the current value.
            AppTheme(darkTheme = darkThemeEnabled) {
                MessageWithDecorations(
                    decoration = {
                        AvatarWithInitialsSupport(
                            model = TQAvatarViewData(url = item.iconUrl),
                            initials = item.fromInitial
                        )
                    },
                    startContent = {
                        item.dateCreated?.let {
                            // A null dateCreated leaves the start slot empty.
                            MessageMetaText(text = it)
                        }
                    },
                    message = {
                        //we are handling only one for now
                        when (item.templateName) {
                            "templateTitledListWithAction" -> {
                                // Keyed on this holder, the callback stays the same lambda across
                                // recompositions. It uses only the action and the listener, not
                                // item, so reusing it across binds gives the same behaviour.
                                val onSetAlert: (MessageAction) -> Unit = remember(this) {
                                    {
                                        // An action without a url is dropped and the listener is
                                        // not called.
                                        it.url?.let { url ->
                                            listener.onMessageAction(
                                                url = url,
                                                shouldAuthenticate = it.shouldAuthenticate,
                                                trackingViewData = it.tracking
                                            )
                                        }
                                    }
                                }

                                TitledListAndActionsMessageComponent(
                                    item = item,
                                    onMessageAction = onSetAlert
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    interface OnButtonClickListener {
        /**
         * The call in bind always passes shouldAuthenticate explicitly. trackingViewData may be
         * null whenever the action has no tracking.
         */
        fun onMessageAction(
            url: String,
            shouldAuthenticate: Boolean = false,
            trackingViewData: TrackingViewData?
        )
    }

    interface OnLearnMoreClickListener {
        fun onLearnMoreAction(url: String)
    }
}
