/*
 * Describes a contact-seller button read from JSON, pairing its nested action with a style and a
 * title.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.section

import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonContactSellerData {

    @SerializedName("action")
    var action: ActionButtonContactSellerData? = null;
    /**
     * Gson reads either "style" or "Style" into this field and writes it back out only as "style".
     */
    @SerializedName(value = "style", alternate = ["Style"])
    var style: StyleData? = null;
    @SerializedName("title")
    var title: String? = null;

}
