/*
 * Turns one inbox message section from the data layer into its view model. Most fields are copied
 * across as they are. Nested parts go to the injected mappers: tracking, style, the titled-list
 * template, the ad and the call-event link. A null input gives null. Any other input always yields
 * a view, with defaults filled in for a missing read flag and missing file details.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import app.mapper.dalsavo.DalsaVoMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.MessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.TextSource
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.template.mapToMessageTemplate
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MessageSectionDataViewMapper(
    private val styleDataViewMapper: StyleDataViewMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val dalsaVoMapper: DalsaVoMapper,
    private val gamAdModelMapper: GamAdModelMapper,
    private val messageMetaLinkMapper: MessageMetaLinkMapper,
) : Mapper<MessageSectionDataView, MessageSectionData> {

    override fun executeMapping(type: MessageSectionData?): MessageSectionDataView? {
        // The let block returns from the function itself, so a non-null input never reaches the
        // final return.
        type?.let {
            // Fallbacks are applied here. A null hasBeenRead becomes false. A missing file name
            // shows the attachment label, and a missing file type shows the unknown-type label. A
            // missing size becomes an empty string. toCallRecord gets true only when owner is
            // exactly false, so a null owner passes false.
            return MessageSectionDataView(
                sectionType = type.sectionType,
                isFormSection = type.isFormSection,
                trackingViewData = type.tracking?.let {
                    // Tracking is mapped only when present; otherwise the view gets null.
                    trackingDataViewMapper.executeMapping(it)
                },
                viewTrackingUrl = type.viewTrackingUrl,
                backgroundColour = type.backgroundColour,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                messageId = type.messageId,
                dateCreated = type.dateCreated,
                dateLastUpdated = type.dateLastUpdated,
                iconUrl = type.iconUrl,
                fromName = type.fromName,
                message = type.message,
                messageWithTitledListAndActions = type.templateContent?.get(type.templateName)?.let { messageTemplateData ->
                    (messageTemplateData as? MessageTemplateData.TitledListAndActions)?.let {
                        // The template is looked up in templateContent under templateName. Only a
                        // TitledListAndActions entry is converted, using dalsaVoMapper::map as a
                        // function reference plus the tracking mapper. A missing map, missing key
                        // or any other template variant leaves the field null.
                        it.mapToMessageTemplate(
                            dalsaVoMapper::map,
                            trackingDataViewMapper,
                        )
                    }
                },
                templateName = type.templateName,
                owner = type.owner,
                type = type.type,
                thumbnailUrl = type.thumbnailUrl,
                attachmentUrl = type.attachmentUrl,
                streamUrl = type.streamUrl,
                style = type.style?.let { styleDataViewMapper.executeMapping(it) },
                hasBeenRead = type.hasBeenRead ?: false,
                readText = type.readText,
                fromInitial = type.fromInitial,
                fileName = type.payload?.file?.name?.let { name ->
                    TextSource.PlainString(name)
                } ?: TextSource.Res(R.string.label_attachment),
                fileType = type.payload?.file?.fileTypeForDisplay
                    ?: TextSource.Res(R.string.label_unknown_file_type),
                fileSize = type.payload?.file?.sizeForDisplay ?: "",
                callRecord = type.payload?.callEvent?.toCallRecord(type.owner == false),
                tqAdModel = gamAdModelMapper.executeMapping(type.payload?.ad),
                managePreferences = type.payload?.managePreferences,
                collectionStatement = type.payload?.callEvent?.collectionStatement?.let {
                    // The collection statement comes from the payload's call event and is mapped
                    // only when present. The ad mapper above is called even when payload or ad is
                    // null, so it receives null in that case.
                    messageMetaLinkMapper.executeMapping(it)
                }
            )
        }
        // Reached only for a null input.
        return null
    }
}
