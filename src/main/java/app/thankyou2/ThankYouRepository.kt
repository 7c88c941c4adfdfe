package app.thankyou2

import app.thankyou.model.ThankYouRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import io.reactivex.e_2

/**
 * Returns an e_2 of ThankyouData built for the given request data.
 */
interface ThankYouRepository {
    fun fetchThankYou(thankYouRequestData: ThankYouRequestData): e_2<ThankyouData>
}
