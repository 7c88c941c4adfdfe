/*
 * Declares Retrofit suspend calls for the account, member-vehicles and preferences services. Under
 * Retrofit's usual rules each call throws HttpException on a non-2xx status. Most templates take
 * an apiVersion path segment that the caller fills in. The @Url methods take a complete address
 * instead of a template. Calls declared without a return type ignore the response body, and the
 * others pass it to the configured converter.
 */
package app.api.account

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.AddCarRequestData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.detail.EditDetailMyCarData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.subscription.UnsubscribeSettings
import app.subscription.SuccessData2
import app.subscription.SuccessData
import app.subscription.NewsLetterSetting
import app.subscription.NotificationSetting

import questionnaire.NextPageData
import questionnaire.QuestionnaireAnswerRequestData
import questionnaire.QuestionnaireData
import questionnaire.LocationOptionsData

import garage.GarageVehicleData
import garage.VehicleUpdateRespData
import onboarding.model.OnBoardingData
import barcode4.BarCodeData
import app.vehicles.model.VehiclesSectionData
import myaccount.greet.GreetData
import myaccount.banner.MyAccountBannerData
import app.webview.WebViewUrlData
import account.MyAccountData
import app.addcar.model.AddCarResponseData
import app.pagemodel.PageResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@Instrumented
interface MyAccountApi {
    /**
     * Retrofit leaves a null deviceType out of the query string, while service must always be
     * given.
     */
    @GET("account/api/{apiVersion}/account")
    suspend fun getAccount(
        @Path("apiVersion") apiVersion: String,
        @Query("service") service: String,
        @Query("deviceType") deviceType: String?
    ): MyAccountData

    @GET("member-vehicles/api/{apiVersion}/garage-page")
    suspend fun getGarage(
        @Path("apiVersion") apiVersion: String
    ): GarageData

    //Get Manage page
    @GET("member-vehicles/api/{apiVersion}/manage-page")
    suspend fun getManagePage(
        @Path("apiVersion") apiVersion: String,
        @Query("service") service: String?
    ): TextBoxData

    /**
     * vehicleId is a default path parameter, so it is URL-encoded and a slash inside it becomes
     * %2F.
     */
    @GET("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/edit")
    suspend fun getEditVehicleDetail(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
    ): EditDetailMyCarData

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses the media type and encoding and
     * the converter is not applied.
     */
    @PUT("member-vehicles/api/{apiVersion}/vehicle/update")
    suspend fun updateVehicle(
        @Path("apiVersion") apiVersion: String,
        @Body requestBody: RequestBody
    ): VehicleUpdateRespData

    /**
     * Returns Unit, so any response body is ignored and a normal return is the only sign of
     * success.
     */
    @DELETE("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/remove")
    suspend fun removeVehicle(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
    )

    @PUT("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/primary")
    suspend fun setPrimaryVehicle(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
        ): SuccessData2

    /**
     * Same DELETE as deleteResourceByUrl, but the body is dropped. A relative url resolves against
     * the base URL and an absolute one replaces it.
     */
    @DELETE
    suspend fun deleteByUrl(
        @Url url: String
    )

    /**
     * Parses the DELETE response as SuccessData2, whereas deleteByUrl reads no body and
     * deleteLinkedResource uses SuccessData.
     */
    @DELETE
    suspend fun deleteResourceByUrl(
        @Url url: String
    ) : SuccessData2

    @GET("account/api/{apiVersion}/vehicles")
    suspend fun getVehicles(
        @Path("apiVersion") apiVersion: String
    ): VehiclesSectionData

    /**
     * product is a required query parameter, so it is always sent, even when it is an empty
     * string.
     */
    @GET("account/api/{apiVersion}/web-view-url")
    suspend fun getWebViewUrl(
        @Path("apiVersion") apiVersion: String,
        @Query("product") product: String
    ): WebViewUrlData

    /**
     * Answers with the shared PageResponse model rather than a type specific to benefits.
     */
    @GET("account/api/{apiVersion}/benefits")
    suspend fun getBenefits(
        @Path("apiVersion") apiVersion: String
    ): PageResponse

    // Get preferences from the server
    @GET("preferences/api/{apiVersion}/preferences")
    suspend fun getPreferences(
        @Path("apiVersion") apiVersion: String
    ): UnsubscribeSettings

