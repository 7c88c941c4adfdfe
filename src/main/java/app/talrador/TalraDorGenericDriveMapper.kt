package app.talrador

import app.model.text.TextFormatMapper
import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer.TalraDorGenericDriverSectionData
import au.com.sollatra.retailbasemodule.sectionview.talrador.FeatureViewDataMapper
import au.com.sollatra.retailbasemodule.sectionview.talrador.generic.TalraDorGenericDriveViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.htmlview.model.WebLinkSelraNoMapper

@Instrumented
class TalraDorGenericDriveMapper(
    private val webLinkSelraNoMapper: WebLinkSelraNoMapper?,
    private val featuresVDMapper: FeatureViewDataMapper?,
    private val textFormatMapper: TextFormatMapper?
) : Mapper2<TalraDorGenericDriveViewData,TalraDorGenericDriverSectionData> {
    /**
     * A null source gives null. Otherwise a view data object is always returned, even if every
     * field is null.
     */
    override fun executeMapping(type: TalraDorGenericDriverSectionData?): TalraDorGenericDriveViewData? {
        return type?.let {
            val disclaimerName = it.disclaimerName
            val disclaimerInfoVD = it.disclaimerInfo
            val alertMessage = it.alertMessage
            val title = it.title
            // This is null when the source has no action or no mapper was supplied.
            val webLinkAction = (it.webLinkAction)?.let { webLinkAction ->
                webLinkSelraNoMapper?.executeMapping(webLinkAction)
            }
            // Formats the mapper cannot map are dropped. With no mapper, a non-null source list
            // becomes an empty list, not null.
            val textFormats = it.textFormats?.mapNotNull { textFormat ->
                textFormatMapper?.executeMapping(textFormat)
            }
            // The source iconName becomes the icon and iconUrl becomes the background icon. The
            // constructor below takes its arguments by position, so swapping two values of the
            // same type still compiles.
            val iconUrl = it.iconName
            val backGroundIconUrl = it.iconUrl
            val linkText = it.linkText
            val isOfferExpired = it.offerExpired
            val isOfferAvailable = it.offerAvailable
            val features = it.features?.mapNotNull {feature ->
                featuresVDMapper?.executeMapping(feature)
            }
            TalraDorGenericDriveViewData(
                disclaimerInfoVD,
                alertMessage,
                disclaimerName,
                linkText,
                title,
                backGroundIconUrl,
                iconUrl,
                webLinkAction,
                isOfferAvailable,
                isOfferExpired,
                textFormats,
                features
            )
        }
    }

}
