/*
 * Carries a Gson-parsed upgrade advert made up of a heading, paragraphs, an image URL, terms text
 * and an upgrade button control.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the other sections, this is an open class with var fields. It can be subclassed and
 * changed after parsing, and it gets no generated equals, copy or toString.
 */
@Instrumented
open class UpgradeAdvertSectionData(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("paragraphs")
    var paragraphs: List<String>? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("termsAndConditions")
    var termsAndConditions: String? = null,
    @SerializedName("upgradeButton")
    var upgradeButton: ControlData? = null
) : Section()
