/*
 * Lists the fields of an enquiry form, each constant holding its string key in id; the keys are
 * kept as written, such as isDealerFinanceSubscription for FINANCE_SUBSCRIPTION and the
 * capitalised OptInForTradeIn.
 */
package au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EnquiryFormFieldID(val id: String) {
    COMMENT("comment"),
    NAME("name"),
    EMAIL("email"),
    PHONE("phone"),
    POSTCODE("postcode"),
    NEED_FINANCE("needFinance"),
    SURVEY("survey"),
    HAVE_TRADE_IN("haveTradeIn"),
    NEED_INSURANCE("needInsurance"),
    CONFIRM_DEALERS_RESPONSE("confirmDealersResponse"),
    FINANCE_SUBSCRIPTION("isDealerFinanceSubscription"),
    OPT_IN_FOR_TRADE_IN("OptInForTradeIn")
}
