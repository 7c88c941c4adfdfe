/*
 * Turns a photos summary section into PhotoSummaryViewData plus a summary component for display.
 * Two separate lists come from the raw media. Items holds one image entry for each "Photo" and one
 * video entry for each "Video" that has a url, and drops everything else. Media holds the same raw
 * entries passed through mediaMapper. The component's image list is built from the mapped media
 * entries that have a thumbnail, and pager positions are set on it when there are two or more. The
 * component's action, title, status and subtitles are read back from the finished view data.
 */
package minolio.mapper

import app.mapper.MediaItemMapper
import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.entity.section.PhotosSummarySectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryImageComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import minolio.action.mapper.MinoLioSelraNoMapper

/**
 * Mapper transform PhotosSummarySectionData to ViewObject PhotoSummaryViewData
 */
class PhotoSummarySectionMapper(
    private val mediaMapper: MediaItemMapper,
    private val actionMapper: MinoLioSelraNoMapper,
) : Mapper2<PhotoSummaryViewData, PhotosSummarySectionData> {
    /**
     * Returns null only for null input; no mapper is called in that case.
     */
    override fun executeMapping(type: PhotosSummarySectionData?): PhotoSummaryViewData? {
        return type?.let { section ->
            val photoSummaryVD =  PhotoSummaryViewData(
                sectionType = section.sectionType,
                title = section.title,
                subtitles = section.subtitles,
                linkText = section.linkText,
                isFormSection = section.isFormSection,
                status = section.status,
                items = section.media.orEmpty().mapNotNull {
                    // Media with a null or empty url is left out of items.
                    if (it.url.isNotNullOrEmpty()) {
                        // The match ignores case, so "photo" and "PHOTO" both count. A null
                        // mediaType matches neither branch.
                        if (it.mediaType.equals("Photo", true)) {
                            // The first argument, "singleImage", is passed by position. Each entry
                            // gets its own new, empty TrackingViewData.
                            SingleImageViewData(
                                "singleImage",
                                url = it.url,
                                trackingViewData = TrackingViewData()
                            )
                        } else if (it.mediaType.equals("Video", true)) {
                            // A video uses its url both as the preview url and as the encoding url.
                            SingleVideoViewData(
                                "singleVideo",
                                url = it.url,
                                encodingUrl = it.url,
                                trackingViewData = TrackingViewData(),
                                thumbnailUrl = it.thumbnailUrl,
                            )
                        } else {
                            // Any other media type, such as a null one or "Audio", gives null, and
                            // mapNotNull removes it.
                            null
                        }
                    } else {
                        null
                    }
                },
                selraNo = actionMapper.executeMapping(section.action),
                advertId = section.advertId,
                heading = section.heading,
                videoPositionText = section.videoPositionText,
                videoTitleText = section.videoTitleText,
                media = section.media?.mapNotNull {
                    // Unlike items, this keeps entries without a url; only null results are
                    // dropped.
                    mediaMapper.executeMapping(it)
                },
            )

            // The image list comes from the mapped media, not from items. An entry is kept only if
            // it is non-null and has a non-empty thumbnailUrl, so a photo with a url but no
            // thumbnail shows in items but not here.
            val items = photoSummaryVD.media.orEmpty().mapNotNull {
                it?.takeIf { it.thumbnailUrl.isNotNullOrEmpty() }?.let { mediaItem ->
                    TentacleSummaryImageComponentVD(
                        url = mediaItem.thumbnailUrl,
                        mediaType = mediaItem.mediaType
                    )
                }
            }
            // For an empty list this is -1, but it is only read when there are at least two
            // images.
            val lastIndex = items.size - 1
            // Positions are set only for two or more images. A single image keeps the position it
            // was built with.
            if (items.size.valueOrDefault(0) > 1) {
                // Worked example: three images get First, Center, Last; two get First, Last.
                items.forEachIndexed { index, photo ->
                    photo.position = when (index) {
                        // Index 0 is checked first. Because lastIndex is at least 1 here, the
                        // first and last cases never overlap.
                        0 -> PagePosition.First
                        lastIndex -> PagePosition.Last
                        else -> PagePosition.Center
                    }
                }
            }

            // The action is the selraNo already produced by actionMapper, not the raw section
            // action.
            photoSummaryVD.composeComponentVD = TentacleSummaryComponentVD(
                action = photoSummaryVD.selraNo,
                title = photoSummaryVD.title,
                status = photoSummaryVD.status,
                subtitles = photoSummaryVD.subtitles,
                imageList = items
            )

            photoSummaryVD
        }
    }
}
