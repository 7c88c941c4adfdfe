/*
 * Defines a closed set of actions: fetching a form, sending it, validating it, showing a proximity
 * confirmation dialog, and two actions that carry no data. The companion functions only build each
 * case, so callers can write EvviLia.fetchEnquiryForm(...) instead of calling a constructor.
 * Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package evvilia

import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD

sealed class EvviLia {
    /**
     * NoOpAction and EmptyAction both carry no data, and nothing here makes them behave
     * differently.
     */
    object NoOpAction : EvviLia()

    data class FetchEnquiryFormAction(
        val networkId: String?,
        val apiQuery: String?
    ) : EvviLia()

    /**
     * Every payload field is nullable except isGTS, which must always be given.
     */
    data class SendEnquiryFormAction(
        val enquiryNowActionVD: EnquiryNowActionVD?,
        val networkId: String?,
        val isGTS: Boolean
    ) : EvviLia()

    data class ShowProximityConfirmationDialogAction(
        val proximityCheckSectionVD: ProximityCheckSectionVD?
    ) : EvviLia()

    object EmptyAction : EvviLia()

    data class ValidateFormAction(
        val enquiryNowActionVD: EnquiryNowActionVD?,
        val networkId: String?
    ) : EvviLia()

    companion object {
        /**
         * none() and empty() return the same object instance on every call.
         */
        fun none(): NoOpAction = NoOpAction

        fun fetchEnquiryForm(
            networkId: String?,
            apiQuery: String?
        ): FetchEnquiryFormAction = FetchEnquiryFormAction(networkId, apiQuery)

        fun sendEnquiryForm(
            enquiryNowActionVD: EnquiryNowActionVD?,
            networkId: String?,
            isGTS: Boolean
        ): SendEnquiryFormAction = SendEnquiryFormAction(enquiryNowActionVD, networkId, isGTS)

        fun empty(): EmptyAction = EmptyAction

        fun showProximityConfirmation(
            proximityCheckSectionVD: ProximityCheckSectionVD?
        ) = ShowProximityConfirmationDialogAction(proximityCheckSectionVD)

        fun validateForm(enquiryNowActionVD: EnquiryNowActionVD?, networkId: String?) =
            ValidateFormAction(enquiryNowActionVD, networkId)
    }
}