    /**
     * The caller supplies both the endpoint and the payload, and the converter turns the
     * newsletter setting into the PUT body.
     */
    @PUT
    suspend fun updateNewsletter(
        @Url url: String,
        @Body updateNewsletterRequestData: NewsLetterSetting?
    ): SuccessData

    // Update notification preferences
    @PUT
    suspend fun updatePreferences(
        @Url url: String,
        @Body updatePreferencesRequestData: NotificationSetting?
    ): SuccessData

    // Get insights based on vehicleId
    @GET("member-vehicles/api/{apiVersion}/insights/{vehicleId}")
    suspend fun getInsights(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
    ): GarageVehicleData

    // Delete a linked resource
    @DELETE
    suspend fun deleteLinkedResource(
        @Url url: String
    ) : SuccessData

    /**
     * termsConditionsType is encoded as one path segment, unlike the path argument of
     * submitQuestionnaire.
     */
    @GET("account/api/{apiVersion}/terms/{termsConditionsType}")
    suspend fun getTermsAndConditions(
        @Path("apiVersion") apiVersion: String,
        @Path("termsConditionsType") termsConditionsType: String): MyAccountBannerData

    /**
     * Parsed into GreetData, which GreetViewMapper turns into GreetViewData.
     */
    @GET("account/api/{apiVersion}/account/greet")
    suspend fun getGreet(
        @Path("apiVersion") apiVersion: String): GreetData

    /**
     * The converter turns the AddCarRequestData object into the POST body.
     */
    @POST("member-vehicles/api/{apiVersion}/vehicle/add")
    suspend fun addVehicle(
        @Path("apiVersion") apiVersion: String,
        @Body addCarRequestData : AddCarRequestData): AddCarResponseData

    /**
     * encoded = true keeps the path value as given, so a route such as a/b keeps its slash instead
     * of becoming a%2Fb.
     */
    @POST("account/api/{apiVersion}/{path}")
    suspend fun submitQuestionnaire(
        @Path("apiVersion") apiVersion: String,
        @Path(value = "path", encoded = true) path: String,
        @Body questionnaireAnswer: QuestionnaireAnswerRequestData
    ): NextPageData

    /**
     * The reading is sent as a path segment string and no body is declared. For example, 12345
     * gives .../update-odometer/12345.
     */
    @POST("member-vehicles/api/{apiVersion}/vehicle/{vehicleId}/update-odometer/{odometerValue}")
    suspend fun updateOdometer(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String,
        @Path("odometerValue") odometerValue: String) : SuccessData2

    /**
     * actionName fills the last segment and is URL-encoded like the other path values.
     */
    @GET("account/api/{apiVersion}/onboarding/{actionName}")
    suspend fun getOnboarding(
        @Path("apiVersion") apiVersion: String,
        @Path("actionName") actionName: String
    ): OnBoardingData

    @GET("account/api/{apiVersion}/barcode")
    suspend fun getBarcode(
        @Path("apiVersion") apiVersion: String,
    ): BarCodeData

    /**
     * The leading slash makes this path resolve from the host root and drops any path prefix in
     * the base URL, unlike the relative templates.
     */
    @GET("/member-vehicles/api/{apiVersion}/vehicle-page/{vehicleId}")
    suspend fun getVehiclePage(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
    ): GarageVehicleData

    // Get questionnaire page
    @GET("account/api/{apiVersion}/vehicle/{vehicleId}/questionnaire")
    suspend fun getQuestionnaire(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
    ): QuestionnaireData

    @GET("member-vehicles/api/{apiVersion}/vehicle/update-odometer-page/{vehicleId}")
    suspend fun getOdometerPage(
        @Path("apiVersion") apiVersion: String,
        @Path("vehicleId") vehicleId: String
    ): OdometerData

    /**
     * Latitude and longitude go out as strings, so the caller decides their formatting. All three
     * query parameters are non-null and always sent.
     */
    @GET("account/api/{apiVersion}/questionnaire/location/options")
    suspend fun getLocationOptions(
        @Path("apiVersion") apiVersion: String,
        @Query("postcode") postcode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): LocationOptionsData



}
