/*
 * Describes a finance advert section: header, title, subtitle, a list of text items, a disclosure
 * given as plain text or as a nested Section, a button and a sponsor logo. Gson fills each of
 * these from its named JSON key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.zalvizo

import app.headersection.view.HeaderSectionData
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FinanceAdV2SectionData : Section() {
    @SerializedName(value = "header")
    var header: HeaderSectionData? = null

    @SerializedName(value = "title")
    var title: String? = null

    /**
     * The key is the all-lowercase "subtitle", unlike sections that use "subTitle"; because keys
     * match case-sensitively, the other spelling leaves this null.
     */
    @SerializedName(value = "subtitle")
    var subtitle: String? = null

    @SerializedName(value = "items")
    var items: List<String>? = null

    @SerializedName(value = "disclosure")
    var disclosure: String? = null

    @SerializedName(value = "disclosureComplex")
    var disclosureComplex: Section? = null

    @SerializedName(value = "button")
    var button: ButtonData? = null

    @SerializedName(value = "sponsoredLogoUrl")
    var sponsoredLogoUrl: String? = null
}
