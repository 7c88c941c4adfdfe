/*
 * A badge's title and style type, read from the JSON keys of the same names and Java-serializable.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.base

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Neither field has a default value, so every caller must pass both.
 */
@Instrumented
data class BadgeData(
        @SerializedName("title")
        val title: String,
        @SerializedName("styleType")
        val styleType: String
) : Serializable
