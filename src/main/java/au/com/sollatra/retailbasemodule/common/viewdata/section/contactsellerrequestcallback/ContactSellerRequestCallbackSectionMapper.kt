/*
 * Converts contact-seller request-callback section data into its view-data form, and gives back
 * null when the input is null. The shared section fields, title and subtitle are copied across as
 * they are. Tracking, style and action are converted by injected mappers. The nested button is
 * built through mapRequestCallbackButton only when the data has one.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerrequestcallback

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.section.ContactSellerRequestCallbackSectionData
import app.mapper.action.SelraNoMapper
import app.mapper.style.StyleMapper
import trackingmapper.TrackingViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContactSellerRequestCallbackSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val styleViewDataMapper: StyleMapper,
    private val selraNoMapper: SelraNoMapper

) : Mapper<ContactSellerRequestCallbackSectionVD, ContactSellerRequestCallbackSectionData> {

    override fun executeMapping(type: ContactSellerRequestCallbackSectionData?): ContactSellerRequestCallbackSectionVD? {
        return type?.let {
            ContactSellerRequestCallbackSectionVD(
                sectionType = type.sectionType,
                isFormSection = it.isFormSection,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                backgroundColour = type.backgroundColour,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                viewTrackingUrl = type.viewTrackingUrl,

                title = type.title,
                subtitle = type.subtitle,
                requestCallbackButton = type.requestCallbackButton?.let { mapRequestCallbackButton(type = it) }
            )
        }
    }

    /**
     * Builds the button view data, mapping style and action only when present so that absent ones
     * stay null; the title passes through unchanged.
     */
    private fun mapRequestCallbackButton(
        type: ContactSellerRequestCallbackSectionData.RequestCallbackButtonData
    ) = ContactSellerRequestCallbackSectionVD.RequestCallbackButton(
        title = type.title,
        style = type.style?.let { styleViewDataMapper.executeMapping(type = it) },
        action = type.action?.let { selraNoMapper.executeMapping(type = it) }
    )

}
