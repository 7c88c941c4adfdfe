/*
 * Describes a photo gallery page that gathers controls, text, tooltip and consent sections,
 * tracking data and two galleries, a main one and one for imperfection photos. Controls are typed
 * as BaseControlViewData, so a LearnMoreControlLinkViewData fits the learn-more slot. A nested
 * gallery page may also be attached.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a plain class rather than a data class, it compares by identity. Title, nextControl and items
 * are var, so they can be reassigned after construction, and title overrides the parent's open val
 * as a var.
 */
@Instrumented
class GalleryTentaclePageViewData @JvmOverloads constructor(
    override val pageType: String? = null,
    private val isFormSection: Boolean? = null,
    override val heading: String? = null,
    override var title: String? = null,
    val titleText: String? = null,
    private val subtitle: String? = null,
    var nextControl: BaseControlViewData? = null,
    val closeControl: BaseControlViewData? = null,
    private val tapToEdit: String? = null,
    private val isPaid: Boolean? = null,
    val learnMoreControlLink: BaseControlViewData? = null,
    val photoExamplesTooltip: SectionViewData? = null,
    val regoPlateNote: String? = null,
    val imperfectionPhotosQuestion: String? = null,
    val imperfectionPhotosTextComplex: SectionViewData? = null,
    val mainGallery: MainGallerySectionViewData? = null,
    val privacyPolicyConsent: SectionViewData? = null,
    val trackingViewData: TrackingViewData? = null,
    val photoHintDalsaVo: SectionViewData? = null,
    val showImperfectionPhotosToggle: SectionViewData? = null,
    val imperfectionGallery: MainGallerySectionViewData? = null,
    val imperfectionPhotosDisplayText: String? = null,
    val gallery: MinoLioPageViewData? = null,
    var items: List<SectionViewData>? = null
) : MinoLioPageViewData()
