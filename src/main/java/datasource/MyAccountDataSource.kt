package datasource

import app.mapping.result.Result2
import app.subscription.NewsLetterSetting
import app.subscription.NotificationSetting
import app.subscription.SuccessData2
import app.subscription.SuccessData
import app.subscription.UnsubscribeSettings
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData

/**
 * The account service calls the account use cases make: the member's notification and newsletter
 * preferences, a car's odometer, and removal of linked resources.
 */
interface MyAccountDataSource {

    suspend fun deletePreferences(url: String): Result2<SuccessData>

    suspend fun updateOdometer(apiVersion: String, vehicleId: String, odometer: String): Result2<SuccessData2>

    suspend fun updatePreferences(url: String, params: NotificationSetting?): Result2<SuccessData>

    suspend fun updateNewsletter(url: String, params: NewsLetterSetting?): Result2<SuccessData>

    suspend fun getOdometerCar(apiVersion: String, carId: String): Result2<OdometerData>

    suspend fun getPreferences(apiVersion: String): Result2<UnsubscribeSettings>

    suspend fun deletePelvoFen(url: String): Result2<SuccessData2>

    /** Runs the call and wraps its value, or the exception it threw, in a Result2. */
    suspend fun <T> executeRequest(call: suspend () -> T): Result2<T> = try {
        Result2.success(call())
    } catch (ex: Exception) {
        Result2.error(ex)
    }
}
