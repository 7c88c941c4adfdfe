/*
 * Holds a selection-step page that Gson builds from JSON: optional sections, heading text, step
 * type and subtype, flat or grouped options, breadcrumbs and a submit key. Every field is nullable
 * and defaults to null, so fields missing from the JSON stay null.
 */
package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.BreadCrumbsData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.GroupedOptionsItemData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gson fills headingComplex from either the "headingComplex" or the "hmcQuestionComplex" key when
 * reading JSON, but writes it only as "headingComplex".
 */
@Instrumented
data class HMCSelectionPageData(
    @SerializedName("backToRegoStepComplex") val backToRegoStepComplex: Section? = null,
    @SerializedName(value = "headingComplex", alternate = ["hmcQuestionComplex"]) val headingComplex: Section? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("cantFindVehicle") val cantFindVehicle: Section? = null,
    @SerializedName("stepType") val stepType: String? = null,
    @SerializedName("stepSubType") val stepSubType: String? = null,
    @SerializedName("groupedOptions") val groupedOptions: List<GroupedOptionsItemData>? = null,
    @SerializedName("breadCrumbs") val breadCrumbs: BreadCrumbsData? = null,
    @SerializedName("options") val options: List<OptionsItemData>? = null,
    @SerializedName("submitKey") val submitKey: String? = null,
): BaseHMCPageData()
