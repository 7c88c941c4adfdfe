/*
 * Routes an action record to one of eleven type-specific mappers by the string in its actionType,
 * with one shared fallback mapper for every other value. Each mapper is injected through the
 * constructor and called with the same record. This class does no mapping of its own and returns
 * whatever the chosen mapper returns, null included.
 */
package dordador.mapping

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import dordador.mapping2.ActionDordaDorMapper

/**
 * Map [DordaDorActionData] to the [ActionDordaDorVD] subtype that its actionType names, so the
 * screens can tell the actions apart; any other action type stays a plain [ActionDordaDorVD].
 */
class DordaDorSelraNoMapper(
    private val emailActionMapper: EmailActionMapper,
    private val googleActionMapper: GoogleActionMapper,
    private val facebookActionMapper: FacebookActionMapper,
    private val checkEmailActionMapper: CheckEmailActionMapper,
    private val joinActionMapper: JoinActionMapper,
    private val forgotPasswordActionMapper: ForgotPasswordActionMapper,
    private val resetPasswordActionMapper: ResetPasswordActionMapper,
    private val sendPassResetEmailActionMapper: SendPassResetEmailActionMapper,
    private val sendPasswordResetTextActionMapper: SendPasswordResetTextActionMapper,
    private val submitResetCodeActionMapper: SubmitResetCodeActionMapper,
    private val resendResetCodeActionMapper: ResendResetCodeActionMapper,
    private val actionDordaDorMapper: ActionDordaDorMapper
) : Mapper2<ActionDordaDorVD, DordaDorActionData> {

    /**
     * A null record gives a null actionType, so it reaches the else branch, which receives the
     * null. Matching is exact and case-sensitive, so "SignInEmail", for example, also falls
     * through to the fallback. Three types share the join mapper: "showSignUp", "join" and
     * "cancelCreate".
     */
    override fun executeMapping(type: DordaDorActionData?): ActionDordaDorVD? =
        when (type?.actionType) {
            "signInEmail" -> emailActionMapper.executeMapping(type)
            "signInGoogle" -> googleActionMapper.executeMapping(type)
            "signInFacebook" -> facebookActionMapper.executeMapping(type)
            "checkEmail" -> checkEmailActionMapper.executeMapping(type)
            "showSignUp", "join", "cancelCreate" -> joinActionMapper.executeMapping(type)
            "forgotPassword" -> forgotPasswordActionMapper.executeMapping(type)
            "resetPassword" -> resetPasswordActionMapper.executeMapping(type)
            "sendPasswordResetEmail" -> sendPassResetEmailActionMapper.executeMapping(type)
            "sendPasswordResetText" -> sendPasswordResetTextActionMapper.executeMapping(type)
            "submitResetCode" -> submitResetCodeActionMapper.executeMapping(type)
            "resendResetCode" -> resendResetCodeActionMapper.executeMapping(type)
            else -> actionDordaDorMapper.executeMapping(type)
        }
}
