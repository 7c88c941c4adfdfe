/*
 * Describes a single-line text control read from JSON, with a keyboard type and validation
 * settings kept as plain strings.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextBoxTypeData : ControlData() {
    @SerializedName("keyboardType")
    var keyboardType: String? = null;
    @SerializedName("validateMsg")
    var validateMsg: String? = null;
    /**
     * Kept as a raw string; nothing here compiles or applies it, and validateMsg is stored
     * separately.
     */
    @SerializedName("validateRegEx")
    var validateRegEx: String? = null;
}
