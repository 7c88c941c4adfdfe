/*
 * Turns questionnaire ControlData into TextFieldData by copying the plain fields and sending the
 * validators and location button tracking through their own mappers. A null input returns null.
 */
package app.viewdata.mapper

import app.form.data.TextFieldData
import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented
import questionnaire.ControlData
import textbox.ValidatorViewDataMapper
import tracking.TrackingViewDataMapper

@Instrumented
class ControlViewDataMapper(private val validatorViewDataMapper: ValidatorViewDataMapper, private val trackingViewDataMapper: TrackingViewDataMapper) :
    Mapper<TextFieldData, ControlData> {
    override fun executeMapping(type: ControlData?): TextFieldData? {
        return type?.let { control ->
            TextFieldData(
                key = control.key,
                keyboardType = control.keyboardType,
                placeholder = control.placeholder,
                type = control.type,
                validators = control.validators?.mapNotNull {
                    // Validators that map to null are dropped. A null list stays null, and an
                    // empty list gives an empty list.
                    validatorViewDataMapper.executeMapping(it)
                },
                locationButtonTrackingViewData = trackingViewDataMapper.executeMapping(control.locationButtonTracking),
                optionsUrl = control.optionsUrl
            )
        }
    }
}
