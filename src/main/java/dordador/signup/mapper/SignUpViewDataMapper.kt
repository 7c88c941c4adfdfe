/*
 * Turns a possibly null sign-up response into the sign-up screen's view data. Text fields are
 * copied as they are. Validator lists, both input fields, the join button and tracking are each
 * handed to one of the four injected mappers.
 */
package dordador.signup.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import dordador.mapper.ButtonMapper
import dordador.mapper.InputFieldMapper
import dordador.mapper.ValidatorsItemMapper
import tracking.TrackingViewDataMapper

@Instrumented
open class SignUpViewDataMapper(
    private val validatorItemMapper: ValidatorsItemMapper,
    private val inputFieldMapper: InputFieldMapper,
    private val buttonMapper: ButtonMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<SignUpViewData, SignUpData?> {

    override fun executeMapping(type: SignUpData?): SignUpViewData {
        // let is called without a safe call, so the block runs even when type is null and a
        // SignUpViewData is always returned. In that case the copied text fields and both
        // validator lists are null, and the nested fields get whatever each mapper returns for
        // null.
        return type.let {
            // mapNotNull drops validators that the validator mapper turns into null, so three
            // validators with one unmappable give a mutable list of two. An absent list stays null
            // rather than becoming empty.
            SignUpViewData(
                header = it?.header,
                subHeader = it?.subheader,
                title = it?.title,
                firstNameFieldPlaceholder = it?.firstNameFieldPlaceholder,
                firstNameValidators = it?.firstNameValidators?.mapNotNull { type ->
                    validatorItemMapper.executeMapping(type)
                }?.toMutableList(),
                passwordPlaceholder = it?.passwordPlaceholder,
                passwordDefaultValidationMessage = it?.passwordDefaultValidationMessage,
                passwordValidators = it?.passwordValidators?.mapNotNull { type ->
                    validatorItemMapper.executeMapping(type)
                }?.toMutableList(),
                joinButtonPath = it?.joinButtonPath,
                joinButtonTitle = it?.joinButtonTitle,
                disclaimerHtml = it?.disclaimerHtml,
                joinButton = buttonMapper.executeMapping(it?.joinButton),
                passwordField = inputFieldMapper.executeMapping(it?.passwordField),
                firstNameField = inputFieldMapper.executeMapping(it?.firstNameField),
                tracking = trackingViewDataMapper.executeMapping(it?.tracking)
            )
        }
    }
}
