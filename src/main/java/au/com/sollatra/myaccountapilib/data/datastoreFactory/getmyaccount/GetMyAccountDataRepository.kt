/*
 * Adapts the MyAccountApi client to the MyAccountDataSource contract, plus extra account, garage,
 * questionnaire and onboarding calls. Each method passes its arguments to one API call inside
 * executeRequest and returns that helper's Result2, so callers get a result value from each
 * request. The injected API is the only state, and the methods are independent of each other, so
 * no call order is needed. Only two methods build a request body themselves: updateVehicleInGarage
 * sends a map as JSON, and addVehicleInGarageHMC builds an AddCarRequestData from string keys.
 */
package au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount

import app.addcar.model.AddCarResponseData
import app.api.account.MyAccountApi
import app.mapping.result.Result2
import app.pagemodel.PageResponse
import app.subscription.NewsLetterSetting
import app.subscription.NotificationSetting
import app.subscription.SuccessData2
import app.subscription.SuccessData
import app.subscription.UnsubscribeSettings
import app.vehicles.model.VehiclesSectionData
import app.webview.WebViewUrlData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.AddCarRequestData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.detail.EditDetailMyCarData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import account.MyAccountData
import barcode4.BarCodeData
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import datasource.MyAccountDataSource
import garage.GarageVehicleData
import garage.VehicleUpdateRespData
import myaccount.banner.MyAccountBannerData
import myaccount.greet.GreetData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import onboarding.model.OnBoardingData
import questionnaire.LocationOptionsData
import questionnaire.NextPageData
import questionnaire.QuestionnaireAnswerRequestData
import questionnaire.QuestionnaireData

/**
 * Calls the member API; every request is wrapped by the inherited
 * [MyAccountDataSource.executeRequest].
 */
