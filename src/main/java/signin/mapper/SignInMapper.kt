/*
 * Maps an AuthenticateUserResponse to the screen shown after an email lookup, choosing by the
 * exists flag. When exists is true it builds SucceedAuthenticateUserViewData from the signIn
 * section. When exists is false it builds FailedAuthenticateUserViewData from the signUp section.
 * Both are returned as Checkable. The conversion of actions, validators, buttons and tracking is
 * handed to the injected mappers.
 */
package signin.mapper

import app.mapping.result.Mapper2
import app.membership.model.AuthenticateUserResponse
import app.signin.Checkable
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import membershipaction.DordaDorSelraNoMapper
import dordador.mapper.ButtonMapper
import dordador.mapper.ValidatorsItemMapper
import dordador.mapping2.ActionDordaDorMapper
import tracking.viewdata.TrackingViewDataMapper2

@Instrumented
class SignInMapper(
    private val actionVDMapper: ActionDordaDorMapper,
    private val validatorItemMapper: ValidatorsItemMapper,
    private val dordaDorActionVDMapper: DordaDorSelraNoMapper,
    private val buttonMapper: ButtonMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<Checkable?, AuthenticateUserResponse> {

    override fun executeMapping(type: AuthenticateUserResponse?): Checkable? {
        // A null response, or a response whose exists flag is null, fails both comparisons and
        // falls through to null. Only an explicit true or false produces view data.
        return if(type?.exists == true) {
            // The password field's alternateAction supplies both forgotPasswordTitle and
            // forgotPasswordAction, and the sign-in button supplies both signInButtonTitle and
            // signInAction. Password validators for which the mapper returns null are dropped, and
            // a missing validators list becomes empty.
            SucceedAuthenticateUserViewData(
                subHeader = type?.signIn?.subheader,
                header = type?.signIn?.header,
                passwordPlaceholder = type?.signIn?.passwordField?.placeholder,
                passwordValidators = type?.signIn?.passwordField?.validators?.mapNotNull {
                    validatorItemMapper.executeMapping(it)
                }.orEmpty().toMutableList(),
                title = type?.signIn?.title,
                signInButtonTitle = type?.signIn?.signInButton?.title,
                forgotPasswordTitle = type?.signIn?.passwordField?.alternateAction?.title,
                email = type?.signIn?.email,
                trackingId = type?.signIn?.trackingId,
                forgotPasswordAction = dordaDorActionVDMapper.executeMapping(type?.signIn?.passwordField?.alternateAction?.action),
                signInAction = dordaDorActionVDMapper.executeMapping(type?.signIn?.signInButton?.action),
                isSecure = type?.signIn?.passwordField?.isSecure,
                tracking = trackingViewDataMapper.executeMapping(type?.signIn?.tracking)
            )
        } else if(type?.exists == false){
            // Built entirely from the signUp section. The create button feeds both
            // createButtonTitle and create, and the cancel button feeds both cancelButtonTitle and cancel.
            FailedAuthenticateUserViewData(
                cancelButtonTitle = type?.signUp?.cancel?.title,
                createButtonTitle = type?.signUp?.create?.title,
                text = type?.signUp?.text,
                title = type?.signUp?.title,
                email = type?.signUp?.email,
                create = buttonMapper.executeMapping(type?.signUp?.create),
                cancel = buttonMapper.executeMapping(type?.signUp?.cancel),
                tracking = trackingViewDataMapper.executeMapping(type?.signUp?.tracking)
            )
        } else{
            // Callers must handle this null, since the result type is nullable even though the
            // other two branches always build an object.
            null
        }

    }


}
