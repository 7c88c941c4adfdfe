/*
 * Converts a next control into NextControlViewData, including its alwaysEnabled flag, then
 * attaches a Compose button built from the mapped view data. Unlike ControlMapper, it fills in the
 * button's missing values: a null style falls back to the primary button styling id, and a null
 * button type falls back to the control's id.
 */
package controlmapper

import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class NextControlMapper(
    private val actionMapper: MinoLioSelraNoMapper
) : Mapper2<NextControlViewData?, NextControlData?> {

    override fun executeMapping(type: NextControlData?): NextControlViewData? {
        return type?.let {
            // Null input returns null. For example, a control with style null, buttonType null and
            // id "next" gets stylingId PRIMARY_BUTTON.id and buttonType "next". Its view data
            // still keeps style and buttonType as null.
            NextControlViewData(
                type = type.type,
                id = it.id,
                action = actionMapper.executeMapping(type.action),
                label = it.label,
                checkForValidation = it.checkForValidation,
                size = it.size,
                style = it.style,
                buttonType = it.buttonType,
                alwaysEnabled = it.alwaysEnabled
            ).also { controlViewData ->
                controlViewData.composeComponentVD = ButtonComponentVD(
                    title = controlViewData.label,
                    selraNo = controlViewData.action,
                    stylingId = controlViewData.style ?: StylingButtonID.PRIMARY_BUTTON.id,
                    buttonType = controlViewData.buttonType ?: controlViewData.id
                )
            }
        }
    }

}
