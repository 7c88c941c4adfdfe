/*
 * Builds a SignInViewData from a SignInResponseData and always returns a non-null object; for a
 * null response every copied field is null. Most fields are copied straight across, and the action
 * goes through ActionMembershipDataMapper. The method also builds a ConfirmPasswordTwoFactorData
 * from the same response and passes it through ConfirmPasswordTwoFactorDataMapper. The view data
 * therefore carries a two-factor confirmation model alongside the sign-in fields.
 */
package dordador.mapper

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapping.DataMapper
import membership.profile.mapper.ActionMembershipDataMapper
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper

@Instrumented
open class SignInMapper(
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper,
    private val actionMapper: ActionMembershipDataMapper,
) : DataMapper<SignInViewData, SignInResponseData> {
    /**
     * Every call runs both nested mappers, in argument order: actionMapper first, with an action
     * that may be null, then the two-factor mapper. memberId, trackingId, email, action and
     * upgradePromptScreenSetting are not copied into the two-factor data.
     */
    override fun executeMapping(type: SignInResponseData?): SignInViewData {
        // confirmPasswordTwoFactorVD is built from the same response with fields moved: header
        // becomes subheader and footer becomes header. Its mapper always gets a non-null object,
        // even for a null response.
        return SignInViewData(
            memberId = type?.memberId,
            trackingId = type?.trackingId,
            token = type?.token,
            email = type?.email,
            pageType = type?.pageType,
            action = actionMapper.executeMapping(type?.action),
            title = type?.title,
            header = type?.header,
            methods = type?.methods,
            footer = type?.footer,
            resend = type?.resend,
            cancelButton = type?.cancelButton,
            dalsaVo = type?.dalsaVo,
            twoFactorAuth = type?.twoFactorAuth,
            upgradePromptScreenSetting = type?.upgradePromptScreenSetting,
            confirmPasswordTwoFactorVD = confirmPasswordTwoFactorDataMapper.executeMapping(
                ConfirmPasswordTwoFactorData(
                    title = type?.title,
                    pageType = type?.pageType,
                    subheader = type?.header,
                    methods = type?.methods,
                    header = type?.footer,
                    token = type?.token,
                    resend = type?.resend,
                    cancelButton = type?.cancelButton,
                    dalsaVo = type?.dalsaVo,
                    twoFactorAuth = type?.twoFactorAuth,
                )
            )
        )
    }

}
