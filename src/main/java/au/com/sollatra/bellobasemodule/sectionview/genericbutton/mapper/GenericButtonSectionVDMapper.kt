/*
 * Turns a button section response into view data for rendering. Fields are copied, the action is
 * converted by the injected RenleVanBaseActionMapper, and a ButtonComponentVD is then attached
 * from the title and the converted action.
 */
package au.com.sollatra.bellobasemodule.sectionview.genericbutton.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.GenericButtonSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Keeps no state but the action mapper, so each call depends only on its argument.
 */
@Instrumented
class GenericButtonSectionVDMapper(
        private val selraNoMapper: RenleVanBaseActionMapper,
) : Mapper<GenericButtonSectionViewData, GenericButtonSectionData> {
    /**
     * Returns null when the response is null; otherwise every field is copied as is, except
     * action, which goes through selraNoMapper.
     */
    override fun executeMapping(type: GenericButtonSectionData?): GenericButtonSectionViewData? {
        return type?.let {
            GenericButtonSectionViewData(
                    sectionType = it.sectionType,
                    separatorType = it.separatorType,
                    paddingType = it.paddingType,
                    stylingId = it.stylingId,
                    title = it.title,
                    action = selraNoMapper.executeMapping(it.action),
                    isAuthenticated = it.isAuthenticated,
                    className = it.className
            ).apply {
                // Set inside apply, after construction, so it takes the new object's title and its
                // already converted action rather than the raw response's action.
                composeComponentVD = ButtonComponentVD(
                        title,
                        action
                )
            }
        }
    }
}
