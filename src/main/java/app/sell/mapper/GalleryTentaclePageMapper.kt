/*
 * Maps GalleryTentaclePageData to GalleryTentaclePageViewData. Controls go through the base
 * control mapper, galleries through the main gallery mapper, tracking through the tracking mapper,
 * and the other sections through the section mapper. Once the view data is built, its apply block
 * sets styling ids on the privacy consent, the learn more link and the photo examples pop-up link.
 * A null input maps to null.
 */
package app.sell.mapper

import minolio.mapper.MainGallerySectionMapper
import minolio.mapper.SectionViewMapper

import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.globalsellmodule.data.entity.page.GalleryTentaclePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerPhotoExamplesTooltipViewData

import mapping.Mapper
import controlmapper.BaseControlMapper
import tracking.TrackingViewDataMapper

import app.extensions.joinWithSeparator

class GalleryTentaclePageMapper(
    private val baseControlMapper: BaseControlMapper,
    private val mainGallerySectionMapper: MainGallerySectionMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val sectionMapper: SectionViewMapper,
) : Mapper<GalleryTentaclePageViewData, GalleryTentaclePageData> {

    /**
     * Builds the view data in one constructor call. The imperfection gallery is mapped by the same
     * mapper as the main gallery and is then flagged with isImperfectionGallery. That flag is
     * skipped when the mapping returns null. Sections the section mapper returns null for are
     * dropped from items, but a null item list stays null.
     */
    override fun executeMapping(type: GalleryTentaclePageData?): GalleryTentaclePageViewData? = type?.let {
        // The subtitle joins the title and the video title with a single space.
        GalleryTentaclePageViewData(
            pageType = type.pageType,
            isFormSection = type.isFormSection,
            heading = type.heading,
            title = type.title,
            titleText = type.titleText,
            subtitle = type.title.joinWithSeparator(
                newString = type.videoTitleText,
                separator = " "
            ),
            nextControl = baseControlMapper.executeMapping(type.nextControl),
            closeControl = baseControlMapper.executeMapping(type.closeControl),
            tapToEdit = type.tapToEdit,
            isPaid = type.isPaid,
            learnMoreControlLink = baseControlMapper.executeMapping(type.learnMoreControlLink),
            regoPlateNote = type.regoPlateNote,
            imperfectionPhotosQuestion = type.imperfectionPhotosQuestion,
            imperfectionPhotosTextComplex = sectionMapper.executeMapping(type.imperfectionPhotosTextComplex),
            mainGallery = mainGallerySectionMapper.executeMapping(type.mainGallery),
            privacyPolicyConsent = sectionMapper.executeMapping(type.privacyPolicyConsent),
            trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
            photoHintDalsaVo = sectionMapper.executeMapping(type.photoHintDalsaVo),
            photoExamplesTooltip = sectionMapper.executeMapping(type.photoExamplesTooltip),
            showImperfectionPhotosToggle = sectionMapper.executeMapping(type.showImperfectionPhotosToggle),
            imperfectionGallery = mainGallerySectionMapper.executeMapping(type.imperfectionGallery).apply { this?.isImperfectionGallery = true },
            imperfectionPhotosDisplayText = type.imperfectionPhotosDisplayText,
            gallery = executeMapping(type.gallery),
            items = type.items?.mapNotNull { sectionMapper.executeMapping(it) }
        ).apply {
            val isDalsaVo = imperfectionPhotosTextComplex is DalsaVoSectionViewData
            // The pop-up link exists only when the tooltip maps to
            // SellerPhotoExamplesTooltipViewData. For any other tooltip type, the safe cast gives
            // null and its restyling below is skipped.
            val photoExamplesPopUpLink = (photoExamplesTooltip as? SellerPhotoExamplesTooltipViewData)?.photoExamplesPopUpLink
            // Styling ids are set on the already mapped objects, so a null section, control or
            // component just skips its line.
            privacyPolicyConsent?.composeComponentVD?.stylingId = StylingDalsaVoID.SECONDARY_CAPTION_TEXT.id
            // The learn more link and the pop-up link share the plain web link styling, while the
            // consent text gets the secondary caption styling.
            learnMoreControlLink?.composeComponentVD?.stylingId = StylingDalsaVoID.SECTION_PLAIN_WEB_LINK.id
            photoExamplesPopUpLink?.composeComponentVD?.stylingId = StylingDalsaVoID.SECTION_PLAIN_WEB_LINK.id
        }
    }
}
