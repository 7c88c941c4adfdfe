/*
 * Serializable pair of width and height, open for subclassing.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class AdSize : Serializable {

    @SerializedName("width")
    val width: Int? = 0

    /**
     * Takes width's value when the object is built, before JSON values are applied, so it starts
     * at 0 and stays 0 when height is omitted.
     */
    @SerializedName("height")
    val height: Int? = width


}
