/*
 * Turns a main gallery section's data into its view data and attaches a gallery component built
 * from it. Plain fields are copied across, while the tooltip texts, close button, errors, media
 * and next control go through the injected mappers. The GalleryComponentVD is then built from the
 * mapped view data rather than from the raw section, so the gallery and the view data share the
 * same media, limits and tooltip texts. A null section gives null, and no injected mapper is
 * called.
 */
package minolio.mapper

import app.mapper.ErrorMessagesItemMapper
import app.mapper.PhotoVideoMediaItemMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import controlmapper.CloseTooltipButtonMapper
import controlmapper.NextControlMapper

/**
 * Mapper transform  Data.MainGallerySection to ViewObject MainGallerySection
 */
class MainGallerySectionMapper(
    private val nextControlMapper: NextControlMapper,
    private val uiTextBlockMapper: UiTextBlockSectionMapper,
    private val mediaMapper: PhotoVideoMediaItemMapper,
    private val closeTooltipMapper: CloseTooltipButtonMapper,
    private val errorMapper: ErrorMessagesItemMapper,
) : Mapper2<MainGallerySectionViewData?, MainGallerySectionData?> {

    /**
     * The result is null only when type is null; otherwise the returned view data already carries
     * its gallery component.
     */
    override fun executeMapping(type: MainGallerySectionData?): MainGallerySectionViewData? {
        return type?.let { section ->
            val mainGallerySectionVD = MainGallerySectionViewData(
                sectionType = section.sectionType,
                isFormSection = section.isFormSection,
                type = section.type,
                advertId = section.advertId,
                title = section.title,
                videoTitleText = section.videoTitleText,
                videoPositionText = section.videoPositionText,
                tooltipTitle = uiTextBlockMapper.executeMapping(section.tooltipTitle as? UiTextBlockSectionData),
                closeTooltipButton = closeTooltipMapper.executeMapping(section.closeTooltipButton),
                freeAdVideoTooltipTitle = uiTextBlockMapper.executeMapping(section.freeAdVideoTooltipTitle as? UiTextBlockSectionData),
                errors = section.errors?.mapNotNull { errorMapper.executeMapping(it) },
                rotateImageUrl = section.rotateImageUrl,
                photosRequiredMessage = section.photosRequiredMessage,
                media = section.media?.mapNotNull { mediaMapper.executeMapping(it) },
                maxPhotos = section.maxPhotos,
                maxVideos = section.maxVideos,
                addPhotosText = section.addPhotosText,
                addVideoText = section.addVideoText,
                hideVideoTooltip = section.hideVideoTooltip,
                submitKey = section.submitKey,
                nextControl = nextControlMapper.executeMapping(section.nextControl),
                tooltipText = uiTextBlockMapper.executeMapping(section.tooltipText as? UiTextBlockSectionData)
            )
            // Collects up to three tooltip strings in a fixed order: title, free-ad video title,
            // then tooltip text. A block is skipped if it is null, is not a
            // UiTextBlockSectionViewData, or has no plain text, so the list has no gaps; for
            // example, a title and a tooltip text with no free-ad title give a list of two.
            val items = listOfNotNull(
                (mainGallerySectionVD.tooltipTitle as? UiTextBlockSectionViewData)?.text?.plain,
                (mainGallerySectionVD.freeAdVideoTooltipTitle as? UiTextBlockSectionViewData)?.text?.plain,
                (mainGallerySectionVD.tooltipText as? UiTextBlockSectionViewData)?.text?.plain
            )

            // A missing photo or video limit becomes 0 through valueOrDefault, and a null media
            // list becomes an empty one. The close button label stays null when no button was
            // mapped.
            val gallery = GalleryComponentVD(
                maxPhotos = mainGallerySectionVD.maxPhotos.valueOrDefault(0),
                maxVideos = mainGallerySectionVD.maxVideos.valueOrDefault(0),
                tooltips = items,
                tooltipCloseButton = mainGallerySectionVD.closeTooltipButton?.label,
                media = mainGallerySectionVD.media.orEmpty(),
            ).apply {
                // This is a case-sensitive substring match, so any type containing
                // "imperfection-gallery" sets the flag. A null type is treated as empty and gives
                // false.
                isImperfectionGallery = section.type.orEmpty().contains("imperfection-gallery")
            }
            // The component is assigned after the view data is built, because it is made from the
            // already mapped values.
            mainGallerySectionVD.composeComponentVD = gallery

           mainGallerySectionVD
        }
    }
}
