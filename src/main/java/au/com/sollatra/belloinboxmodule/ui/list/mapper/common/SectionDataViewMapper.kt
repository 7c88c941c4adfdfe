/*
 * Maps a section model to its view model by sectionType, covering conversation-list rows and
 * headers, message sections and several chat input and popup sections. Each recognised type goes
 * to one dedicated mapper after a cast to the matching subclass. A null input, a null sectionType
 * or an unknown type string yields null. The header mapper receives this instance before it runs.
 * The same class is also used elsewhere: PageDataViewMapper passes its instance to the
 * conversation mapper, and BaseActionDataViewMapper needs one assigned before it can map popup
 * actions.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.MessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.AddMessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.AttachFileSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.FormControlTextBoxSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.PopupConfirmSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.UiTextBlockSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list.ConversationListItemHeaderSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list.ConversationListItemSectionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlTextBoxSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AddMessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AttachFileSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.PopupConfirmSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.UiTextBlockSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds only its child mappers. The only change it makes is writing itself into the header mapper.
 */
@Instrumented
class SectionDataViewMapper(
    private val conversationListItemHeaderDataViewMapper: ConversationListItemHeaderDataViewMapper,
    private val conversationListItemDataViewMapper: ConversationListItemDataViewMapper,
    private val messageSectionDataViewMapper: MessageSectionDataViewMapper,
    private val addMessageSectionDataViewMapper: AddMessageSectionDataViewMapper,
    private val attachFileSectionDataViewMapper: AttachFileSectionDataViewMapper,
    private val formControlTextBoxSectionDataViewMapper: FormControlTextBoxSectionDataViewMapper,
    private val popupConfirmSectionDataViewMapper: PopupConfirmSectionDataViewMapper,
    private val uiTextBlockSectionDataViewMapper: UiTextBlockSectionDataViewMapper
): Mapper<SectionDataView, Section> {

    /**
     * Matching is exact and case-sensitive, so "Message" or "form-control-text-box" falls through
     * to else and returns null.
     */
    override fun executeMapping(type: Section?): SectionDataView? {
        return type?.sectionType?.let {
            when (it) {
                "conversation-list-item-header" -> {
                    // Setting this on each call gives the header mapper a reference back to this
                    // section mapper. The assignment must come before executeMapping so the child
                    // holds it when it runs.
                    conversationListItemHeaderDataViewMapper.sectionDataViewMapper = this
                    // Like the return in the textbox branch, this exits executeMapping directly.
                    // The value is the same as the let result.
                    return conversationListItemHeaderDataViewMapper.executeMapping(type as ConversationListItemHeaderSectionData)
                }
                "conversation-list-item" -> {
                    // Each cast trusts sectionType: an object whose label and class disagree
                    // throws ClassCastException instead of returning null.
                    conversationListItemDataViewMapper.executeMapping(type as ConversationListItemSectionData)
                }
                "message" -> {
                    messageSectionDataViewMapper.executeMapping(type as MessageSectionData)
                }
                "add-message" -> {
                    addMessageSectionDataViewMapper.executeMapping(type as AddMessageSectionData)
                }
                "attach-file" -> {
                    attachFileSectionDataViewMapper.executeMapping(type as AttachFileSectionData)
                }
                "form-control-textbox" -> {
                    return formControlTextBoxSectionDataViewMapper.executeMapping(type as FormControlTextBoxSectionData)
                }
                "popup-confirm" -> {
                    popupConfirmSectionDataViewMapper.executeMapping(type as PopupConfirmSectionData)
                }
                "ui-text-block" -> {
                    uiTextBlockSectionDataViewMapper.executeMapping(type as UiTextBlockSectionData)
                }
                else -> null
            }
        }
    }
}
