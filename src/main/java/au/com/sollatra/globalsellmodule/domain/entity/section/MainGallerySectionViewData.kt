/*
 * Holds the main gallery section: its media items, photo and video limits, add-media texts, error
 * messages, rotate-image URL and next control. The tooltip title and text are typed as
 * SectionViewData, so they hold section data rather than plain strings. The close button is the
 * only tooltip part with its own type.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.CloseTooltipButtonViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class is open so that subclasses can extend it, and isFormSection defaults to false here.
 */
@Instrumented
open class MainGallerySectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    var type: String? = null,
    var advertId: String? = null,
    var title: String? = null,
    var videoTitleText: String? = null,
    var videoPositionText: String? = null,
    var tooltipTitle: SectionViewData? = null,
    var tooltipText: SectionViewData? = null,
    var closeTooltipButton: CloseTooltipButtonViewData? = null,
    var freeAdVideoTooltipTitle: SectionViewData? = null,
    var errors: List<ErrorMessagesItemViewData>? = null,
    var rotateImageUrl: String? = null,
    var photosRequiredMessage: String? = null,
    var media: List<MediaItemViewData>? = null,
    var maxPhotos: Int? = null,
    var maxVideos: Int? = null,
    var addPhotosText: String? = null,
    var addVideoText: String? = null,
    var hideVideoTooltip: String? = null,
    var submitKey: String? = null,
    var nextControl: NextControlViewData? = null
): SectionViewData(){
    /**
     * Declared in the body, so it is not a constructor parameter; it is false on each new instance
     * until a caller sets it.
     */
    var isImperfectionGallery: Boolean = false
}
