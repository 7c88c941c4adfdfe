/*
 * Declares the auth service's Retrofit endpoints as suspend functions: email entry, sign-up,
 * password and social sign-in, web-view URLs, sign-out, the reset-password steps and legacy token
 * exchange. Retrofit builds the implementation. Each call suspends until the response is converted
 * to the declared type, and a non-2xx status surfaces as an exception. Nearly every call passes
 * service, and most also pass deviceType, as query values. The reset-password GETs are keyed by a
 * trackingId query value.
 */
package app.api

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
import app.membership.model.AuthenticateUserResponse
import app.membership.model.UrlData
import app.securitycode.SecurityCodeData
import app.securitycode.SecurityCodePostData
import app.securitycode.SecurityCodeRequestData
import app.auth.request.LegacyTokenRequest
import app.auth.request.SecurityCodeRequest
import app.auth.request.SignInEmailRequest
import app.auth.request.SignUpRequest
import signin.model.SocialSignInRequestData
import resetpassword2.ResetPasswordData
import resetpassword2.ResetPasswordRequestData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths begin with a slash, so Retrofit resolves them from the root of the base URL's host, and
 * any path segment in the base URL is dropped.
 */
@Instrumented
interface AuthApi {

    @GET("/auth/api/v1/enter/email")
    suspend fun getEnterEmail(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String
    ): SignInEmailData

    /**
     * Shares its path with getEnterEmail, which reads with GET, while this POST sends the email
     * request in the body.
     */
    @POST("/auth/api/v1/enter/email")
    suspend fun enterEmail(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body signInEmailRequestData: SignInEmailRequest
    ): AuthenticateUserResponse

    @GET("/auth/api/v1/enter")
    suspend fun getEnter(
        @Query("source") source: String,
        @Query("service") service: String,
        @Query("deviceType") deviceType: String
    ): EnterData

    @GET("/auth/api/v1/enter/sign-up")
    suspend fun enterSignUp(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String
    ): SignUpData

	/**
	 * memberDriver is nullable; when it is null Retrofit leaves that query parameter out of the
	 * URL, so one method serves requests with and without it.
	 */
	@POST("/auth/api/v1/authentication/sign-up")
    suspend fun signUp(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Query("memberDriver") memberDriver: String?,
        @Body signUpCreateRequest: SignUpRequest
    ): ConfirmPasswordTwoFactorData

    @POST("/auth/api/v1/authentication/sign-in/social")
    suspend fun socialSignIn(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body socialSignInRequestData: SocialSignInRequestData
    ): SignInResponseData

    /**
     * Like signUp, it returns ConfirmPasswordTwoFactorData and drops memberDriver from the query
     * when it is null.
     */
    @POST("/auth/api/v1/authentication/sign-in")
    suspend fun signIn(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Query("memberDriver") memberDriver: String?,
        @Body signInRequestData: SignInRequestData
    ): ConfirmPasswordTwoFactorData

    /**
     * Same endpoint as getWebViewAuthUrl but without the X-CSN-TOKEN header, and, unlike most
     * calls here, it has no deviceType.
     */
    @GET("/auth/api/v1/authentication/urls/web-view")
    suspend fun getWebViewUrl(
        @Query("service") service: String,
        @Query("returnUrl") returnUrl: String
    ): UrlData

    /**
     * Differs from getWebViewUrl only by the X-CSN-TOKEN header, whose value is sent exactly as
     * passed.
     */
    @GET("/auth/api/v1/authentication/urls/web-view")
    suspend fun getWebViewAuthUrl(
        @Query("service") service: String,
        @Query("returnUrl") returnUrl: String,
        @Header(value = "X-CSN-TOKEN") token: String
    ): UrlData

    /**
     * Sign-out uses HTTP DELETE with only query values and no body.
     */
    @DELETE("/auth/api/v1/authentication/sign-out")
    suspend fun signOut(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String
    ): SignOutResponseData

    /**
     * It declares no return type, so the response body is discarded and the caller sees only
     * completion or an exception. A null glideId makes Retrofit omit the x-glide-id header.
     */
    @GET("/auth/glide/out")
    suspend fun glideOut(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Header(value = "x-glide-id") glideId: String?
    )

    /**
     * Paired with setResetPasswordMethod on the same path: this GET lists methods for a
     * trackingId, and the POST sends the chosen one in its body.
     */
    @GET("/auth/api/v1/reset-password/method")
    suspend fun getResetPasswordMethods(
        @Query("service") service: String,
        @Query("trackingId") trackingId: String
    ): ResetPasswordMethodsData

    @GET("/auth/api/v1/reset-password")
    suspend fun getResetPassword(
        @Query("service") service: String,
        @Query("trackingId") trackingId: String
    ): ResetPasswordData

    @POST("/auth/api/v1/reset-password/method")
    suspend fun setResetPasswordMethod(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body securityCodeRequestData: SecurityCodeRequest
    ): SecurityCodeResponseData

    /**
     * Same path as sendResetPasswordCode. This GET passes the method and trackingId as query
     * values, while the POST puts its data in the body and has no deviceType.
     */
    @GET("/auth/api/v1/reset-password/code")
    suspend fun getResetPasswordCode(
        @Query("service") service: String,
        @Query("method") method: String,
        @Query("trackingId") trackingId: String
    ): SecurityCodeData

    @POST("/auth/api/v1/reset-password/code")
    suspend fun sendResetPasswordCode(
        @Query("service") service: String,
        @Body securityCodeRequestData: SecurityCodeRequestData
    ): SecurityCodePostData

    /**
     * Returns SignInResponseData, the same type that socialSignIn returns.
     */
    @POST("/auth/api/v1/reset-password")
    suspend fun resetPassword(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body resetPasswordRequestData: ResetPasswordRequestData
    ): SignInResponseData

    /**
     * Posts to a path under /auth/glide, like glideOut, rather than under /auth/api/v1.
     */
    @POST("/auth/glide/apps")
    suspend fun exchangeLegacyToken(
        @Query("service") service: String,
        @Query("deviceType") deviceType: String,
        @Body legacyTokenBody: LegacyTokenRequest
    ): LegacyTokenData
}
