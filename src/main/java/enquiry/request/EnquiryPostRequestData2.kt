/*
 * Holds the fields of an enquiry post request as a mutable object that Gson maps to JSON, taking
 * its JSON keys from the SerializedName annotations rather than the property names. Every property
 * is nullable: strings and lists default to null, flags default to false, and contactTime defaults
 * to a new empty map for each instance. The class is not a data class, so equals, hashCode and
 * toString are written out by hand. All three walk the same properties in the same order, so a
 * property added to the constructor must be added to each of them, or they will silently ignore
 * it.
 */
package enquiry.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Four keys (OptInForTradeIn, BookTestDrive, InspectCar, ContactTime) are capitalised while their
 * properties are not, so renaming a property leaves the JSON unchanged, but editing a
 * SerializedName string changes the wire key. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, which Gson uses. Keys absent from the JSON therefore keep
 * these defaults, while keys present with a null value overwrite them with null.
 */
@Instrumented
class EnquiryPostRequestData2(
        @SerializedName("tagParams")
        var tagParams: String? = null,
        @SerializedName("deviceId")
        var deviceId: String? = null,
        @SerializedName("abTestCookieName")
        var abTestCookieName: String? = null,
        @SerializedName("enquiryTopicRequestBestPrice")
        var enquiryTopicRequestBestPrice: Boolean? = false,
        @SerializedName("enquiryTopicTradeIn")
        var enquiryTopicTradeIn: Boolean? = false,
        @SerializedName("confirmDealersResponse")
        var confirmDealersResponse: Boolean? = false,
        @SerializedName("sellerId")
        var sellerId: String? = null,
        @SerializedName("searchQuery")
        var searchQuery: String? = null,
        @SerializedName("financePackageId")
        var financePackageId: String? = null,
        @SerializedName("financePackageVersion")
        var financePackageVersion: String? = null,
        @SerializedName("isDealerFinanceSubscription")
        var isDealerFinanceSubscription: Boolean? = false,
        @SerializedName("haveTradeIn")
        var haveTradeIn: Boolean? = false,
        @SerializedName("enquiryTopicFinance")
        var enquiryTopicFinance: Boolean? = false,
        @SerializedName("externalClientId")
        var externalClientId: String? = null,
        @SerializedName("memberTrackingId")
        var memberTrackingId: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("isGuestMember")
        var isGuestMember: Boolean? = false,
        @SerializedName("postcode")
        var postcode: String? = null,
        @SerializedName("ipAddress")
        var ipAddress: String? = null,
        @SerializedName("requestCallbackTime")
        var requestCallbackTime: String? = null,
        @SerializedName("needFinance")
        var needFinance: Boolean? = false,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("enquiryTopicTestDrive")
        var enquiryTopicTestDrive: Boolean? = false,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("requestCallback")
        var requestCallback: Boolean? = false,
        @SerializedName("pageSource")
        var pageSource: String? = null,
        @SerializedName("survey")
        var survey: Boolean? = false,
        @SerializedName("proximityCheckCompleted")
        var proximityCheckCompleted: Boolean? = false,
        @SerializedName("newsletter")
        var newsletter: Boolean? = false,
        @SerializedName("comment")
        var comment: String? = null,
        @SerializedName("fraudnetInfo")
        var fraudnetInfo: String? = null,
        @SerializedName("sellerIds")
        var sellerIds: List<String>? = null,
        @SerializedName("needInsurance")
        var needInsurance: Boolean? = false,
        @SerializedName("extendedProperties")
        var extendedProperties: String? = null,
        @SerializedName("gtsSaleId")
        var gtsSaleId: String? = null,
        @SerializedName("OptInForTradeIn")
        var optInForTradeIn: Boolean? = false,
        @SerializedName("BookTestDrive")
        var bookTestDrive: Boolean? = false,
        @SerializedName("InspectCar")
        var inspectCar: Boolean? = false,
        @SerializedName("ContactTime")
        var contactTime: HashMap<String, Boolean>? = HashMap(),

        ) {
    // Two requests are equal only when the other object is of this class and every property
    // matches by its own equals. A null flag is not equal to false, sellerIds must hold the same
    // elements in the same order, and contactTime matches on its entries regardless of insertion
    // order.
    override fun equals(other: Any?): Boolean {
        // The same instance skips the field-by-field walk entirely.
        if (this === other) return true
        // The is-check also rejects null, and since Kotlin classes are final by default, no
        // subclass instance can reach the comparisons below.
        if (other !is EnquiryPostRequestData2) return false
        if (tagParams != other.tagParams) return false
        if (deviceId != other.deviceId) return false
        if (abTestCookieName != other.abTestCookieName) return false
        if (enquiryTopicRequestBestPrice != other.enquiryTopicRequestBestPrice) return false
        if (enquiryTopicTradeIn != other.enquiryTopicTradeIn) return false
        if (confirmDealersResponse != other.confirmDealersResponse) return false
        if (sellerId != other.sellerId) return false
        if (searchQuery != other.searchQuery) return false
        if (financePackageId != other.financePackageId) return false
        if (financePackageVersion != other.financePackageVersion) return false
        if (isDealerFinanceSubscription != other.isDealerFinanceSubscription) return false
        if (haveTradeIn != other.haveTradeIn) return false
        if (enquiryTopicFinance != other.enquiryTopicFinance) return false
        if (externalClientId != other.externalClientId) return false
        if (memberTrackingId != other.memberTrackingId) return false
        if (email != other.email) return false
        if (isGuestMember != other.isGuestMember) return false
        if (postcode != other.postcode) return false
        if (ipAddress != other.ipAddress) return false
        if (requestCallbackTime != other.requestCallbackTime) return false
        if (needFinance != other.needFinance) return false
        if (phone != other.phone) return false
        if (enquiryTopicTestDrive != other.enquiryTopicTestDrive) return false
        if (name != other.name) return false
        if (requestCallback != other.requestCallback) return false
        if (pageSource != other.pageSource) return false
        if (survey != other.survey) return false
        if (proximityCheckCompleted != other.proximityCheckCompleted) return false
        if (newsletter != other.newsletter) return false
        if (comment != other.comment) return false
        if (fraudnetInfo != other.fraudnetInfo) return false
        if (sellerIds != other.sellerIds) return false
        if (needInsurance != other.needInsurance) return false
        if (extendedProperties != other.extendedProperties) return false
        if (gtsSaleId != other.gtsSaleId) return false
        if (optInForTradeIn != other.optInForTradeIn) return false
        if (bookTestDrive != other.bookTestDrive) return false
        if (inspectCar != other.inspectCar) return false
        // An empty default map is not equal to a null map, so a request built with defaults
        // differs from one whose contactTime was set to null.
        if (contactTime != other.contactTime) return false
        return true
    }

    // Folds each property into a running total by multiplying by 31 and adding that property's
    // hash, with null adding 0, so that equal objects always get equal hashes. Because every
    // property is a var and feeds this value, changing one after the object is stored as a HashMap
    // key or in a HashSet makes it unreachable there.
    override fun hashCode(): Int {
        var result = 0
        // Starting from 0, this step gives just the tagParams hash h1, and the next gives 31*h1 +
        // h2 for deviceId, with Int overflow wrapping silently. A false flag hashes to 1237 and a
        // true one to 1231, so a null flag and a false flag give different totals.
        result = 31 * result + (tagParams?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (abTestCookieName?.hashCode() ?: 0)
        result = 31 * result + (enquiryTopicRequestBestPrice?.hashCode() ?: 0)
        result = 31 * result + (enquiryTopicTradeIn?.hashCode() ?: 0)
        result = 31 * result + (confirmDealersResponse?.hashCode() ?: 0)
        result = 31 * result + (sellerId?.hashCode() ?: 0)
        result = 31 * result + (searchQuery?.hashCode() ?: 0)
        result = 31 * result + (financePackageId?.hashCode() ?: 0)
        result = 31 * result + (financePackageVersion?.hashCode() ?: 0)
        result = 31 * result + (isDealerFinanceSubscription?.hashCode() ?: 0)
        result = 31 * result + (haveTradeIn?.hashCode() ?: 0)
        result = 31 * result + (enquiryTopicFinance?.hashCode() ?: 0)
        result = 31 * result + (externalClientId?.hashCode() ?: 0)
        result = 31 * result + (memberTrackingId?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (isGuestMember?.hashCode() ?: 0)
        result = 31 * result + (postcode?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (requestCallbackTime?.hashCode() ?: 0)
        result = 31 * result + (needFinance?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (enquiryTopicTestDrive?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (requestCallback?.hashCode() ?: 0)
        result = 31 * result + (pageSource?.hashCode() ?: 0)
        result = 31 * result + (survey?.hashCode() ?: 0)
        result = 31 * result + (proximityCheckCompleted?.hashCode() ?: 0)
        result = 31 * result + (newsletter?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (fraudnetInfo?.hashCode() ?: 0)
        result = 31 * result + (sellerIds?.hashCode() ?: 0)
        result = 31 * result + (needInsurance?.hashCode() ?: 0)
        result = 31 * result + (extendedProperties?.hashCode() ?: 0)
        result = 31 * result + (gtsSaleId?.hashCode() ?: 0)
        result = 31 * result + (optInForTradeIn?.hashCode() ?: 0)
        result = 31 * result + (bookTestDrive?.hashCode() ?: 0)
        result = 31 * result + (inspectCar?.hashCode() ?: 0)
        result = 31 * result + (contactTime?.hashCode() ?: 0)
        return result
    }

    // Lists every property in the same order as equals, with the label prefix written as a
    // literal, so renaming the class does not change it. Values such as email, phone, name,
    // postcode and ipAddress appear as plain text in the result.
    override fun toString(): String {
        return "EnquiryPostRequestData(tagParams=$tagParams, deviceId=$deviceId, abTestCookieName=$abTestCookieName, enquiryTopicRequestBestPrice=$enquiryTopicRequestBestPrice, enquiryTopicTradeIn=$enquiryTopicTradeIn, confirmDealersResponse=$confirmDealersResponse, sellerId=$sellerId, searchQuery=$searchQuery, financePackageId=$financePackageId, financePackageVersion=$financePackageVersion, isDealerFinanceSubscription=$isDealerFinanceSubscription, haveTradeIn=$haveTradeIn, enquiryTopicFinance=$enquiryTopicFinance, externalClientId=$externalClientId, memberTrackingId=$memberTrackingId, email=$email, isGuestMember=$isGuestMember, postcode=$postcode, ipAddress=$ipAddress, requestCallbackTime=$requestCallbackTime, needFinance=$needFinance, phone=$phone, enquiryTopicTestDrive=$enquiryTopicTestDrive, name=$name, requestCallback=$requestCallback, pageSource=$pageSource, survey=$survey, proximityCheckCompleted=$proximityCheckCompleted, newsletter=$newsletter, comment=$comment, fraudnetInfo=$fraudnetInfo, sellerIds=$sellerIds, needInsurance=$needInsurance, extendedProperties=$extendedProperties, gtsSaleId=$gtsSaleId, optInForTradeIn=$optInForTradeIn, bookTestDrive=$bookTestDrive, inspectCar=$inspectCar, contactTime=$contactTime)"
    }


}
