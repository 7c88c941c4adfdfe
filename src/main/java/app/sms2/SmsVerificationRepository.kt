/*
 * Sends an SMS verification request through RetailApi, passing tenant, API version, SMS source and
 * body through unchanged. The result comes back as a Flowable.
 */
package app.sms2

import action.ActionContainer
import app.sms.SmsVerificationApi
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import sms.verification.SmsVerificationPostRequestData

class SmsVerificationRepository(
        private val retailApiService: RetailApi
) : SmsVerificationApi {
    override fun sendSmsVerification(
            tenant: String,
            apiVersion: String,
            smsSource: String,
            smsVerificationPostRequestData: SmsVerificationPostRequestData): Flowable<ActionContainer> {
        return retailApiService.postSmsVerification(tenant, apiVersion, smsSource, smsVerificationPostRequestData)
                .toFlowable(BackpressureStrategy.BUFFER)
    }
}
