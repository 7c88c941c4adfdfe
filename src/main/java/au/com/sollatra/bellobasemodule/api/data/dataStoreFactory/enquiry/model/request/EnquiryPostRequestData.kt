/*
 * Holds the body of an enquiry post request as a data class whose properties Gson reads and writes
 * under the JSON keys given by each @SerializedName, so the Kotlin property names never reach the
 * wire.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is a nullable var with a default, so an empty instance can be built and filled in
 * later. Strings and sellerIds start as null, flags start as false and contactTime starts as an
 * empty map. With Gson's default settings, null fields are left out of the JSON, so an instance
 * with only name set serializes to name, every flag as false and "ContactTime":{}. Four keys start
 * with a capital letter while their properties do not. Since only the key appears in the JSON,
 * renaming a property leaves the request unchanged, but editing an annotation does not.
 */
@Instrumented
data class EnquiryPostRequestData(
    @SerializedName("tagParams")
    var tagParams: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("abTestCookieName") var abTestCookieName: String? = null,
    @SerializedName("enquiryTopicRequestBestPrice") var enquiryTopicRequestBestPrice : Boolean? = false,
    @SerializedName("enquiryTopicTradeIn") var enquiryTopicTradeIn : Boolean? = false,
    @SerializedName("confirmDealersResponse") var confirmDealersResponse : Boolean? = false,
    @SerializedName("sellerId") var sellerId : String? = null,
    @SerializedName("searchQuery") var searchQuery : String? = null,
    @SerializedName("financePackageId") var financePackageId : String? = null,
    @SerializedName("financePackageVersion") var financePackageVersion : String? = null,
    @SerializedName("isDealerFinanceSubscription") var isDealerFinanceSubscription : Boolean? = false,
    @SerializedName("haveTradeIn") var haveTradeIn : Boolean? = false,
    @SerializedName("enquiryTopicFinance") var enquiryTopicFinance: Boolean? = false,
    @SerializedName("externalClientId") var externalClientId : String? = null,
    @SerializedName("memberTrackingId") var memberTrackingId : String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("isGuestMember") var isGuestMember: Boolean? = false,
    @SerializedName("postcode") var postcode: String? = null,
    @SerializedName("ipAddress") var ipAddress: String? = null,
    @SerializedName("requestCallbackTime") var requestCallbackTime: String? = null,
    @SerializedName("needFinance") var needFinance: Boolean? = false,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("enquiryTopicTestDrive") var enquiryTopicTestDrive: Boolean? = false,
    @SerializedName("name") var name: String? = null,
    @SerializedName("requestCallback") var requestCallback: Boolean? = false,
    @SerializedName("pageSource") var pageSource: String? = null,
    @SerializedName("survey") var survey: Boolean? = false,
    @SerializedName("proximityCheckCompleted") var proximityCheckCompleted: Boolean? = false,
    @SerializedName("newsletter") var newsletter: Boolean? = false,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("fraudnetInfo") var fraudnetInfo: String? = null,
    @SerializedName("sellerIds") var sellerIds : List<String>? = null,
    @SerializedName("needInsurance") var needInsurance: Boolean? = false,
    @SerializedName("extendedProperties") var extendedProperties : String? = null,
    @SerializedName("gtsSaleId") var gtsSaleId : String? = null,
    @SerializedName("OptInForTradeIn") var optInForTradeIn : Boolean? = false,
    @SerializedName("BookTestDrive") var bookTestDrive : Boolean? = false,
    @SerializedName("InspectCar") var inspectCar : Boolean? = false,
    @SerializedName("ContactTime") var contactTime : HashMap<String, Boolean>? = HashMap(),
)
