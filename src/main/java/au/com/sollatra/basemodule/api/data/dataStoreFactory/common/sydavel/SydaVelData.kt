/*
 * A Section holding a title, a subtitle, a button list and a stacking hint, each read by Gson from
 * its JSON key.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SydaVelData(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("subtitle")
        var subtitle: String? = null,

        @SerializedName("buttons")
        val buttons: List<ButtonsSydaVelData>? = null,

        @SerializedName("stackDirectionHint")
        val stackDirectionHint: String? = null

) : Section()
