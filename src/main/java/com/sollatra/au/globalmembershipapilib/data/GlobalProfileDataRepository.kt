/*
 * Connects the profile operations declared through CrashGuard to a ProfileApi service. Each
 * override forwards its arguments to one service call, wraps that call in a block passed to
 * executeRequest, and returns whatever executeRequest yields. The class holds no state beyond the
 * injected service, so its methods need no particular call order. Only three methods do more than
 * forward. postUploadPhoto first turns a File into a request body, and getConfirmPassword and
 * postConfirmPasswordByType each choose one of three endpoints by a string.
 */
package com.sollatra.au.globalmembershipapilib.data

import app.api.ProfileApi
import app.phoneverify.AddPhoneTwoFactorRequestData
import app.phoneverify.VerifyPhoneDismissibleScreenRequestData
import app.securitycode.SecurityCodeRequestData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.model.PasswordType
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import repository.CrashGuard
import request.ConfirmPasswordRequest
import request.PutPostCodeRequestData
import java.io.File

/**
 * The only field is the ProfileApi given at construction. No method reassigns it, so no method
 * depends on another having run first.
 */
@Instrumented
class GlobalProfileDataRepository(private val globalProfileApiService: ProfileApi) :
    CrashGuard {

    /**
     * Unlike most methods here, this one takes no version argument, and the block is handed to
     * executeRequest as is.
     */
    override suspend fun getMediaURL() = executeRequest {
        globalProfileApiService.getFilesUrl()
    }

    // The request body is built before the request is executed.
    override suspend fun postUploadPhoto(url: String, fileBody: File) =
        fileBody.asRequestBody("image/png".toMediaTypeOrNull()).let { requestBody ->
            executeRequest {
                // With OkHttp's File.asRequestBody, the file contents are read when the body is
                // written, not at this point. The file must still exist when the request is sent.
                // The content length comes from the file, and the media type is fixed to image/png
                // whatever the file holds.
                globalProfileApiService.uploadPhoto(url, requestBody)
            }
        }

    override suspend fun getPostCodeSearch(
        auth: String,
        apiVersion: String,
        location: String,
    ) = executeRequest {
        globalProfileApiService.getLocation(apiVersion, location)
    }

    override suspend fun putNewPassword(
        apiVersion: String,
        requestNewPassword: RequestNewPassword,
    ) = executeRequest {
        globalProfileApiService.updatePassword(apiVersion, requestNewPassword)
    }

    override suspend fun postPhoneNumber(
        apiVersion: String,
        phoneNumberRequest: PhoneNumberRequest,
    ) = executeRequest {
        // This method sends a PhoneNumberRequest to addPhoneNumber. sendPhoneNumber below sends a
        // PutPhoneNumberRequest to sendPhoneUpdate, so the two differ in request type and
        // endpoint.
        globalProfileApiService.addPhoneNumber(apiVersion, phoneNumberRequest)
    }

    override suspend fun sendPhoneNumber(
        apiVersion: String,
        putPhoneNumberRequest: PutPhoneNumberRequest,
    ) = executeRequest {
        globalProfileApiService.sendPhoneUpdate(apiVersion, putPhoneNumberRequest)
    }

    override suspend fun getPhoneNumber(apiVersion: String) = executeRequest {
        globalProfileApiService.getPhone(apiVersion)
    }

    /**
     * getVerifyEmail is overloaded with the next method. Called with only apiVersion, it reaches
     * getEmailVerification; called with an email as well, it reaches verifyEmail. Kotlin picks the
     * overload by the arguments at the call site.
     */
    override suspend fun getVerifyEmail(apiVersion: String) = executeRequest {
        globalProfileApiService.getEmailVerification(apiVersion)
    }

    override suspend fun getVerifyEmail(apiVersion: String, email: String) = executeRequest {
        globalProfileApiService.verifyEmail(apiVersion, email)
    }

    override suspend fun getVerifyPhoneNumberView(path: String) = executeRequest {
        // The path is passed through unchanged to postToUrl, and no apiVersion is involved.
        globalProfileApiService.postToUrl(path)
    }

    override suspend fun verifyPhoneNumberDismissibleScreen(
        path: String,
        verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData,
    ) = executeRequest {
        // Same path handling as the method above, but it also sends the dismissible-screen request
        // data, to verifyPhoneDismissible.
        globalProfileApiService.verifyPhoneDismissible(path, verifyPhoneDismissibleScreenRequestData)
    }

    override suspend fun verifyPhoneNumber(apiVersion: String, phone: String, token: String) =
        executeRequest {
            globalProfileApiService.verifyPhone(apiVersion, phone, token)
        }

    override suspend fun sendEmail(
        apiVersion: String,
        updateEmailRequest: UpdateEmailRequest,
    ) = executeRequest {
        // sendEmail and putEmail take the same UpdateEmailRequest but reach different endpoints:
        // sendUpdateEmail here and updateEmailAddress below.
        globalProfileApiService.sendUpdateEmail(apiVersion, updateEmailRequest)
    }

    override suspend fun putEmail(
        apiVersion: String,
        updateEmailRequest: UpdateEmailRequest,
    ) = executeRequest {
        globalProfileApiService.updateEmailAddress(apiVersion, updateEmailRequest)
    }

    override suspend fun sendSecurityCodeToEmail(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ) = executeRequest {
        // This method sends the SecurityCodeRequestData to updateTwoFactorMethod.
        // resendCodeTwoFactor, putCodeTwoFactor and disableTwoFactor below send the same request
        // type to their own endpoints.
        globalProfileApiService.updateTwoFactorMethod(apiVersion, securityCodeRequestData)
    }

    override suspend fun twoFactorAddPhoneNumber(
        apiVersion: String,
        request: AddPhoneTwoFactorRequestData,
    ) = executeRequest {
        globalProfileApiService.addPhoneTwoFactor(apiVersion, request)
    }

    override suspend fun getConfirmPasswordTwoFactor(apiVersion: String) = executeRequest {
        globalProfileApiService.getTwoFactorConfirmPassword(apiVersion)
    }

    // Each password type has its own endpoint; anything else falls back to the plain one.
    override suspend fun getConfirmPassword(apiVersion: String, action: String) = when (action) {
        // The action string is compared with the type strings of PasswordType. For example, an
        // action equal to PasswordType.EMAIL.type selects getEmailConfirmPassword, and an unknown
        // action selects getPasswordConfirmPassword.
        PasswordType.PHONE.type -> executeRequest { globalProfileApiService.getPhoneConfirmPassword(apiVersion) }
        PasswordType.EMAIL.type -> executeRequest { globalProfileApiService.getEmailConfirmPassword(apiVersion) }
        else -> executeRequest { globalProfileApiService.getPasswordConfirmPassword(apiVersion) }
    }

    /**
     * Unlike getConfirmPassword, this method matches on string literals, not on PasswordType. Only
     * exactly "phone" or "emailAddress" reach their own endpoints. A null type, or any other
     * string such as "email", goes to the else branch and confirmPassword.
     */
    override suspend fun postConfirmPasswordByType(
        type: String?,
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest,
    ) = when (type) {
        "phone" -> executeRequest { globalProfileApiService.confirmPhonePassword(apiVersion, confirmPasswordRequest) }
        "emailAddress" -> executeRequest {
            globalProfileApiService.confirmEmailPassword(
                apiVersion,
                confirmPasswordRequest
            )
        }
        else -> executeRequest { globalProfileApiService.confirmPassword(apiVersion, confirmPasswordRequest) }
    }

    override suspend fun postConfirmPasswordTwoFactor(
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest,
    ) = executeRequest {
        // This is the two-factor counterpart of the confirm calls above: the same
        // ConfirmPasswordRequest is sent to confirmTwoFactorPassword regardless of any type.
        globalProfileApiService.confirmTwoFactorPassword(apiVersion, confirmPasswordRequest)
    }

    override suspend fun getTwoFactor(apiVersion: String, token: String, method: String) =
        executeRequest {
            // The token and method strings are forwarded unchanged, together with apiVersion, to
            // getTwoFactorCode.
            globalProfileApiService.getTwoFactorCode(apiVersion, token, method)
        }

    override suspend fun resendCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ) = executeRequest {
        globalProfileApiService.sendTwoFactorCode(apiVersion, securityCodeRequestData)
    }

    override suspend fun resendCodeTwoFactorAuth(apiVersion: String, email: String) = executeRequest {
        // Unlike resendCodeTwoFactor above, this method sends a bare email string to
        // resendAuthCode rather than a SecurityCodeRequestData.
        globalProfileApiService.resendAuthCode(apiVersion, email)
    }

    override suspend fun putCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ) = executeRequest {
        globalProfileApiService.updateTwoFactorCode(apiVersion, securityCodeRequestData)
    }

    override suspend fun disableTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData,
    ) = executeRequest {
        globalProfileApiService.disableTwoFactor(apiVersion, securityCodeRequestData)
    }

    override suspend fun getUserData(apiVersion: String?) = executeRequest {
        // apiVersion is nullable here, and it is passed on unchanged to getMember.
        globalProfileApiService.getMember(apiVersion)
    }

    override suspend fun getCoroutineProfileData(auth: String, apiVersion: String) = executeRequest {
        globalProfileApiService.getProfile(apiVersion)
    }

    override suspend fun getPostCodeData(auth: String, apiVersion: String) = executeRequest {
        globalProfileApiService.getLocationPreferences(apiVersion)
    }

    override suspend fun putPostCode(
        auth: String, apiVersion: String, putPostCodeRequestData: PutPostCodeRequestData,
    ) = executeRequest {
        // The PutPostCodeRequestData is sent to updateLocation; getPostCodeData above reads from
        // getLocationPreferences.
        globalProfileApiService.updateLocation(apiVersion, putPostCodeRequestData)
    }

    override suspend fun deleteProfileImage(
        apiVersion: String,
    ) = executeRequest {
        globalProfileApiService.deleteProfilePhoto(apiVersion)
    }

    override suspend fun updateProfileItem(
        apiVersion: String,
        map: Map<String, String>,
    ) = executeRequest {
        // The map is passed through unchanged, so its keys and values make up the update sent to
        // updateProfile. An empty map is forwarded as well.
        globalProfileApiService.updateProfile(apiVersion, map)
    }

    override suspend fun getUrlPhotoProfile(
        url: String,
    ) = executeRequest {
        // The url is sent unchanged to fetchUrl. getMediaURL and postUploadPhoto likewise work
        // with a URL instead of an apiVersion.
        globalProfileApiService.fetchUrl(url)
    }

    override suspend fun updateProfileImage(apiVersion: String, map: Map<String, String>) =
        executeRequest {
            // This takes the same map shape as updateProfileItem but sends it to
            // updateProfilePhoto. deleteProfileImage above needs only apiVersion and calls
            // deleteProfilePhoto.
            globalProfileApiService.updateProfilePhoto(apiVersion, map)
        }
}
