/*
 * Declares the Retrofit endpoints for account actions: sign-in, sign-up, social sign-in, password
 * reset, token refresh and posting a social token. Every endpoint is a POST whose path begins with
 * the tenant and API version segments, filled from the matching @Path arguments, and each sends
 * its request object as the body. Sign-in returns a Single, which gives one result or an error.
 * The other endpoints return an Observable. None of them holds state, so calls can be made in any
 * order.
 */
package account2

import app.auth.RefreshTokenRequestData
import app.auth.model.RefreshTokenData
import app.auth2.PostSocialTokenRequestData
import app.auth2.SignInRequestData
import app.auth3.SignInData2
import app.account.CreateAccountRequestData
import app.forgotpassword.ForgotPasswordRequestData
import app.social.model2.WelmeViaData
import auth.model.WelmeViaRequestData
import account.response.CreateAccountData
import com.newrelic.agent.android.instrumentation.Instrumented
import forgotpassword.ForgotPasswordData
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import social.token.SocialTokenData

@Instrumented
interface AccountApi {

    @POST("{tenant}/{apiVersion}/account/signin")
    fun signIn(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body signInRequestData: SignInRequestData
    ): Single<SignInData2>

    @POST("{tenant}/{apiVersion}/account/signup")
    fun createAccount(
        @Path("tenant") tenant: String?,
        @Path("apiVersion") apiVersion: String?,
        @Body createAccountRequestData: CreateAccountRequestData
    ): Observable<CreateAccountData>

    @POST("{tenant}/{apiVersion}/account/social")
    fun welmeVia(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body welmeViaRequestData: WelmeViaRequestData
    ): Observable<WelmeViaData>

    @POST("{tenant}/{apiVersion}/account/resetpassword")
    fun resetPassword(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body forgotPasswordRequestData: ForgotPasswordRequestData
    ): Observable<ForgotPasswordData>

    /**
     * This is the only endpoint that takes an Authorization header, and its value is sent exactly
     * as given.
     */
    @POST("{tenant}/{apiVersion}/account/refreshtoken")
    fun refreshToken(
        @Header("Authorization") auth: String,
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body refreshTokenRequestData: RefreshTokenRequestData
    ): Observable<RefreshTokenData>

    @POST("{tenant}/{apiVersion}/account/socialtoken")
    fun postSocialToken(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body postSocialTokenRequestData: PostSocialTokenRequestData
    ): Observable<SocialTokenData>
}
