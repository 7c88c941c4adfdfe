/*
 * Pairs a display string with a value string for one option code; both are Gson-filled and
 * read-only to callers, and the class is Serializable.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class OptionCodeData : Serializable {

    @SerializedName("display")
    var display: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
