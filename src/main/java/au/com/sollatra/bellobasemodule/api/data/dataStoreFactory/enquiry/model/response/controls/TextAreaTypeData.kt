/*
 * Describes a multi-line text control read from JSON.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextAreaTypeData : ControlData() {

    @SerializedName("lines")
    var lines: Int? = null;
    /**
     * Mapped from the JSON key "value", and Gson matches on the annotation, so renaming this
     * property does not change the key it reads.
     */
    @SerializedName("value")
    var textValue: String? = null;

}
