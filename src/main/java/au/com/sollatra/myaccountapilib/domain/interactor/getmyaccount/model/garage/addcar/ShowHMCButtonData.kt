/*
 * Holds JSON-mapped button data: a section type, a title, two styling strings and a nested action
 * object, all nullable and defaulting to null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * This is a plain class, not a data class, so instances compare by reference and have no generated
 * copy or field-based toString.
 */
@Instrumented
class ShowHMCButtonData(
    @SerializedName("sectionType")
    var sectionType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("action")
    var action: ShowHMCActionData? = null,
    @SerializedName("styleType")
    var styleType: String? = null,
    @SerializedName("stylingId")
    var stylingId: String? = null
) : Serializable
