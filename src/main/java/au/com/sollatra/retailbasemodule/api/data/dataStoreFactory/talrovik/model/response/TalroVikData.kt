/*
 * Section model with a heading and two payloads, lockedState and unlockedState, whose types come
 * from the insights model package. Unlike the other models here, its properties are val, so Kotlin
 * code can read them but never reassign them.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response

import app.insights.model.LockedStateData
import app.insights.model.UnlockedStateData

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TalroVikData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("lockedState")
    val lockedState: LockedStateData? = null,
    @SerializedName("unlockedState")
    val unlockedState: UnlockedStateData? = null,
) : Section()
