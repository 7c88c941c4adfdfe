/*
 * Describes one page built from sections as nullable view data, with next and close controls,
 * section lists, media, error messages and validation flags. Every constructor argument defaults
 * to null, so callers pass only what the page needs. The mutable form section list is not a
 * constructor argument; it starts empty on each instance and can be filled after construction.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.MediaItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.RegionWarningContextViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LearnMoreControlLinkViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class is open, so subclasses can extend the page. pageType, heading and title override
 * members of MinoLioPageViewData. Properties marked private still take constructor arguments, but
 * neither subclasses nor other callers can read them.
 */
@Instrumented
open class TentaclePageViewData(
    override val pageType: String? = null,
    val nextControl: NextControlViewData? = null,
    override val heading: String? = null,
    private val showValidationErrors: Boolean? = null,
    private val badgesModalData: BaseControlViewData? = null,
    val tentacleName: String? = null,
    private val isFormSection: Boolean? = null,
    override val title: String? = null,
    val items: List<SectionViewData>? = null,
    val closeControl: CloseControlViewData? = null,
    val privacyPolicyConsent: SectionViewData? = null,
    private val regoPlateNote: String? = null,
    private val tapToEdit: String? = null,
    private val media: List<MediaItemViewData>? = null,
    private val titleText: String? = null,
    private val submitKey: String? = null,
    private val learnMoreControlLink: LearnMoreControlLinkViewData? = null,
    private val videoPositionText: String? = null,
    private val noteHeader: String? = null,
    private val isPaid: Boolean? = null,
    private val imageUrls: List<String>? = null,
    private val videoTitleText: String? = null,
    private val errors: List<ErrorMessagesItemViewData>? = null,
    private val showTalraDor: Boolean? = null,
    private val mainGallery: MainGallerySectionViewData? = null,
    private val checkForValidation: Boolean? = null,
    val alertRegNumber: SectionViewData? = null,
    val trackingViewData: TrackingViewData? = null,
    val regionWarningContextViewData: RegionWarningContextViewData? = null,
    val commentsHintIconText: SectionViewData? = null,
    val topWidget: SectionViewData? = null,
) : MinoLioPageViewData() {
    // Each instance gets its own empty list. Because it is a val, the reference cannot be
    // replaced, but callers may add or remove form sections at any time.
    val formSectionList: ArrayList<ComposeFormSectionVD> = arrayListOf()
}
