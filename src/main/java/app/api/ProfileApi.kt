/*
 * Declares Retrofit endpoints for reading and changing a member's profile: details, photo, phone,
 * email, location, password and two-factor settings. Most paths hold an {apiVersion} segment that
 * is filled from each call's version argument, so the caller picks the API version per request.
 * Phone, email, password and two-factor changes follow one pattern: a GET and a PUT on a
 * confirm-password path, plus send or code calls. A few calls take their whole target through @Url
 * instead of a fixed path. resendAuthCode is declared here but targets an /auth path.
 */
package app.api

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.VerifyEmailData
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.profile.model.PostcodeSearchedData
import membership.profile.model.MediaUploadUrlData
import membership.profile.model.ProfileSettingsData
import membership.profile.model.SuburbSearchDialogData
import membership.profile.model.UploadImageData
import membership.profile.model.VerificationDialogData
import app.phoneverify.AddPhoneTwoFactorRequestData
import app.phoneverify.VerifyPhoneDismissibleScreenRequestData
import app.securitycode.SecurityCodePostData
import app.securitycode.SecurityCodeRequestData
import request.ConfirmPasswordRequest
import request.PutPostCodeRequestData
import network.model.SuccessResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Fixed paths start with a slash, so they resolve from the host root of the base URL, and any base
 * path segment is dropped.
 */
@Instrumented
interface ProfileApi {

    /**
     * The body is a plain string map, so the caller decides which keys are sent and every value
     * goes out as a string; the configured converter serializes it.
     */
    @PUT("/profile/api/{apiVersion}/profile")
    suspend fun updateProfile(
        @Path("apiVersion") version: String,
        @Body updateProfileRequestData: Map<String, String>
    ): SuccessResponse

    /**
     * Has the same map body and response as updateProfile, on the photo subpath.
     */
    @PUT("/profile/api/{apiVersion}/profile/photo")
    suspend fun updateProfilePhoto(
        @Path("apiVersion") version: String,
        @Body updateProfileRequestData: Map<String, String>
    ): SuccessResponse

    /**
     * Unlike the other fixed paths here, this one pins v1 instead of taking an apiVersion
     * argument.
     */
    @GET("/profile/api/v1/files/url")
    suspend fun getFilesUrl(): MediaUploadUrlData

    @GET
    suspend fun fetchUrl(@Url url: String?)

    @Headers("Content-Type: image/png")
    @POST
    suspend fun uploadPhoto(@Url url: String, @Body requestBody: RequestBody): UploadImageData

    @GET("/profile/api/{apiVersion}/profile")
    suspend fun getProfile(@Path("apiVersion") version: String): ProfileSettingsData

    @POST("/profile/api/{apiVersion}/phone")
    suspend fun addPhoneNumber(
        @Path("apiVersion") version: String,
        @Body addPhoneRequest: PhoneNumberRequest
    ): MessageInfoData

    /**
     * getPhone and verifyPhone both return VerificationDialogData; verifyPhone adds the phone
     * number and token as query values on the /verify subpath.
     */
    @GET("/profile/api/{apiVersion}/phone")
    suspend fun getPhone(
        @Path("apiVersion") version: String
    ): VerificationDialogData

    @GET("/profile/api/{apiVersion}/phone/verify")
    suspend fun verifyPhone(
        @Path("apiVersion") version: String,
        @Query("phone") phoneNumber: String,
        @Query("token") authenticationToken: String
    ): VerificationDialogData

    /**
     * Sends a POST with no body to a caller-supplied URL and returns the same dialog type as the
     * phone calls.
     */
    @POST
    suspend fun postToUrl(
        @Url url: String?
    ): VerificationDialogData

    /**
     * location fills a path segment that Retrofit percent-encodes, so a value such as a/b is sent
     * as a%2Fb instead of adding a segment.
     */
    @GET("/profile/api/{apiVersion}/location/{location}")
    suspend fun getLocation(
        @Path("apiVersion") version: String,
        @Path("location") location: String?
    ): List<PostcodeSearchedData>

    /**
     * Same endpoint as verifyEmail, but without the email query value.
     */
    @GET("/profile/api/{apiVersion}/email/verify")
    suspend fun getEmailVerification(@Path("apiVersion") version: String): VerifyEmailData

    /**
     * Shares its path with getLocationPreferences: this PUT sends the postcode data, and the GET
     * reads the same path as SuburbSearchDialogData.
     */
    @PUT("/profile/api/{apiVersion}/location")
    suspend fun updateLocation(
        @Path("apiVersion") version: String,
        @Body postCodeRequest: PutPostCodeRequestData
    ): SuccessResponse

    @GET("/profile/api/{apiVersion}/location")
    suspend fun getLocationPreferences(@Path("apiVersion") version: String): SuburbSearchDialogData

    @DELETE("/profile/api/{apiVersion}/profile/photo")
    suspend fun deleteProfilePhoto(@Path("apiVersion") version: String): SuccessResponse

