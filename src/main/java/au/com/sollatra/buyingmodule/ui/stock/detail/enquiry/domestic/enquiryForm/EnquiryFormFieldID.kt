/*
 * Lists the enquiry form's fields, each paired with its string key in id; for several fields that
 * key differs in spelling or case from the constant's name.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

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
    OPT_IN_FOR_TRADE_IN("OptInForTradeIn"),
    FINANCE_SUBSCRIPTION("isDealerFinanceSubscription")
}
