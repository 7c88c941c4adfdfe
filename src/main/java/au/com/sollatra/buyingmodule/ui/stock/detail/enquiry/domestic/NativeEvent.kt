/*
 * Defines the events the enquiry flow emits: a completed enquiry carrying the contact details, and
 * an action that shows the thank-you screen. Both carry the raw url, the network id and the dealer
 * flag, and every field is nullable. The factory functions only forward their arguments to the
 * matching constructor.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

/**
 * Being sealed, a when over NativeEvent can be exhaustive with these two cases.
 */
sealed class NativeEvent {
    data class NativeEnquiryCompleteEvent(
        val rawUrl: String?,
        val networkId: String?,
        val name: String?,
        val email: String?,
        val phone: String?,
        val postcode: String?,
        val silo: String?,
        val isDealer: Boolean?
    ) : NativeEvent()

    data class ShowThankYouScreenAction(
        val rawUrl: String?,
        val networkId: String?,
        val isDealer: Boolean?
    ) : NativeEvent()

    companion object FACTORY {
        fun createEnquiryCompleteEvent(
            rawUrl: String?,
            networkId: String?,
            name: String?,
            email: String?,
            phone: String?,
            postcode: String?,
            silo: String?,
            isDealer: Boolean?
        ) =
            NativeEnquiryCompleteEvent(rawUrl, networkId, name, email, phone, postcode, silo, isDealer)

        fun createThankYouScreenAction(
            rawUrl: String?,
            networkId: String?,
            isDealer: Boolean?
        ) =
            ShowThankYouScreenAction(rawUrl, networkId, isDealer)
    }
}