    /**
     * Sends the token and method as query values and returns the same type as most
     * confirm-password calls.
     */
    @GET("/profile/api/{apiVersion}/two-factor-auth/code")
    suspend fun getTwoFactorCode(
        @Path("apiVersion") version: String,
        @Query("token") authenticationToken: String,
        @Query("method") twoFactorMethod: String
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/email")
    suspend fun updateEmailAddress(
        @Path("apiVersion") version: String,
        @Body updateEmailRequest: UpdateEmailRequest
    ): VerifyEmailData

    @GET("/profile/api/{apiVersion}/email/verify")
    suspend fun verifyEmail(
        @Path("apiVersion") version: String,
        @Query("email") emailAddress: String
    ): VerifyEmailData

    @PUT("/profile/api/{apiVersion}/email/send")
    suspend fun sendUpdateEmail(
        @Path("apiVersion") version: String,
        @Body updateEmailRequest: UpdateEmailRequest
    ): MessageInfoData

    /**
     * confirmEmailPassword, confirmPassword, confirmTwoFactorPassword and confirmPhonePassword
     * share this shape: each PUTs a ConfirmPasswordRequest to a feature's confirm-password path
     * and is paired with a GET on that same path.
     */
    @PUT("/profile/api/{apiVersion}/email/confirm-password")
    suspend fun confirmEmailPassword(
        @Path("apiVersion") version: String,
        @Body password: ConfirmPasswordRequest?
    ): ConfirmPasswordTwoFactorData

    /**
     * The other confirm-password GETs return ConfirmPasswordTwoFactorData, but this one returns
     * ConfirmPasswordData.
     */
    @GET("/profile/api/{apiVersion}/two-factor-auth/confirm-password")
    suspend fun getTwoFactorConfirmPassword(@Path("apiVersion") version: String): ConfirmPasswordData

    @PUT("/profile/api/{apiVersion}/phone/send")
    suspend fun sendPhoneUpdate(
        @Path("apiVersion") version: String,
        @Body putPhoneNumberRequest: PutPhoneNumberRequest
    ): MessageInfoData

    @GET("/profile/api/{apiVersion}/phone/confirm-password")
    suspend fun getPhoneConfirmPassword(@Path("apiVersion") version: String): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/password/confirm-password")
    suspend fun confirmPassword(
        @Path("apiVersion") version: String,
        @Body password: ConfirmPasswordRequest?
    ): ConfirmPasswordTwoFactorData

    @GET("/profile/api/{apiVersion}/email/confirm-password")
    suspend fun getEmailConfirmPassword(@Path("apiVersion") version: String): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/method")
    suspend fun updateTwoFactorMethod(
        @Path("apiVersion") version: String,
        @Body securityCodeRequestData: SecurityCodeRequestData
    ): ConfirmPasswordTwoFactorData

    /**
     * Targets the auth service's path instead of /profile, and sends the email as a query value.
     */
    @POST("/auth/api/{apiVersion}/authentication/resendcode")
    suspend fun resendAuthCode(
        @Path("apiVersion") version: String,
        @Query("memberEmail") email: String,
    ): MessageInfoData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/send")
    suspend fun sendTwoFactorCode(
        @Path("apiVersion") version: String,
        @Body securityCodeRequestData: SecurityCodeRequestData
    ): MessageInfoData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/confirm-password")
    suspend fun confirmTwoFactorPassword(
        @Path("apiVersion") version: String,
        @Body password: ConfirmPasswordRequest?
    ): ConfirmPasswordTwoFactorData

    /**
     * disableTwoFactor and updateTwoFactorCode both PUT a SecurityCodeRequestData and return
     * SecurityCodePostData, the same pairing as AuthApi.sendResetPasswordCode.
     */
    @PUT("/profile/api/{apiVersion}/two-factor-auth/disable")
    suspend fun disableTwoFactor(
        @Path("apiVersion") version: String,
        @Body securityCodeRequestData: SecurityCodeRequestData
    ): SecurityCodePostData

    @GET("/profile/api/{apiVersion}/password/confirm-password")
    suspend fun getPasswordConfirmPassword(@Path("apiVersion") version: String): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/phone/confirm-password")
    suspend fun confirmPhonePassword(
        @Path("apiVersion") version: String,
        @Body password: ConfirmPasswordRequest?
    ): ConfirmPasswordTwoFactorData

    @POST
    suspend fun verifyPhoneDismissible(
        @Url path: String,
        @Body verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData
    ): VerificationDialogData

    /**
     * Sends the new password in the body and returns MessageInfoData rather than a confirmation
     * type.
     */
    @PUT("/profile/api/{apiVersion}/password")
    suspend fun updatePassword(
        @Path("apiVersion") version: String,
        @Body requestNewPassword: RequestNewPassword
    ): MessageInfoData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/add-phone")
    suspend fun addPhoneTwoFactor(
        @Path("apiVersion") version: String,
        @Body addPhoneRequest: AddPhoneTwoFactorRequestData
    ): ConfirmPasswordTwoFactorData

    @PUT("/profile/api/{apiVersion}/two-factor-auth/code")
    suspend fun updateTwoFactorCode(
        @Path("apiVersion") version: String,
        @Body securityCodeRequestData: SecurityCodeRequestData
    ): SecurityCodePostData

    /**
     * Returns UserData, a different type from getProfile's ProfileSettingsData.
     */
    @GET("/profile/api/{apiVersion}/member")
    suspend fun getMember(
        @Path("apiVersion") version: String?
    ): UserData
}
