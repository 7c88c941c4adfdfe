package app.thankyou2

import app.thankyou.model.ThankYouRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import io.reactivex.Single

/**
 * Returns a Single of ThankyouData built for the given request data.
 */
interface ThankYouRepository {
    fun fetchThankYou(thankYouRequestData: ThankYouRequestData): Single<ThankyouData>
}
