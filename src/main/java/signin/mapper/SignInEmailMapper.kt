/*
 * Builds the sign-in email screen's view data from SignInEmailData, reading the email field, the
 * continue button and tracking and passing them through the validator, button and tracking
 * mappers. The continue button's title and action path are also copied out directly.
 */
package signin.mapper

import app.mapping.result.Mapper2
import app.signin.SignInEmailViewData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import com.newrelic.agent.android.instrumentation.Instrumented
import dordador.mapper.ButtonMapper
import dordador.mapper.ValidatorsItemMapper
import tracking.viewdata.TrackingViewDataMapper2

@Instrumented
class SignInEmailMapper(
    private val buttonMapper: ButtonMapper,
    private val validatorItemMapper: ValidatorsItemMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<SignInEmailViewData, SignInEmailData> {

    /**
     * Never returns null. With a null input every directly copied field is null, validators is an
     * empty list, and the button and tracking fields hold whatever those mappers return for null.
     */
    override fun executeMapping(type: SignInEmailData?): SignInEmailViewData {
        return SignInEmailViewData(
            header = type?.header,
            title = type?.title,
            emailPlaceholder = type?.emailField?.placeholder,
            validators = type?.emailField?.validators?.mapNotNull {
                // Validators for which the mapper returns null are dropped, and a missing
                // validators list becomes an empty mutable list.
                validatorItemMapper.executeMapping(it)
            }.orEmpty().toMutableList(),
            continueButtonTitle = type?.continueButton?.title,
            continueButtonPath = type?.continueButton?.action?.path,
            continueButton = buttonMapper.executeMapping(type?.continueButton),
            tracking = trackingViewDataMapper.executeMapping(type?.tracking) 
        )
    }

}
