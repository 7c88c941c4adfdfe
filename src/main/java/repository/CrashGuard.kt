/*
 * Declares suspend calls that each return a Result2 of the body type they are parsed into.
 * Implementations supply the calls; executeRequest is the one default method, and it turns a
 * thrown Exception into a Result2 error value, so a failed call comes back as a value. Most calls
 * take the API version as a string. Four also take an auth string, two take a path and two take a
 * url in its place.
 */
package repository

import app.mapping.result.Result2
import app.phoneverify.AddPhoneTwoFactorRequestData
import app.phoneverify.VerifyPhoneDismissibleScreenRequestData
import app.securitycode.SecurityCodePostData
import app.securitycode.SecurityCodeRequestData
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
import membership.profile.model.MediaUploadUrlData
import membership.profile.model.PostcodeSearchedData
import membership.profile.model.ProfileSettingsData
import membership.profile.model.SuburbSearchDialogData
import membership.profile.model.UploadImageData
import membership.profile.model.VerificationDialogData
import network.model.SuccessResponse
import request.ConfirmPasswordRequest
import request.PutPostCodeRequestData
import java.io.File

/**
 * The profile calls of the membership API. Each one runs through [executeRequest], so a thrown
 * exception comes back as a [Result2] error instead of reaching the caller.
 */
@Instrumented
interface CrashGuard {

    suspend fun getMediaURL(): Result2<MediaUploadUrlData>

    /**
     * Sends the File itself together with the target url, and the Result2 carries UploadImageData.
     */
    suspend fun postUploadPhoto(url: String, fileBody: File): Result2<UploadImageData>

    /**
     * The result is a whole list of PostcodeSearchedData, so callers must handle an empty list
     * apart from an error.
     */
    suspend fun getPostCodeSearch(auth: String, apiVersion: String, location: String): Result2<List<PostcodeSearchedData>>

    suspend fun putNewPassword(apiVersion: String, requestNewPassword: RequestNewPassword): Result2<MessageInfoData>

    suspend fun postPhoneNumber(apiVersion: String, phoneNumberRequest: PhoneNumberRequest): Result2<MessageInfoData>

    suspend fun sendPhoneNumber(apiVersion: String, putPhoneNumberRequest: PutPhoneNumberRequest): Result2<MessageInfoData>

    suspend fun getPhoneNumber(apiVersion: String): Result2<VerificationDialogData>

    suspend fun getVerifyEmail(apiVersion: String): Result2<VerifyEmailData>

    /**
     * Overload of the call above that also passes an email. Kotlin picks between the two by
     * argument count, so both stay callable under one name.
     */
    suspend fun getVerifyEmail(apiVersion: String, email: String): Result2<VerifyEmailData>

    /**
     * This call and the next take a path string where most calls take an API version.
     */
    suspend fun getVerifyPhoneNumberView(path: String): Result2<VerificationDialogData>

    suspend fun verifyPhoneNumberDismissibleScreen(
        path: String,
        verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData,
    ): Result2<VerificationDialogData>

    suspend fun verifyPhoneNumber(apiVersion: String, phone: String, token: String): Result2<VerificationDialogData>

    suspend fun sendEmail(apiVersion: String, updateEmailRequest: UpdateEmailRequest): Result2<MessageInfoData>

    suspend fun putEmail(apiVersion: String, updateEmailRequest: UpdateEmailRequest): Result2<VerifyEmailData>

    suspend fun sendSecurityCodeToEmail(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ): Result2<ConfirmPasswordTwoFactorData>

    suspend fun twoFactorAddPhoneNumber(
        apiVersion: String,
        request: AddPhoneTwoFactorRequestData,
    ): Result2<ConfirmPasswordTwoFactorData>

    suspend fun getConfirmPasswordTwoFactor(apiVersion: String): Result2<ConfirmPasswordData>

    suspend fun getConfirmPassword(apiVersion: String, action: String): Result2<ConfirmPasswordTwoFactorData>

    /**
     * The type string may be null, while the API version and the request may not.
     */
    suspend fun postConfirmPasswordByType(
        type: String?,
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest,
    ): Result2<ConfirmPasswordTwoFactorData>

    suspend fun postConfirmPasswordTwoFactor(
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest,
    ): Result2<ConfirmPasswordTwoFactorData>

    suspend fun getTwoFactor(apiVersion: String, token: String, method: String): Result2<ConfirmPasswordTwoFactorData>

    suspend fun resendCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ): Result2<MessageInfoData>

    /**
     * Takes the email as a plain string, where resendCodeTwoFactor above takes a
     * SecurityCodeRequestData.
     */
    suspend fun resendCodeTwoFactorAuth(apiVersion: String, email: String): Result2<MessageInfoData>

    suspend fun putCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ): Result2<SecurityCodePostData>

    suspend fun disableTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ): Result2<SecurityCodePostData>

    /**
     * The only call whose apiVersion is nullable, so null may be passed here and nowhere else.
     */
    suspend fun getUserData(apiVersion: String?): Result2<UserData>

    suspend fun getCoroutineProfileData(auth: String, apiVersion: String): Result2<ProfileSettingsData>

    suspend fun getPostCodeData(auth: String, apiVersion: String): Result2<SuburbSearchDialogData>

    suspend fun putPostCode(
        auth: String,
        apiVersion: String,
        putPostCodeRequestData: PutPostCodeRequestData,
    ): Result2<SuccessResponse>

    suspend fun deleteProfileImage(apiVersion: String): Result2<SuccessResponse>

    /**
     * Takes the changed fields as a string-to-string map rather than a typed request;
     * updateProfileImage below takes the same shape.
     */
    suspend fun updateProfileItem(apiVersion: String, map: Map<String, String>): Result2<SuccessResponse>

    /**
     * A Result2 of Unit reports only success or the error, with no body to read.
     */
    suspend fun getUrlPhotoProfile(url: String): Result2<Unit>

    suspend fun updateProfileImage(apiVersion: String, map: Map<String, String>): Result2<SuccessResponse>

    /** Runs the call and wraps its value, or the exception it threw, in a Result2. */
    suspend fun <T> executeRequest(call: suspend () -> T): Result2<T> = try {
        // Both executeRequest and call are suspend, so call can itself await other suspend
        // functions before its value is wrapped by Result2.success.
        Result2.success(call())
    } catch (ex: Exception) {
        // Only Exception subclasses are caught; a Throwable that is not an Exception, such as an
        // Error, still propagates out of executeRequest.
        Result2.error(ex)
    }
}
