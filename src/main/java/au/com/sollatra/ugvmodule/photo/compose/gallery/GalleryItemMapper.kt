package au.com.sollatra.ugvmodule.photo.compose.gallery

import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState
import app.extensions.emptyString

/**
 * Helper class to map photo/video data to PhotoDetailDataView for the Gallery
 */
internal class GalleryItemMapper {

    companion object {

        /**
         * Converts a list of photo/video data to PhotoDetailDataView list
         *
         * @receiver List of photo/video data items
         * @param maxPhotos Maximum number of photos
         * @param maxVideos Maximum number of videos
         * @return List of PhotoDetailDataView items with placeholders
         */
        fun List<MediaItemViewData>.toDetailViews(
            maxPhotos: Int,
            maxVideos: Int
        ): List<PhotoDetailDataView> {
            // Items with a null or empty url are dropped, so the result can be shorter than the
            // receiver before placeholders.
            val viewDataList = mutableListOf<PhotoDetailDataView>().apply {
                this@toDetailViews.forEach { photo ->
                    if (photo.url.isNotNullOrEmpty()) {
                        add(toPhotoDetailView(photo))
                    }
                }
            }

            return fillPlaceholders(viewDataList, maxPhotos, maxVideos)
        }

        /**
         * Adds photo URIs to existing items
         *
         * @receiver Current list of photo detail views
         * @param imagesUriList List of image URIs to add
         * @param maxPhotos Maximum number of photos
         * @param maxVideos Maximum number of videos
         * @return Updated list with new photos and placeholders
         */
        fun List<PhotoDetailDataView>.addPhotoUris(
            imagesUriList: List<String>,
            maxPhotos: Int,
            maxVideos: Int
        ): List<PhotoDetailDataView> {
            // Placeholders and empty slots are stripped first and rebuilt by fillPlaceholders from
            // the new counts.
            val currentViews = filterNonEmpty(this).toMutableList()
            var photoCount = countPhotos(currentViews)

            // URIs past the limit are ignored, e.g. 3 photos, maxPhotos 5, 4 new URIs -> only the
            // first 2 are added.
            imagesUriList.forEach { uri ->
                if (photoCount < maxPhotos) {
                    currentViews.add(createPhotoView(uri))
                    photoCount++
                }
            }

            return fillPlaceholders(currentViews, maxPhotos, maxVideos)
        }

        fun List<PhotoDetailDataView>.addVideoUris(
            videoUriList: List<String>,
            maxPhotos: Int,
            maxVideos: Int
        ): List<PhotoDetailDataView> {
            val currentViews = filterNonEmpty(this).toMutableList()
            var videoCount = countVideos(currentViews)
            // Same cap as for photos: URIs past maxVideos are ignored.
            videoUriList.forEach { uri ->
                if (videoCount < maxVideos) {
                    currentViews.add(createVideoView(uri))
                    videoCount++
                }
            }

            return fillPlaceholders(currentViews, maxPhotos, maxVideos)
        }

        /**
         * Removes an item at the specified index
         *
         * @receiver Current list of photo detail views
         * @param index Index of item to remove
         * @param maxPhotos Maximum number of photos
         * @param maxVideos Maximum number of videos
         * @return Updated list with item removed and placeholders adjusted
         */
        fun List<PhotoDetailDataView>.removeItemAt(
            index: Int,
            maxPhotos: Int,
            maxVideos: Int
        ): List<PhotoDetailDataView> {
            // Index refers to the full list, placeholders and empty slots included; an
            // out-of-range index throws IndexOutOfBoundsException.
            val currentViews = this.toMutableList()
            currentViews.removeAt(index)

            // Placeholders are removed after the removal and rebuilt, so a removed placeholder
            // comes back.
            return fillPlaceholders(filterNonEmpty(currentViews).toMutableList(), maxPhotos, maxVideos)
        }

        /**
         * Replaces an item at the specified index
         *
         * @receiver Current list of photo detail views
         * @param image New photo detail view to replace with
         * @param index Index of item to replace
         * @return Updated list with item replaced
         */
        fun List<PhotoDetailDataView>.replaceItemAt(
            image: PhotoDetailDataView,
            index: Int
        ): List<PhotoDetailDataView> {
            // Unlike the other operations, placeholders are not rebuilt here; index must be within
            // bounds.
            val currentViews = this.toMutableList()
            currentViews[index] = image
            return currentViews
        }

        private fun toPhotoDetailView(mediaItem: MediaItemViewData): PhotoDetailDataView {
            val url = mediaItem.url.orEmpty()

            // Only the exact strings "Photo" and "Video" count as media; anything else becomes
            // PHOTO_STATIC and is dropped by later add or remove calls.
            val detailState = when (mediaItem.mediaType) {
                "Photo" -> PhotoDetailState.PHOTO_NOT_EMPTY
                "Video" -> PhotoDetailState.VIDEO_NOT_EMPTY
                else -> PhotoDetailState.PHOTO_STATIC
            }

            return PhotoDetailDataView(
                pathImage = url,
                isEdit = false,
                photoDetailState = detailState,
                mediaType = mediaItem.mediaType,
                thumbnailUrl = mediaItem.thumbnailUrl,
                filename = mediaItem.fileName
            )
        }

        private fun createPlaceholderView(): PhotoDetailDataView {
            // Placeholders use a *_STATIC state, so filterNonEmpty drops them and each operation
            // regenerates them.
            return PhotoDetailDataView(isEdit = true, isPhotoEmptyStatic = true)
        }

        private fun createPhotoView(uri: String): PhotoDetailDataView {
            // A photo picked from a Uri has not been uploaded yet: the upload takes the edited ones.
            return PhotoDetailDataView(
                isEdit = true,
                uriString = uri,
                photoDetailState = PhotoDetailState.PHOTO_NOT_EMPTY,
                mediaType = "Photo"
            )
        }

        private fun createVideoView(uri: String): PhotoDetailDataView {
            // As a picked photo: not uploaded yet, so the upload takes it.
            return PhotoDetailDataView(
                isEdit = true,
                uriString = uri,
                photoDetailState = PhotoDetailState.VIDEO_NOT_EMPTY,
                mediaType = "Video"
            )
        }

        /**
         * Resulting order: real media, then at most one photo placeholder, one video placeholder,
         * then MEDIA_EMPTY slots.
         */
        private fun fillPlaceholders(
            items: MutableList<PhotoDetailDataView>,
            maxPhoto: Int,
            maxVideo: Int
        ): List<PhotoDetailDataView> {
            //Create new item if photos are below the maximum
            if (countPhotos(items) < maxPhoto) {
                addPhotoPlaceholder(items)
            }
            //Create new item if videos are below the maximum
            if (countVideos(items) < maxVideo) {
                addVideoPlaceholder(items)
            }
            // The caller's maxPhoto is not passed on: empty slots pad the real media up to 2 (no
            // videos) or 3 + maxVideo. E.g. one photo, maxPhoto 5, maxVideo 1: photo and video
            // placeholders, then 3 + 1 - 1 = 3 empty slots, 6 items in all.
            addEmptyPlaceholders(items, if (maxVideo == 0) 2 else 3, maxVideo)

            return items
        }

        private fun addPhotoPlaceholder(items: MutableList<PhotoDetailDataView>) {
            items.add(
                createPlaceholderView().apply {
                    photoDetailState = PhotoDetailState.PHOTO_STATIC
                    mediaType = "Photo"
                }
            )
        }

        private fun addVideoPlaceholder(items: MutableList<PhotoDetailDataView>) {
            items.add(
                createPlaceholderView().apply {
                    photoDetailState = PhotoDetailState.VIDEO_STATIC
                    mediaType = "Video"
                }
            )
        }

        private fun addEmptyPlaceholders(
            items: MutableList<PhotoDetailDataView>,
            maxPhoto: Int,
            maxVideo: Int
        ) {
            // Counts only real media, so placeholders already appended do not reduce the padding.
            val realItems = filterNonEmpty(items)
            if (realItems.size < maxPhoto + maxVideo) {
                // (1..n).count() equals n, so this adds maxPhoto + maxVideo minus the real media
                // count.
                repeat((1..(maxPhoto + maxVideo - realItems.size)).count()) {
                    items.add(
                        PhotoDetailDataView().apply {
                            pathImage = String.emptyString()
                            isEdit = false
                            photoDetailState = PhotoDetailState.MEDIA_EMPTY
                        }
                    )
                }
            }
        }

        /**
         * Keeps only real photos and videos; placeholders, PHOTO_STATIC entries and MEDIA_EMPTY
         * slots are dropped.
         */
        private fun filterNonEmpty(items: List<PhotoDetailDataView>): List<PhotoDetailDataView> {
            return items.filter {
                it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY ||
                        it.photoDetailState == PhotoDetailState.VIDEO_NOT_EMPTY
            }
        }

        private fun countPhotos(items: List<PhotoDetailDataView>): Int {
            return items.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY }.size
        }

        private fun countVideos(items: List<PhotoDetailDataView>): Int {
            return items.filter { it.photoDetailState == PhotoDetailState.VIDEO_NOT_EMPTY }.size
        }
    }
}
