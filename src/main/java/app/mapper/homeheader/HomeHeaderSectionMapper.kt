/*
 * Converts a home header section response into its view data by copying the plain fields and
 * passing each nested part to its own injected mapper. The nested parts are tracking, impression
 * trackings, search style and action, sponsored link action, sell button and the selleVio data.
 * The nested search and sponsoredLink groups are flattened into separate view data fields. The
 * only device-dependent choice is the image URL, which the isTablet flag given at construction
 * decides.
 */
package app.mapper.homeheader

import jaldador.JaldaDorMapper
import app.button.mapping.ButtonViewDataMapper2
import app.mapper.action.SelraNoMapper
import app.mapper.sellevio.SelleVioMapper
import app.mapper.style.StyleMapper
import app.mapper.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.homeheader.HomeHeaderSectionData
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * isTablet is fixed per instance, so one mapper serves a single device class. One SelraNoMapper
 * converts both the search action and the sponsored link action.
 */
@Instrumented
class HomeHeaderSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val selraNoMapper: SelraNoMapper,
    private val styleViewDataMapper: StyleMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val customerRenderingAdMapper: SelleVioMapper,
    private val isTablet: Boolean,
) : Mapper2<HomeHeaderSectionVD, HomeHeaderSectionData> {
    /**
     * A null input returns null without calling any nested mapper. Otherwise a view data is always
     * built, and nested mappers may receive null, for example search?.style when search is absent.
     * impressionTrackings drops entries that map to null and stays null, not empty, when jaldaDor
     * is null. On a tablet wideImageUrl is used even when it is null, because imageUrl is not a
     * fallback.
     */
    override fun executeMapping(type: HomeHeaderSectionData?): HomeHeaderSectionVD? = type?.run {
        HomeHeaderSectionVD(
            sectionType = sectionType,
            isFormSection = isFormSection,
            trackingViewData = trackingViewDataMapper.executeMapping(tracking),
            backgroundColour = backgroundColour,
            separatorType = separatorType,
            separatorColour = separatorColour,
            paddingType = paddingType,
            viewTrackingUrl = viewTrackingUrl,
            impressionTrackings = jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
            title = title,
            imageUrl = if (isTablet) wideImageUrl else imageUrl,
            searchTitle = search?.title,
            searchStyle = styleViewDataMapper.executeMapping(search?.style),
            searchAction = selraNoMapper.executeMapping(search?.action),
            tagline = tagline,
            sponsoredLinkText = sponsoredLink?.linkText,
            sponsoredBeforeLinkTextImageUrl = sponsoredLink?.beforeLinkTextImageUrl,
            sponsoredAfterLinkTextImageUrl = sponsoredLink?.afterLinkTextImageUrl,
            sponsoredLinkAction = selraNoMapper.executeMapping(sponsoredLink?.action),
            sellButton = buttonViewDataMapper.executeMapping(sellButton),
            imageOpacity = imageOpacity,
            aspectRatioPortrait = aspectRatioPortrait,
            aspectRatioLandscape = aspectRatioLandscape,
            selleVioViewData = customerRenderingAdMapper.executeMapping(selleVioData)
        )
    }
}
