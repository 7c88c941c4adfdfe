/*
 * Describes a checkbox control read from JSON, and its value is a nullable Boolean, so a missing
 * key stays null rather than becoming false.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CheckBoxTypeData : ControlData() {

    @SerializedName("value")
    var value: Boolean? = null;

}
