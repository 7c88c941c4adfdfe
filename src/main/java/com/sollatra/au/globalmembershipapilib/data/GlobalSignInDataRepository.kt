/*
 * Sends each sign-in, sign-up, sign-out, reset-password and web-view URL request to the injected
 * AuthApi and returns its outcome as a Result2. Most requests pass the client id held in
 * sessionId, and many also pass OsType. Every public call goes through executeRequest. That helper
 * turns any thrown Exception into a Result2 error, but it rethrows coroutine cancellation. No
 * mutable state is shared between calls. The only per-call state lookup is the membership token
 * read in getReturnUrl.
 */
package com.sollatra.au.globalmembershipapilib.data

import app.api.AuthApi
import app.auth.request.LegacyTokenRequest
import app.auth.request.SecurityCodeRequest
import app.auth.request.SignInEmailRequest
import app.auth.request.SignUpRequest
import app.extensions.emptyString
import app.dordador.provideAccountService
import app.dordador.provideMembershipService
import app.mapping.result.Result2
import app.membership.model.AuthenticateUserResponse
import app.membership.model.UrlData
import resetpassword2.ResetPasswordData
import resetpassword2.ResetPasswordRequestData
import app.securitycode.SecurityCodeData
import app.securitycode.SecurityCodePostData
import app.securitycode.SecurityCodeRequestData
import app.signin3.SignInRepository
import signin.model.SocialSignInRequestData
import au.com.sollatra.basemodule.AppContextProvider
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.cancellation.CancellationException

/**
 * The single AuthApi instance is used by every method. sessionId is computed once when the
 * repository is built, so a config that appears later is not picked up by this instance.
 */
