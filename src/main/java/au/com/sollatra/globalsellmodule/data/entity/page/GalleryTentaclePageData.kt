/*
 * Holds the content of a gallery page as Gson reads it from JSON: headings and labels, navigation
 * controls, consent and hint sections, tracking data, and two galleries (a main one and one for
 * imperfection photos) that share the same section type. Every property is nullable and defaults
 * to null, so a key missing from the payload leaves its property null and every reader must handle
 * that. Because the class extends PageData, it can be passed wherever that base page type is
 * expected.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each property is bound by its SerializedName key, not its own name, so photoExamplesTooltip is
 * filled from photoExampesTooltipSection and that key must keep matching the payload. The gallery
 * property has this same class as its type, so one page can nest another page of identical shape.
 * Gson follows that nesting only as deep as the JSON goes.
 */
@Instrumented
data class GalleryTentaclePageData(
    @SerializedName("isFormSection")
    val isFormSection: Boolean? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleText")
    val titleText: String? = null,
    @SerializedName("videoTitleText")
    val videoTitleText: String? = null,
    @SerializedName("nextControl")
    val nextControl: BaseControlData? = null,
    @SerializedName("closeControl")
    val closeControl: BaseControlData? = null,
    @SerializedName("tapToEdit")
    val tapToEdit: String? = null,
    @SerializedName("isPaid")
    val isPaid: Boolean? = null,
    @SerializedName("learnMoreControlLink")
    val learnMoreControlLink: BaseControlData? = null,
    @SerializedName("regoPlateNote")
    val regoPlateNote: String? = null,
    @SerializedName("imperfectionPhotosQuestion")
    val imperfectionPhotosQuestion: String? = null,
    @SerializedName("imperfectionPhotosTextComplex")
    val imperfectionPhotosTextComplex: Section? = null,
    @SerializedName("mainGallery")
    val mainGallery: MainGallerySectionData? = null,
    @SerializedName("privacyPolicyConsent")
    val privacyPolicyConsent: Section? = null,
    @SerializedName("tracking")
    val tracking: TrackingData? = null,
    @SerializedName("photoHintDalsaVo")
    val photoHintDalsaVo: Section? = null,
    @SerializedName("photoExampesTooltipSection")
    val photoExamplesTooltip: Section? = null,
    @SerializedName("showImperfectionPhotosToggle")
    val showImperfectionPhotosToggle: Section? = null,
    @SerializedName("imperfectionGallery")
    val imperfectionGallery: MainGallerySectionData? = null,
    @SerializedName("imperfectionPhotosDisplayText")
    val imperfectionPhotosDisplayText: String? = null,
    @SerializedName("gallery")
    val gallery: GalleryTentaclePageData? = null,
    @SerializedName("items")
    val items: List<Section>? = null): PageData()
