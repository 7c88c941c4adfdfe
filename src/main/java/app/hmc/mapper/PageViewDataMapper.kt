/*
 * Sends page data to the mapper for its page type, then adds the back and next controls to the
 * control list of HMC pages. Each page mapper is fetched from its provider only in the branch that
 * needs it. Before mapping, the action mapper is set on that mapper's section mapper, so controls
 * mapped during the call use it. An unknown page type yields a bare page view data that holds only
 * the type.
 */
package app.hmc.mapper

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData

import com.sollatra.hmc.data.model.page.HMCGarageCarSelectPageData
import com.sollatra.hmc.data.model.page.HMCOdometerPageData
import com.sollatra.hmc.data.model.page.HMCRegistrationPageData
import com.sollatra.hmc.data.model.page.HMCResultPageData
import com.sollatra.hmc.data.model.page.HMCSelectionPageData
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Provider
import app.mapping.result.Mapper
import app.hmc.action.ActionMapper

@Instrumented
internal class PageViewDataMapper(
    private val hmcRegistrationPageMapper: Provider<HMCRegistrationPageMapper>,
    private val hmcResultPageMapper: Provider<HMCResultPageMapper>,
    private val hmcSelectionPageMapper: Provider<HMCSelectionPageMapper>,
    private val hmcOdometerPageMapper: Provider<HMCOdometerPageMapper>,
    private val hmcGarageSelectCarPageMapper: Provider<HMCGarageCarSelectPageMapper>,
    private val hmcActionMapper: Provider<ActionMapper>,
) : Mapper<PageViewData, PageData> {
    /**
     * A null input gives null. Pages that are not BaseHMCPageVD get no control list entries; for
     * HMC pages the back control goes before the next control, and null controls are skipped, so a
     * page with only a next control gets one entry.
     */
    override fun executeMapping(type: PageData?): PageViewData? {
        // The page type string picks the branch, and the input must be of the matching data class,
        // or the cast throws a ClassCastException.
        return type?.let { pageData ->
            when (pageData.pageType) {
                "hmcResultsPage" -> {
                    hmcResultPageMapper.get().run {
                        // This must come before executeMapping, which maps the page's controls and
                        // sections through this section mapper; every branch repeats this step.
                        sectionMapper.setActionHandler(hmcActionMapper.get())
                        executeMapping(type as HMCResultPageData)
                    }
                }

                "hmcSelectionPage" -> {
                    hmcSelectionPageMapper.get().run {
                        sectionMapper.setActionHandler(hmcActionMapper.get())
                        executeMapping(type as HMCSelectionPageData)
                    }
                }

                "hmcOdometerCapture" -> {
                    hmcOdometerPageMapper.get().run {
                        sectionMapper.setActionHandler(hmcActionMapper.get())
                        executeMapping(type as HMCOdometerPageData)
                    }
                }

                "hmcRegistrationPage" -> {
                    hmcRegistrationPageMapper.get().run {
                        sectionMapper.setActionHandler(hmcActionMapper.get())
                        executeMapping(type as HMCRegistrationPageData)
                    }
                }

                "hmcGarageCarSelectPage" -> {
                    hmcGarageSelectCarPageMapper.get().run {
                        sectionMapper.setActionHandler(hmcActionMapper.get())
                        executeMapping(type as HMCGarageCarSelectPageData)
                    }
                }

                else -> PageViewData(pageData.pageType)
            }
        }?.also { page ->
            // The page's back and next controls are the ones its control row shows.
            (page as? BaseHMCPageVD)?.run { controlList.addAll(listOfNotNull(backControl, nextControl)) }
        }
    }
}
