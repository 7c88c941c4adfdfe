/*
 * Converts a ControlData into ControlViewData, then attaches a Compose button description built
 * from the finished view data. This way the button shares the mapped label, action and style, and
 * the action mapper runs only once per control.
 */
package controlmapper

import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class ControlMapper(private val actionMapper: MinoLioSelraNoMapper) :
    Mapper2<ControlViewData?, ControlData?> {

    override fun executeMapping(type: ControlData?): ControlViewData? {
        // Null input returns null. Inside, type and it are the same object, so mixing them does
        // not change the result.
        return type?.let {
            // The also block runs after construction, so composeComponentVD is set on the object
            // that is returned. The button title is the label and the styling id is the raw style,
            // which is passed on as is even when null.
            ControlViewData(
                type = type.type,
                id =  type.id,
                action = actionMapper.executeMapping(it.action),
                label = type.label,
                checkForValidation = type.checkForValidation,
                size = type.size,
                style = type.style,
                buttonType = type.buttonType
            ).also {controlViewData ->
                controlViewData.composeComponentVD = ButtonComponentVD(
                    title = controlViewData.label,
                    selraNo = controlViewData.action,
                    stylingId = controlViewData.style
                )
            }
        }
    }

}
