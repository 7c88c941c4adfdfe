/*
 * Maps three optional JSON keys onto a Section subtype: a nested Section, a FormData and a
 * TrackingData.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null
 * instead of failing.
 */
@Instrumented
data class AddMessageSectionData(
    @SerializedName("messageInput")
    val messageInput: Section? = null,
    @SerializedName("sendMessage")
    val sendMessage: FormData? = null,
    @SerializedName("trackingData")
    val trackingData: TrackingData? = null
): Section()
