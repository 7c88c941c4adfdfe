/*
 * The action type is chosen by the runtime class of the data: the when branches are tried in order
 * and the first matching is-check wins, so a class that would match two branches goes to the
 * earlier one. The section and page mappers are held as Providers and fetched with get() only
 * inside the pop-up and open-page branches, on each such mapping. Web links are mapped by
 * WebLinkSelraNoMapper, which by default is built with the same tracking mapper.
 */
package app.hmc.action

import app.mapping.result.Mapper
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import app.detail.action.SelraNoMapper
import app.htmlview.model.WebLinkSelraNoMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.hmc.data.model.action.CellTapActionData
import com.sollatra.hmc.data.model.action.CloseAndOpenPageActionData
import com.sollatra.hmc.data.model.action.NavigateHMCActionData
import com.sollatra.hmc.data.model.action.OpenHMCPageActionData
import com.sollatra.hmc.data.model.action.PopUpActionData
import com.sollatra.hmc.data.model.action.SubmitHMCActionData
import com.sollatra.hmc.domain.model.action.CellTapActionVD
import com.sollatra.hmc.domain.model.action.CloseAndOpenPageActionVD
import com.sollatra.hmc.domain.model.action.NavigateHMCActionVD
import com.sollatra.hmc.domain.model.action.OpenHMCPageActionVD
import com.sollatra.hmc.domain.model.action.PopUpActionVD
import com.sollatra.hmc.domain.model.action.SubmitHMCActionVD
import javax.inject.Provider
import tracking.TrackingViewDataMapper

/**
 * Maps the actions of the HMC pages (as HMCActionDeserializer reads them) to the view data that
 * HmcActionHandler acts on. Any other action keeps only its type, target, url and tracking.
 */
@Instrumented
class ActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val sectionMapper: Provider<SectionViewDataMapper>,
    private val pageMapper: Provider<out Mapper<PageViewData, PageData>>,
    private val webLinkMapper: WebLinkSelraNoMapper = WebLinkSelraNoMapper(trackingViewDataMapper),
) : SelraNoMapper() {

    /**
     * Several branches fall back when a field is missing. A submit takes apiUrl, else url, and
     * checks for validation unless the data says false, so apiUrl null, url "u" and
     * checkForValidation null give url "u" and true. A navigate takes webUrl, else url. Pop-up
     * content drops sections that map to null, and null content stays null. Of the results built
     * here, tracking is carried only by the open-page, close-and-open, pop-up and fallback
     * results; submit, navigate and cell-tap results have none.
     */
    override fun mapAction(type: BaseActionData?): SelraNo? = when (type) {
        // Null is handled first, which lets the later branches, the else branch above all, read
        // the fields of type without a null check.
        null -> null
        is SubmitHMCActionData -> SubmitHMCActionVD(
            actionType = type.actionType,
            url = type.apiUrl ?: type.url,
            method = type.method,
            parameters = type.parameters,
            checkForValidation = type.checkForValidation ?: true,
        )
        is NavigateHMCActionData -> NavigateHMCActionVD(
            actionType = type.actionType,
            url = type.webUrl ?: type.url,
            openLinkInNewWindow = type.openLinkInNewWindow,
        )
        is OpenHMCPageActionData -> OpenHMCPageActionVD(
            actionType = type.actionType,
            webUrl = type.webUrl,
            apiUrl = type.apiUrl,
            method = type.method,
            trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
            page = pageMapper.get().executeMapping(type.page),
        )
        is CloseAndOpenPageActionData -> CloseAndOpenPageActionVD(
            actionType = type.actionType,
            trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
            apiUrl = type.apiUrl,
            method = type.method,
            parameters = type.parameters,
        )
        is PopUpActionData -> PopUpActionVD(
            actionType = type.actionType,
            trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
            content = type.content?.mapNotNull { sectionMapper.get().executeMapping(it) },
        )
        is CellTapActionData -> CellTapActionVD(
            actionType = type.actionType,
            webUrl = type.webUrl,
            apiUrl = type.apiUrl,
            method = type.method,
        )
        is WebLinkAction -> webLinkMapper.executeMapping(type)
        else -> SelraNo(
            actionType = type.actionType,
            target = type.target,
            trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
            clickTrackingUrls = type.clickTrackingUrls,
            url = type.url,
        )
    }
}
