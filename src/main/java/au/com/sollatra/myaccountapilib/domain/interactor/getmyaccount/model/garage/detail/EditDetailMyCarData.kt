/*
 * Models the content for editing a car's details as Gson reads it from JSON: a title, a form group
 * section and a buttons value.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.detail

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.FormGroupSectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * title and editMyCar are read-only after construction, while buttons can be reassigned.
 */
@Instrumented
data class EditDetailMyCarData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("editMyCar")
    val editMyCar: FormGroupSectionData? = null,
    @SerializedName("buttons")
    var buttons: TextBoxData? = null
) : Serializable
