/*
 * Builds the tentacle page view data from its data form. Controls, media, errors, the learn-more
 * link, the gallery, tracking and the region warning each go through a dedicated mapper, while
 * several single sections reuse the section mapper. The badges modal is mapped once and used both
 * as its own field and as the first entry of items. After construction, the form section list is
 * filled from items and the privacy consent styling is set.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import controlmapper.BaseControlMapper
import controlmapper.CloseControlMapper
import controlmapper.NextControlMapper
import app.mapper.ErrorMessagesItemMapper
import app.mapper.MediaItemMapper
import app.mapper.RegionWarningContextMapper
import app.ui.compose.addFormSections
import linkmapper.LearnMoreControlLinkMapper
import mapping.Mapper
import minolio.mapper.MainGallerySectionMapper
import minolio.mapper.SectionViewMapper
import trackingmapper.TrackingViewDataMapper

@Instrumented
class TentaclePageMapper(
    private val nextControlMapper: NextControlMapper,
    private val baseControlMapper: BaseControlMapper,
    private val closeControlMapper: CloseControlMapper,
    private val mediaMapper: MediaItemMapper,
    private val errorMapper: ErrorMessagesItemMapper,
    private val learnMoreMapper: LearnMoreControlLinkMapper,
    private val sectionMapper: SectionViewMapper,
    private val mainGallerySectionMapper: MainGallerySectionMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val regionWarningContextMapper: RegionWarningContextMapper
) : Mapper<TentaclePageViewData?, TentaclePageData?> {
    public override fun executeMapping(type: TentaclePageData?): TentaclePageViewData? {
        // Everything below runs only for non-null input; null input returns null and the also
        // block is skipped.
        return type?.let { data ->
            val badgesModalViewData = baseControlMapper.executeMapping(data.badgesModal)
            // Sections the section mapper returns null for are dropped here, before the badges
            // modal is put in front.
            val fields = data.items?.mapNotNull { it ->
                sectionMapper.executeMapping(it)
            }
            // The badges modal comes first, followed by the mapped sections; nulls are dropped below.
            val items = mutableListOf<SectionViewData?>()
            // The badges modal is added even when null so that it always leads, and filterNotNull
            // on items later removes a null one. With a null modal and two mapped sections, items
            // has two entries. With a modal it has three, the modal first.
            items.add(badgesModalViewData)
            if (fields != null) {
                items.addAll(fields)
            }

            TentaclePageViewData(
                pageType = data.pageType,
                nextControl = nextControlMapper.executeMapping(data.nextControl),
                heading = data.heading,
                showValidationErrors = data.showValidationErrors,
                badgesModalData = badgesModalViewData,
                tentacleName = data.tentacleName,
                isFormSection = data.isFormSection,
                title = data.title,
                items = items.filterNotNull().toList(),
                closeControl = closeControlMapper.executeMapping(data.closeControl),
                privacyPolicyConsent = sectionMapper.executeMapping(data.privacyPolicyConsent),
                regoPlateNote = data.regoPlateNote,
                tapToEdit = data.tapToEdit,
                media = data.media?.mapNotNull { it ->
                    mediaMapper.executeMapping(it)
                },
                titleText = data.titleText,
                submitKey = data.submitKey,
                learnMoreControlLink = learnMoreMapper.executeMapping(data.learnMoreControlLink),
                videoPositionText = data.videoPositionText,
                noteHeader = data.noteHeader,
                isPaid = data.isPaid,
                imageUrls = data.imageUrls?.filterNotNull(),
                videoTitleText = data.videoTitleText,
                errors = data.errors?.mapNotNull { it ->
                    errorMapper.executeMapping(it)
                },
                showTalraDor = data.showTalraDor,
                mainGallery = mainGallerySectionMapper.executeMapping(data.mainGallery),
                checkForValidation = data.checkForValidation,
                alertRegNumber = sectionMapper.executeMapping(data.alertRegnumber),
                trackingViewData = trackingViewDataMapper.executeMapping(data.tracking),
                regionWarningContextViewData = regionWarningContextMapper.executeMapping(data.regionWarningContext),
                commentsHintIconText = sectionMapper.executeMapping(data.commentsHintIconText),
                topWidget = sectionMapper.executeMapping(data.topWidget),
            )
        }?.also {
            // This runs after the view data exists because it reads the final items. The item list
            // is passed to the addFormSections extension on formSectionList.
            it.formSectionList.addFormSections(it.items)
            // Overrides the styling id of the privacy consent component, but only when both
            // privacyPolicyConsent and its composeComponentVD are non-null.
            it.privacyPolicyConsent?.composeComponentVD?.stylingId =
                StylingDalsaVoID.SECONDARY_CAPTION_TEXT.id
        }
    }
}
