/*
 * Builds a GenericButtonVD from GenericButtonData by mapping the style through StyleViewDataMapper
 * and the action through baseRetailActionMapper. It copies the separator, padding, authentication
 * and class name fields and then adds a compose ButtonComponentVD. Null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericButtonVDMapper constructor(private val styleViewDataMapper: StyleViewDataMapper) :
    Mapper<GenericButtonVD, GenericButtonData> {
    /**
     * Must be set before mapping. While it is null, selraNo is null and the compose button
     * has no action.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null
    override fun executeMapping(type: GenericButtonData?): GenericButtonVD? {
        if (type != null) {
            val vd = GenericButtonVD(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                title = type.title,
                style = styleViewDataMapper.executeMapping(type.style),
                selraNo = baseRetailActionMapper?.executeMapping(type.action),
                stylingId = type.stylingId,
                isAuthenticated = type.isAuthenticated,
                className = type.className
            )
            // The compose button carries only title, selraNo and stylingId. Style, separator,
            // padding, isAuthenticated and className live only on vd.
            vd.composeComponentVD = ButtonComponentVD(
                title = vd.title,
                selraNo = vd.selraNo,
                stylingId = vd.stylingId
            )
            return vd
        }
        return null
    }

}
