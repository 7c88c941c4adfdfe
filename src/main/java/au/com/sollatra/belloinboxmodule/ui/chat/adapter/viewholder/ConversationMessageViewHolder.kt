/*
 * Renders one RecyclerView conversation row by hosting Compose content inside the binding's
 * messageContainer. bind either draws an ad-and-preferences column or a decorated message bubble,
 * and inside the bubble it picks one body (image, video, document, call record or text) by testing
 * the item's predicates in a fixed order. Taps are forwarded to an optional Listener, so a null
 * callback turns every interaction into a no-op. The bubble's measured size is kept in Compose
 * state and read back to set the width of text bubbles.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.theme4.AppTheme
import au.com.sollatra.bellobasemodule.compose.utils.pxToDp
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.AvatarWithInitialsSupport
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.CallRecordMessage
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageMetaLink
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageMetaText
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageWithDecorations
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.PreferencesWidget
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ReceivedDocumentMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ReceivedTextMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.SentDocumentMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.SentTextMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ImageThumbnailComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.VideoThumbnailComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import com.sollatra.torq_android_shared.widget.ads.renderAdsComponent
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject

@Instrumented
class ConversationMessageViewHolder(val binding: ViewComponentBelloMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call replaces the container's composition, so a recycled holder shows only the latest
     * item and keeps no state from the previous one.
     */
    fun bind(item: MessageSectionDataView, itemCallback: Listener?) {
        binding.messageContainer.setContent {

            // Starts at zero, so the first text layout is computed from a zero width.
            // onSizeChanged then stores the real size, and because the text branch reads this
            // state, that branch recomposes with the measured width.
            var size by remember { mutableStateOf(IntSize.Zero) }

            AppTheme(darkTheme = darkThemeEnabled) {

                // Ad items skip the bubble entirely. The ad and the preferences widget each appear
                // only when their model is non-null, so the column can end up empty.
                if (item.hasGamAd()) {
                    val tqAdModel = item.tqAdModel
                    val preferenceModel = item.managePreferences?.preferenceModel
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start

                    ) {

                        tqAdModel?.let { renderAdsComponent(it) }

                        preferenceModel?.let {
                            // The widget's callback value is passed through JSONObject and turned
                            // back into a string before it reaches showPreferences.
                            PreferencesWidget(item.managePreferences) {
                                itemCallback?.showPreferences(
                                    JSONObject(it).toString()
                                )
                            }
                        }
                    }
                } else {
                    // A null owner counts the same as false, so such messages are start-aligned
                    // and show an avatar.
                    MessageWithDecorations(
                        modifier = Modifier.onSizeChanged { size = it },
                        alignment =
                            if (item.owner == true) Alignment.CenterEnd
                            else Alignment.CenterStart,
                        decoration = if (item.owner == true) null else {
                            {
                                // Only received messages get this avatar decoration; owned
                                // messages pass null.
                                AvatarWithInitialsSupport(
                                    model = TQAvatarViewData(url = item.iconUrl), initials = item.fromInitial
                                )
                            }
                        },
                        startContent = {
                            item.dateCreated?.let {
                                // The start slot stays empty when dateCreated is null.
                                MessageMetaText(text = it)
                            }
                        },
                        endContent = if (item.owner == true) {
                            // The read text is shown only for owned messages and only when it is
                            // non-blank; otherwise endContent is null.
                            item.readText?.takeIf {
                                it.isNotBlank()
                            }?.let {
                                {
                                    MessageMetaText(text = it)
                                }
                            }
                        } else null,
                        leading = item.collectionStatement?.let {
                            {
                                // A null linkText gives an empty label. The click does nothing
                                // when the url or the callback is null.
                                MessageMetaLink(
                                    text = it.linkText ?: "",
                                    onClick = {
                                        it.url?.let { url ->
                                            itemCallback?.onMetaLinkClicked(url, it.trackingData)
                                        }
                                    }
                                )
                            }
                        },
                        message = {
                            when {
                                // The first matching predicate wins, so an item that has both an
                                // image preview and a document preview renders as an image. If a
                                // matched branch lacks its URL, the bubble body stays empty and
                                // later branches are not tried.
                                item.hasImagePreview() -> {
                                    item.attachmentUrl?.let {
                                        ImageThumbnailComponent(
                                            imageURL = it,
                                            onClick = {
                                                itemCallback?.onImageClicked(it);
                                            }
                                        )
                                    }
                                }

                                // The thumbnailUrl is needed to draw this branch, while the
                                // streamUrl is needed only for the click to reach onVideoClicked.
                                item.hasVideoPreview() -> {
                                    item.thumbnailUrl?.let {
                                        VideoThumbnailComponent(
                                            videoThumbnailURL = it,
                                            onClick = {
                                                item.streamUrl?.let {
                                                    itemCallback?.onVideoClicked(it)
                                                }
                                            }
                                        )
                                    }
                                }

                                // The attachmentUrl gates rendering and is also the value handed
                                // to onOpenDocumentClicked. The owner flag chooses between the
                                // sent and received layouts.
                                item.hasDocumentPreivew() -> {
                                    item.attachmentUrl?.let {
                                        if (item.owner == true) {
                                            SentDocumentMessageComponent(
                                                fileName = item.fileName,
                                                fileSize = item.fileSize,
                                                fileType = item.fileType,
                                                onOpenDocument = {
                                                    itemCallback?.onOpenDocumentClicked(it)
                                                }
                                            );
                                        } else {
                                            ReceivedDocumentMessageComponent(
                                                fileName = item.fileName,
                                                fileSize = item.fileSize,
                                                fileType = item.fileType,
                                                onOpenDocument = {
                                                    itemCallback?.onOpenDocumentClicked(it)
                                                }
                                            );
                                        }
                                    }
                                }

                                // A call-record flag without a record falls through to the text
                                // check rather than drawing an empty record.
                                item.hasCallRecord() && item.callRecord != null -> {
                                    CallRecordMessage(record = item.callRecord)
                                }

                                // If pxToDp turns the measured width into 1000dp, 0.7 gives 700
                                // and the cap yields 600. A width of 500dp gives 350.
                                item.isTextOnly() -> {

                                    // Text bubbles take 70% of the measured width, capped at 600dp
                                    val maxWidth = minOf(
                                        600.0,
                                        pxToDp(size.width) * 0.7
                                    )

                                    // This sets an exact width, not a maximum, so short texts
                                    // still take the full computed width.
                                    val parentModifier =
                                        Modifier.width(width = maxWidth.toFloat().dp)


                                    // A null message renders as an empty bubble instead of being
                                    // skipped.
                                    if (item.owner == true) {
                                        SentTextMessageComponent(
                                            modifier = parentModifier,
                                            message = item.message ?: ""
                                        )
                                    } else {
                                        // Here the message is passed positionally, unlike the sent
                                        // variant, which names it.
                                        ReceivedTextMessageComponent(
                                            modifier = parentModifier,
                                            item.message ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Implemented by the row's owner to handle the taps; bind accepts it as nullable.
     */
    @Instrumented
    interface Listener {
        /**
         * Receives the attachmentUrl of an image preview.
         */
        fun onImageClicked(imageUrl: String)
        /**
         * Receives the item's streamUrl, never the thumbnail URL.
         */
        fun onVideoClicked(streamingUrl: String)
        /**
         * Receives the same attachmentUrl that gated the document branch, for both sent and
         * received documents.
         */
        fun onOpenDocumentClicked(documentUrl: String)

        /**
         * Called only when the collection statement has a url; trackingData is forwarded as-is and
         * may be null.
         */
        fun onMetaLinkClicked(url: String, trackingData: TrackingViewData?)

        /**
         * Gets the JSON string that is rebuilt from the preferences widget's callback value.
         */
        fun showPreferences(managePreferences: String?)
    }

    /**
     * Each constant carries its own name in lowercase as its value, from xsa up to xl4.
     */
    @Instrumented
    enum class SizeDevices(val value: String) {
        XSA("xsa"),
        XS("xs"),
        SM("sm"),
        MD("md"),
        LG("lg"),
        XL("xl"),
        XL2("xl2"),
        XL3("xl3"),
        XL4("xl4");
    }

}
