/*
 * Converts AlertTextData into AlertTextViewData and then attaches an AlertTextComponentVD for
 * Compose rendering. The text icon is mapped once through the shared SectionViewMapper. The
 * Compose component reuses that mapped icon's own component. A null input yields null.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.globalsellmodule.data.entity.section.AlertTextData
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AlertTextViewData
import minolio.mapper.SectionViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AlertTextMapper(private val sectionMapper: SectionViewMapper) : Mapper2<AlertTextViewData, AlertTextData>{
    override fun executeMapping(type: AlertTextData?): AlertTextViewData? {
        return type?.let {
            val alertTextViewData = AlertTextViewData(it.alertType,
                sectionMapper.executeMapping(it.textIcon),
                it.backgroundColor,
                it.hasText,
                it.fullWidth)
            // Built from the view data just created, so it uses the copied background colour
            // string. If the mapped icon's component is not a TextIconComponentVD, the as? cast
            // leaves textIcon null instead of failing.
            alertTextViewData.composeComponentVD = AlertTextComponentVD(backgroundColorString =  alertTextViewData.backgroundColor,
                textIcon = alertTextViewData.textIcon?.composeComponentVD as? TextIconComponentVD
            )
            alertTextViewData
        }
    }
}
