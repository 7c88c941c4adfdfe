/*
 * Maps GenericButtonData to GenericButtonVD, mapping the style through StyleMapper and the action
 * through an optional SelraNoMapper, then attaching a ButtonComponentVD that mirrors the result.
 */
package app.brivivel

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import app.mapper.style.StyleMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericButtonMapper(
    private val styleViewDataMapper: StyleMapper,
) : Mapper2<GenericButtonVD, GenericButtonData> {

    /**
     * This stays null until assigned. Until then every button gets a null selraNo.
     */
    var baseRetailActionMapper: SelraNoMapper? = null

    /**
     * Null input returns null before either mapper runs.
     */
    override fun executeMapping(type: GenericButtonData?): GenericButtonVD? {
        return type?.let {
            // The style goes to StyleMapper even when it is null. The action is skipped altogether
            // while no action mapper is set. Layout fields such as separatorType, paddingType and
            // className, and isAuthenticated, are copied as they are.
            GenericButtonVD(
                title = it.title,
                style = styleViewDataMapper.executeMapping(it.style),
                selraNo = baseRetailActionMapper?.executeMapping(it.action),
                separatorType = it.separatorType,
                className = it.className,
                paddingType = it.paddingType,
                sectionType = it.sectionType,
                stylingId = it.stylingId,
                isAuthenticated = it.isAuthenticated
            ).apply {
                // The compose button carries no icon, even when symbolName is set.
                this.composeComponentVD = ButtonComponentVD(
                    title = this.title,
                    selraNo = this.selraNo,
                    stylingId = this.stylingId
                )
            }
        }
    }
}
