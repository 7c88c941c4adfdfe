/*
 * Describes a button control read from JSON by Gson. It adds an action, colours, a style and a
 * title to the fields it inherits from ControlData.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonTypeData : ControlData() {

    /**
     * Declared as the base type, so any BaseActionData subclass, such as QuaveRelActionData, can
     * be assigned here.
     */
    @SerializedName("action")
    var action: BaseActionData? = null;
    @SerializedName("bgColour")
    var bgColour: String? = null;
    @SerializedName("colour")
    var colour: String? = null;
    @SerializedName("style")
    var style: StyleData? = null;
    @SerializedName("title")
    var title: String? = null;

}
