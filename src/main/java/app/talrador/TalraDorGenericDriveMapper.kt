/*
 * Turns a TalraDorGenericDriverSectionData response into TalraDorGenericDriveViewData. Plain
 * fields are copied across as they are, while the web link action, the disclaimer text formats and
 * the features go through the injected mappers. A null input yields null. Each mapper is nullable:
 * without its mapper, the link comes out null, and a present disclaimer or features list comes out
 * empty.
 */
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
    override fun executeMapping(type: TalraDorGenericDriverSectionData?): TalraDorGenericDriveViewData? {
        return type?.let {
            val title = it.title
            // Null when the response has no link action or no link mapper was injected.
            val webLinkAction = (it.webLinkAction)?.let { webLinkAction ->
                webLinkSelraNoMapper?.executeMapping(webLinkAction)
            }
            // Entries that map to null are dropped, so three disclaimer entries with one that
            // cannot be mapped give a list of two. A null source list stays null.
            val disclaimer = it.disclaimer?.mapNotNull { textFormat ->
                textFormatMapper?.executeMapping(textFormat)
            }
            val features = it.features?.mapNotNull {feature ->
                featuresVDMapper?.executeMapping(feature)
            }
            TalraDorGenericDriveViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                paddingType = it.paddingType,
                linkText = it.linkText,
                title = title,
                iconUrl = it.iconUrl,
                iconName = it.iconName,
                webLinkAction = webLinkAction,
                offerBadgeName = it.offerBadgeName,
                offerBadgeUrl = it.offerBadgeUrl,
                disclaimer = disclaimer,
                features = features
            )
        }
    }

}