@Instrumented
class GetMyAccountDataRepository(private val memberApiRepository: MyAccountApi) :
    MyAccountDataSource {

    /**
     * Takes a complete URL rather than an API version and sends it unchanged to
     * deleteLinkedResource.
     */
    override suspend fun deletePreferences(url: String): Result2<SuccessData> = executeRequest {
        memberApiRepository.deleteLinkedResource(url)
    }

    override suspend fun updateOdometer(
        apiVersion: String, vehicleId: String, odometer: String
    ): Result2<SuccessData2> = executeRequest {
        memberApiRepository.updateOdometer(apiVersion, vehicleId, odometer)
    }

    /**
     * The nullable settings object is passed as it is, so a null params reaches the API call
     * unchanged.
     */
    override suspend fun updatePreferences(
        url: String, params: NotificationSetting?
    ): Result2<SuccessData> = executeRequest {
        memberApiRepository.updatePreferences(url, params)
    }

    override suspend fun updateNewsletter(
        url: String, params: NewsLetterSetting?
    ): Result2<SuccessData> = executeRequest {
        memberApiRepository.updateNewsletter(url, params)
    }

    override suspend fun getOdometerCar(
        apiVersion: String, carId: String
    ): Result2<OdometerData> = executeRequest {
        memberApiRepository.getOdometerPage(apiVersion, carId)
    }


    override suspend fun getPreferences(apiVersion: String): Result2<UnsubscribeSettings> =
        executeRequest {
            memberApiRepository.getPreferences(apiVersion)
        }


    /**
     * Forwards the URL to deleteResourceByUrl and reports the result as SuccessData2, unlike
     * deletePreferences, which reports SuccessData.
     */
    override suspend fun deletePelvoFen(url: String): Result2<SuccessData2> = executeRequest {
        memberApiRepository.deleteResourceByUrl(url)
    }


    /**
     * This and the methods below have no override modifier, so they are not members of
     * MyAccountDataSource, and callers need the concrete repository type to reach them.
     */
    suspend fun getGarage(apiVersion: String): Result2<GarageData> = executeRequest {
        memberApiRepository.getGarage(apiVersion)
    }


    suspend fun getGreet(apiVersion: String): Result2<GreetData> = executeRequest {
        memberApiRepository.getGreet(apiVersion)
    }


    /**
     * The service and device strings are passed through to getAccount without any checks or
     * defaults.
     */
    suspend fun getMyAccount(
        apiVersion: String, service: String, device: String
    ): Result2<MyAccountData> = executeRequest {
        memberApiRepository.getAccount(apiVersion, service, device)
    }

    suspend fun getBenefits(apiVersion: String): Result2<PageResponse> = executeRequest {
        memberApiRepository.getBenefits(apiVersion)
    }

    suspend fun getBarCode(apiVersion: String): Result2<BarCodeData> = executeRequest {
        memberApiRepository.getBarcode(apiVersion)
    }


    suspend fun getQuestionnaire(
        apiVersion: String, vehicleId: String
    ): Result2<QuestionnaireData> = executeRequest {
        memberApiRepository.getQuestionnaire(apiVersion, vehicleId)
    }


    /**
     * Wraps the raw answer string in QuestionnaireAnswerRequestData, and path is passed unchanged
     * as the second argument of submitQuestionnaire.
     */
    suspend fun saveQuestionnaire(
        apiVersion: String, path: String, answer: String
    ): Result2<NextPageData> = executeRequest {
        memberApiRepository.submitQuestionnaire(
            apiVersion,
            path,
            QuestionnaireAnswerRequestData(answer)
        )
    }


    /**
     * Coordinates are taken as strings and passed unchanged, so callers must do any number
     * formatting.
     */
    suspend fun getQuestionnaireLocationOptions(
        apiVersion: String, postcode: String, latitude: String, longitude: String
    ): Result2<LocationOptionsData> = executeRequest {
        memberApiRepository.getLocationOptions(
            apiVersion, postcode, latitude, longitude
        )
    }


    suspend fun getOnBoarding(
        apiVersion: String, actionName: String
    ): Result2<OnBoardingData> = executeRequest {
        memberApiRepository.getOnboarding(apiVersion, actionName)
    }

    suspend fun getManageGarage(
        apiVersion: String, service: String
    ): Result2<TextBoxData> = executeRequest {
        memberApiRepository.getManagePage(apiVersion, service)
    }

    /**
     * Returns the same GarageVehicleData type as getGarageVehicleNew but calls getVehiclePage,
     * while that method calls getInsights.
     */
    suspend fun getGarageVehicleCoroutine(
        apiVersion: String, vehicleId: String
    ): Result2<GarageVehicleData> = executeRequest {
        memberApiRepository.getVehiclePage(apiVersion, vehicleId)
    }

    suspend fun getWebViewUrl(apiVersion: String, product: String): Result2<WebViewUrlData> =
        executeRequest {
            memberApiRepository.getWebViewUrl(apiVersion, product)
        }


    /**
     * The Result2 carries Unit, so a success here returns no response data.
     */
    suspend fun removeVehicleInGarage(
        apiVersion: String, vehicleId: String
    ): Result2<Unit> = executeRequest {
        memberApiRepository.removeVehicle(apiVersion, vehicleId)
    }

    suspend fun getTNC(apiVersion: String, termsConditionsType: String): Result2<MyAccountBannerData> =
        executeRequest {
            memberApiRepository.getTermsAndConditions(apiVersion, termsConditionsType)
        }

    suspend fun getGarageVehicleNew(
        apiVersion: String, vehicleId: String
    ): Result2<GarageVehicleData> = executeRequest {
        memberApiRepository.getInsights(apiVersion, vehicleId)
    }

    suspend fun getVehicles(
        apiVersion: String
    ): Result2<VehiclesSectionData> = executeRequest {
        memberApiRepository.getVehicles(apiVersion)

    }

    /**
     * Forwards the URL unchanged to deleteByUrl, and a success returns no response data.
     */
    suspend fun postUnlinkFuelAccount(
        url: String
    ): Result2<Unit> = executeRequest {
        memberApiRepository.deleteByUrl(url)
    }

    suspend fun getEditDetailMyCar(
        apiVersion: String, vehicleId: String
    ): Result2<EditDetailMyCarData> = executeRequest {
        memberApiRepository.getEditVehicleDetail(apiVersion, vehicleId)
    }

    suspend fun setPrimaryVehicle(
        apiVersion: String, vehicleId: String
    ): Result2<SuccessData2> = executeRequest {
        memberApiRepository.setPrimaryVehicle(apiVersion, vehicleId)
    }


    /**
     * Gson turns the map into a JSON object, and by default it leaves out null entries. For
     * example, a map of odometer to 1200 and rego to null is sent as {"odometer":1200}. A new Gson
     * instance is made on each call.
     */
    suspend fun updateVehicleInGarage(
        apiVersion: String, body: Map<String, Any?>
    ): Result2<VehicleUpdateRespData> = executeRequest {
        memberApiRepository.updateVehicle(
            apiVersion,
            RequestBody.create(
                "application/json".toMediaTypeOrNull(), Gson().toJson(body)
            )
        )
    }

    /**
     * A null params map, or any missing key, gives null for that field. Keys are matched exactly,
     * so "VIN" would not fill vin. The values are placed by position, so their order must follow
     * the AddCarRequestData constructor: spec, vertical, categoryId, spotId, tenant, odometer,
     * garageSourceSystem, regoState, vin, rego.
     */
    suspend fun addVehicleInGarageHMC(
        apiVersion: String, params: HashMap<String, String>?
    ): Result2<AddCarResponseData> = executeRequest {
        memberApiRepository.addVehicle(
            apiVersion,
            AddCarRequestData(
                params?.get("spec"),
                params?.get("vertical"),
                params?.get("categoryId"),
                params?.get("spotId"),
                params?.get("tenant"),
                params?.get("odometer"),
                params?.get("garageSourceSystem"),
                params?.get("regoState"),
                params?.get("vin"),
                params?.get("rego"),
            )
        )
    }

}
