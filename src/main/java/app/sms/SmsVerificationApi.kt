/*
 * Contract for requesting an SMS verification for a tenant and API version.
 */
package app.sms

import action.ActionContainer
import io.reactivex.Flowable
import sms.verification.SmsVerificationPostRequestData

interface SmsVerificationApi {

    /**
     * Results arrive as a stream of action containers.
     */
    fun sendSmsVerification(
        tenant: String,
        apiVersion: String,
        smsSource: String,
        smsVerificationPostRequestData: SmsVerificationPostRequestData
    ): Flowable<ActionContainer>
}
