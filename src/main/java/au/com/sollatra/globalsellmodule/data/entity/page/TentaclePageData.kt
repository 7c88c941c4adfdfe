/*
 * Holds one page of a server-driven flow as Gson reads it from JSON, with each property bound to
 * the JSON key named in its SerializedName annotation. As a PageData subclass it can be passed
 * wherever the shared page type is expected. The page content sits in the ordered items list of
 * Section entries, next to separate navigation controls, media, validation flags, errors and
 * tracking data. Nothing is computed here, so any ordering or validation rules live in the code
 * that reads these fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.MediaItemData
import au.com.sollatra.globalsellmodule.data.entity.RegionWarningContextData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LearnMoreControlLinkData
import au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every constructor parameter has a null default, so Kotlin also emits a no-argument constructor,
 * and Gson can build the object with it. A key missing from the JSON, or sent as null, therefore
 * leaves its property null, and callers must null-check each one. The lists can hold null entries
 * as well as be null: "items": [null, {...}] yields a two-element list whose first element is
 * null. Being a data class, equals and hashCode compare every property listed here.
 */
@Instrumented
data class TentaclePageData(
	@SerializedName("nextControl")
	val nextControl: NextControlData? = null,

	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("showValidationErrors")
	val showValidationErrors: Boolean? = null,

	@SerializedName("badgesModal")
	val badgesModal: BaseControlData? = null,

	@SerializedName("tentacleName")
	val tentacleName: String? = null,

	@SerializedName("isFormSection")
	val isFormSection: Boolean? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("items")
	val items: List<Section?>? = null,

	@SerializedName("closeControl")
	val closeControl: CloseControlData? = null,

	@SerializedName("privacyPolicyConsent")
	val privacyPolicyConsent: Section? = null,

	@SerializedName("regoPlateNote")
	val regoPlateNote: String? = null,

	@SerializedName("tapToEdit")
	val tapToEdit: String? = null,

	@SerializedName("media")
	val media: List<MediaItemData?>? = null,

	@SerializedName("titleText")
	val titleText: String? = null,

	@SerializedName("submitKey")
	val submitKey: String? = null,

	@SerializedName("learnMoreControlLink")
	val learnMoreControlLink: LearnMoreControlLinkData? = null,

	@SerializedName("videoPositionText")
	val videoPositionText: String? = null,

	@SerializedName("noteHeader")
	val noteHeader: String? = null,

	@SerializedName("isPaid")
	val isPaid: Boolean? = null,

	@SerializedName("imageUrls")
	val imageUrls: List<String?>? = null,

	@SerializedName("videoTitleText")
	val videoTitleText: String? = null,

	@SerializedName("errors")
	val errors: List<ErrorMessagesItemData?>? = null,

	@SerializedName("showTalraDor")
	val showTalraDor: Boolean? = null,

	@SerializedName("mainGallery")
	val mainGallery: MainGallerySectionData? = null,

	@SerializedName("checkForValidation")
	val checkForValidation: Boolean? = null,

	@SerializedName("alertRegnumber")
	val alertRegnumber: Section? = null,

	@SerializedName("tracking")
	val tracking: TrackingData? = null,

	@SerializedName("regionWarningContext")
	val regionWarningContext: RegionWarningContextData? = null,

	@SerializedName("commentsHintIconText")
	val commentsHintIconText: Section? = null,

	@SerializedName("topWidget")
	val topWidget: Section? = null

) : PageData()
