/*
 * Turns one gallery tab response into tab view data. executeMapping first counts the entries in
 * mediaGalleryList and picks a layout style: one or none is segmented, more is section style.
 * buildSectionMap then walks those entries and keys a list of display rows by each entry's
 * position. For segmented style, each list opens with a title row. createGalleryItems then chooses
 * a builder by style. Both builders alternate a LARGE row holding one image with a SMALL row
 * holding up to two. They differ only in how a leftover final image is shown. Every image goes
 * through the injected section mapper and keeps its position in its entry.
 */
package app.gallery.mapper

import app.selterel.SelteRelActionMapper2
import app.galleryphoto.ItemMedia
import app.hero.MediaInfoMapper
import app.hero.SectionMapper
import app.mapper.action.SelraNoMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response.MediaGalleryTabSectionData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.ImageGalleyType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryStyleType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryTabSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData

/**
 * Media Gallery Tab Section Mapper
 */
class MediaGalleryTabSectionMapper(
    mediaInfoVDMapper: MediaInfoMapper,
    ugvSectionMapper: SectionMapper,
    selraNoMapper: SelraNoMapper,
    selteRelActionMapper: SelteRelActionMapper2
) : Mapper2<MediaGalleryTabSectionViewData, MediaGalleryTabSectionData> {

    /**
     * The constructor mappers, kept for use by the row builders and by executeMapping.
     */
    private val mediaInfoMapper: MediaInfoMapper = mediaInfoVDMapper
    private val ugvSectionMapper: SectionMapper = ugvSectionMapper
    private val selraNoMapper: SelraNoMapper = selraNoMapper
    private val selteRelActionMapper: SelteRelActionMapper2 = selteRelActionMapper

    /**
     * Returns the image rows for one entry's sections. The style picks the builder: SEGMENTED uses
     * createSegmentedItems and SECTION uses createSectionStyleItems. A null sections list gives an
     * empty result.
     */
    fun createGalleryItems(
        arrayImages: List<Section>?,
        title: String?,
        ugvSectionMapper: SectionMapper,
        galleryStyle: MediaGalleryStyleType,
        mediaInfoVD: MediaInfoViewData?
    ): List<MediaGallerySectionViewData> {
        return when (galleryStyle) {
            MediaGalleryStyleType.SEGMENTED ->
                createSegmentedItems(
                    arrayImages,
                    title,
                    mediaInfoVD
                )

            MediaGalleryStyleType.SECTION ->
                createSectionStyleItems(
                    arrayImages,
                    title,
                    mediaInfoVD
                )
        }
    }

    /**
     * Keys run from 0 to one less than the number of entries, in list order. Each key gets a fresh
     * list before anything is added, so the safe calls below always find it. A null entry list
     * returns an empty map.
     */
    private fun buildSectionMap(
        mediaGalleryList: MediaGalleryTabSectionData,
        mediaInfoVDMapper: MediaInfoMapper,
        ugvSectionMapper: SectionMapper,
        galleryStyle: MediaGalleryStyleType
    ): HashMap<Int, MutableList<MediaGallerySectionViewData>> {
        val map = HashMap<Int, MutableList<MediaGallerySectionViewData>>()

        mediaGalleryList.mediaGalleryList?.let { list ->
            list.forEachIndexed { index, mediaGalleryRequestModel ->
                map[index] = arrayListOf()

                // The entry's media counts become header info. The title row carries it, and every
                // image row of this entry carries it too.
                val headerInfo = mediaInfoVDMapper.executeMapping(mediaGalleryRequestModel.mediaCounts)

                // Only segmented style adds a title row. Its last argument is this entry's section
                // count, or 0 when the sections are null. Section style rows start straight with
                // images.
                if (galleryStyle == MediaGalleryStyleType.SEGMENTED) {
                    map[index]?.add(
                        MediaGallerySectionViewData(
                            null, headerInfo, mediaGalleryRequestModel.title,
                            null,
                            ImageGalleyType.TITLE,
                            list[index].sections?.size ?: 0
                        )
                    )
                }

                // Image rows are appended after the optional title row, so the title always sits
                // at position 0 of a segmented list.
                map[index]?.addAll(
                    createGalleryItems(
                        mediaGalleryRequestModel.sections,
                        mediaGalleryRequestModel.title,
                        ugvSectionMapper,
                        galleryStyle,
                        headerInfo
                    )
                )
            }
        }
        return map
    }

    /**
     * Starts with a LARGE single-image row, then alternates with SMALL rows of up to two images.
     * With 4 images this gives LARGE[0], SMALL[1,2], LARGE[3]. With 2 images it gives LARGE[0],
     * then a SMALL row holding only image 1.
     */
    private fun createSectionStyleItems(
        arrayImages: List<Section>?,
        title: String?,
        mediaInfoVD: MediaInfoViewData?
    ): List<MediaGallerySectionViewData> {
        val sectionGalleryList = arrayListOf<MediaGallerySectionViewData>()
        arrayImages?.let { images ->
            var sliceOfTwo = false

            var index = 0
            while (index < images.size) {
                // A SMALL row starts empty and gets one or two images. The first add always
                // happens, because the loop condition already ensures index is in range.
                if (sliceOfTwo) {
                    //slice 2 images together
                    val galleryImages = MediaGallerySectionViewData(
                        null,
                        mediaInfoVD,
                        title, itemMediaList = mutableListOf(), imageType = ImageGalleyType.SMALL
                    )
                    var offSet = 0
                    if (index < images.size) {
                        (galleryImages.itemMediaList as? MutableList<ItemMedia>)?.add(
                            ItemMedia(ugvSectionMapper.executeMapping(images[index]), index, title)
                        )
                        offSet += 1
                    }
                    // A second image is added only if one exists, so a trailing image ends up
                    // alone in a SMALL row.
                    if ((index + 1) < images.size) {
                        (galleryImages.itemMediaList as? MutableList<ItemMedia>)?.add(
                            ItemMedia(ugvSectionMapper.executeMapping(images[index + 1]), index + 1, title)
                        )
                        offSet += 1
                    }
                    sectionGalleryList.add(galleryImages)
                    // offSet is the number of images actually placed, 1 or 2, so index moves past
                    // exactly those images and the loop ends.
                    index += offSet
                    sliceOfTwo = false
                } else {
                    sectionGalleryList.add(
                        MediaGallerySectionViewData(
                            null,
                            mediaInfoVD,
                            title, mutableListOf(ItemMedia(ugvSectionMapper.executeMapping(images[index]), index, title)),
                            ImageGalleyType.LARGE
                        )
                    )
                    sliceOfTwo = true
                    index += 1
                }
            }
        }
        return sectionGalleryList
    }

    /**
     * Uses the same LARGE-then-SMALL alternation as section style. The difference is the last
     * image: if it would start a SMALL row alone, it is shown as LARGE instead. With 2 images this
     * gives LARGE[0], LARGE[1]. With 3 images it gives LARGE[0], SMALL[1,2].
     */
    private fun createSegmentedItems(
        arrayImages: List<Section>?,
        title: String?,
        mediaInfoVD: MediaInfoViewData?
    ): List<MediaGallerySectionViewData> {
        val sectionGalleryList = arrayListOf<MediaGallerySectionViewData>()
        arrayImages?.let { images ->
            var sliceOfOne = true
            var index = 0
            while (index < images.size) {
                if (!sliceOfOne) {
                    val nextIndex = index + 1
                    // A lone leftover image gets a LARGE row here, and index moves to the size so
                    // the loop stops.
                    if (nextIndex == images.size) {
                        sectionGalleryList.add(
                            MediaGallerySectionViewData(
                                null,
                                mediaInfoVD,
                                title, mutableListOf(ItemMedia(ugvSectionMapper.executeMapping(images[index]), index, title)),
                                ImageGalleyType.LARGE
                            )
                        )
                        index = nextIndex
                    } else {
                        sectionGalleryList.add(
                            MediaGallerySectionViewData(
                                null,
                                mediaInfoVD,
                                title, mutableListOf(
                                    ItemMedia(ugvSectionMapper.executeMapping(images[index]), index, title),
                                    ItemMedia(ugvSectionMapper.executeMapping(images[nextIndex]), nextIndex, title)
                                ),
                                ImageGalleyType.SMALL
                            )
                        )
                        index += 2
                    }
                    sliceOfOne = true
                } else {
                    sectionGalleryList.add(
                        MediaGallerySectionViewData(
                            null,
                            mediaInfoVD,
                            title, mutableListOf(ItemMedia(ugvSectionMapper.executeMapping(images[index]), index, title)),
                            ImageGalleyType.LARGE
                        )
                    )
                    sliceOfOne = false
                    index += 1
                }
            }
        }
        return sectionGalleryList
    }

    /**
     * A null input maps to null. Otherwise the tab's type, title, disable flag and symbol name are
     * copied over, and both action fields go through their own mappers.
     */
    override fun executeMapping(type: MediaGalleryTabSectionData?): MediaGalleryTabSectionViewData? {
        return type?.let {
            // A null mediaGalleryList counts as 0 entries, so it also selects SEGMENTED.
            val galleryStyle = if ((type.mediaGalleryList?.size ?: 0) <= 1) {
                // size <= 1 is treated as segmented type
                MediaGalleryStyleType.SEGMENTED
            } else {
                // any other tab items > 1
                MediaGalleryStyleType.SECTION
            }

            MediaGalleryTabSectionViewData(
                sectionType = type.sectionType,
                title = type.title,
                mediaGalleryList = buildSectionMap(type, mediaInfoMapper, ugvSectionMapper, galleryStyle),
                mediaGalleryStyleType = galleryStyle,
                isDisableTab = type.isTabDisable,
                selraNo = selraNoMapper.executeMapping(it.action),
                selteRelSelraNo = this.selteRelActionMapper.executeMapping(it.selteRelAction),
                symbolName =  type.symbolName
            )
        }
    }
}