@Instrumented
class GlobalSignInDataRepository(
    private val dordaDorApiService: AuthApi
) : SignInRepository {

    // Falls back to an empty value when no app config or account service is available
    val sessionId: String =
        AppContextProvider.getAppConfig()?.provideAccountService()?.clientId ?: String.emptyString()

    override suspend fun fetchGlideProfile(glideId: String): Result2<Unit> =
        executeRequest { dordaDorApiService.glideOut(sessionId, OsType, glideId) }

    override suspend fun migrateLegacyToken(
        action: String?,
        glideId: String,
        glideRefresh: String,
        oldGlideId: String?,
    ): Result2<LegacyTokenData> =
        executeRequest {
            // A LegacyTokenRequest carrying the action and oldGlideId is built only when action is
            // non-null, and oldGlideId may still be null in it. Otherwise the no-argument request
            // is sent.
            val legacyTokenRequest = when {
                action != null -> {
                    LegacyTokenRequest(action, oldGlideId)
                }
                else -> {
                    LegacyTokenRequest()
                }
            }
            dordaDorApiService.exchangeLegacyToken(sessionId, OsType, legacyTokenRequest)
        }

    override suspend fun signInWithSocial(
        auth: String,
        socialSignInRequestData: SocialSignInRequestData
    ): Result2<SignInResponseData> =
        executeRequest {
            // The social request data is forwarded unchanged in the body, together with the client
            // id and platform value.
            dordaDorApiService.socialSignIn(
                sessionId,
                OsType,
                socialSignInRequestData
            )
        }

    suspend fun signOut(): Result2<SignOutResponseData> =
        executeRequest { dordaDorApiService.signOut(sessionId, OsType) }

    suspend fun getEmailViewData(): Result2<SignInEmailData> =
        executeRequest { dordaDorApiService.getEnterEmail(sessionId, OsType) }

    suspend fun getEnterViewData(): Result2<EnterData> =
        executeRequest { dordaDorApiService.getEnter("", sessionId, OsType) }

    suspend fun getSignUpData(): Result2<SignUpData> =
        executeRequest { dordaDorApiService.enterSignUp(sessionId, OsType) }

    suspend fun postEmail(signInEmailRequestData: SignInEmailRequest): Result2<AuthenticateUserResponse> =
        executeRequest { dordaDorApiService.enterEmail(sessionId, OsType, signInEmailRequestData) }

    suspend fun getReturnUrl(
        service: String,
        returnUrl: String,
        requiresAuthHeader: Boolean
    ): Result2<UrlData> {
        // The token is read on each call rather than cached, so it reflects the membership service
        // state at the moment getReturnUrl runs.
        val authToken = AppContextProvider.getAppConfig()?.provideMembershipService()?.getToken()

        return executeRequest {
            // The authenticated URL is requested only when both conditions hold. For example, if
            // requiresAuthHeader is true but the token is null or "", the plain getWebViewUrl call
            // is made instead.
            if (requiresAuthHeader && !authToken.isNullOrEmpty()) {
                dordaDorApiService.getWebViewAuthUrl(
                    sessionId,
                    returnUrl,
                    authToken
                )
            } else {
                dordaDorApiService.getWebViewUrl(
                    sessionId, returnUrl
                )
            }
        }
    }

    suspend fun postSecurityCodeData(
        securityCodeRequestData: SecurityCodeRequestData
    ): Result2<SecurityCodePostData> =
        executeRequest {
            dordaDorApiService.sendResetPasswordCode(
                sessionId,
                securityCodeRequestData
            )
        }

    /**
     * memberDriver may be null and is passed through to signIn without any check.
     */
    suspend fun postSignIn(
        memberDriver: String?,
        signInRequestData: SignInRequestData
    ): Result2<ConfirmPasswordTwoFactorData> =
        executeRequest {
            dordaDorApiService.signIn(
                sessionId,
                OsType,
                memberDriver,
                signInRequestData
            )
        }

    suspend fun postSignUp(
        memberDriver: String?,
        signUpCreateRequest: SignUpRequest
    ): Result2<ConfirmPasswordTwoFactorData> =
        executeRequest {
            dordaDorApiService.signUp(sessionId, OsType, memberDriver, signUpCreateRequest)
        }

    suspend fun getResetPasswordData(
        resetPasswordRequestData: ResetPasswordRequestData
    ): Result2<ResetPasswordData> =
        executeRequest { dordaDorApiService.getResetPassword(sessionId, resetPasswordRequestData.trackingId!!) }

    suspend fun getResetPasswordMethods(
        trackingId: String?
    ): Result2<ResetPasswordMethodsData> =
        executeRequest { dordaDorApiService.getResetPasswordMethods(sessionId, trackingId.orEmpty()) }

    suspend fun getSecurityCodeData(
        securityCodeRequestData: SecurityCodeRequestData
    ): Result2<SecurityCodeData> =
        executeRequest {
            // Both !! checks run inside the lambda. If method or trackingId is null, the API is
            // never called and the caller receives a Result2 error.
            dordaDorApiService.getResetPasswordCode(
                sessionId,
                securityCodeRequestData.method!!,
                securityCodeRequestData.trackingId!!
            )
        }

    suspend fun postRequestSecurityCode(
        securityCodeRequestData: SecurityCodeRequest
    ): Result2<SecurityCodeResponseData> =
        executeRequest {
            dordaDorApiService.setResetPasswordMethod(
                sessionId, OsType, securityCodeRequestData
            )
        }

    suspend fun postResetPasswordData(
        resetPasswordRequestData: ResetPasswordRequestData
    ): Result2<SignInResponseData> =
        executeRequest {
            dordaDorApiService.resetPassword(
                sessionId, OsType, resetPasswordRequestData
            )
        }

    /** Runs the call and wraps its value, or the exception it threw, in a Result2. */
    private suspend fun <T> executeRequest(call: suspend () -> T): Result2<T> = try {
        // call() runs inside the try block, so exceptions from building the request are caught as
        // well as exceptions from the API call. This includes the !! null checks in the callers.
        Result2.success(call())
    } catch (ex: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stops as cancelled. Otherwise the
        // cancellation would be reported as an ordinary failed request and the coroutine would
        // continue.
        throw ex
    } catch (ex: Exception) {
        // Only Exception subclasses are converted here. Throwables that are not Exceptions, such
        // as Errors, propagate to the caller unchanged.
        Result2.error(ex)
    }

    @Instrumented
    companion object {
        // Platform value sent with the requests
        private const val OsType = "Android"
    }
}
