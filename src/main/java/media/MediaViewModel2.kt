/*
 * Holds a photo list and a MediaViewData preview flag, and chooses between a short preview slice
 * and the remaining or full photos. It also sends gallery-open requests as one-shot events.
 * getPhotosForDisplay returns only the first countPreviewImage items while isPreviewImage is set
 * and there are more than two photos. getVisiblePhotos clears that flag and returns the items that
 * come after the preview. showPhotoGallery posts an action to a LiveData, and observeGallery
 * subscribes to that LiveData.
 */
package media

import androidx.lifecycle.MutableLiveData
import app.events.Event
import app.events.EventObserver2
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData
import herosection.HeroEvent
import mediagallery3.MediaDetailAction
import p6.BaseViewModel2

class MediaViewModel2(var mediaViewData: MediaViewData?) : BaseViewModel() {

    var isExpanded: Boolean = false
    var isAutoPlay: Boolean = false
    var startIndex: Int? = null
    var endIndex: Int? = null
    var currentIndex: Int? = null
    var isFavourite: Boolean = false
    var lastIndex: Int? = null
    var pendingIndex = 0
    var maxCount = 0
    var totalCount = 0
    var photoItems: List<BaseViewModel2<*>>? = null
    /**
     * Each action is wrapped in Event so that it is handled only once. postValue may be called
     * from any thread. If it is called several times before the main thread runs, only the last
     * value is delivered.
     */
    private val detailActionEvent = MutableLiveData<Event<MediaDetailAction>>()
    var isActive: Boolean? = false
    private val galleryEvent = MutableLiveData<Event<HeroEvent>>()

    fun getVisiblePhotos(): List<BaseViewModel2<*>> {
        mediaViewData?.isPreviewImage = false
        val visiblePhotos = mutableListOf<BaseViewModel2<*>>()
        val start: Int = photoItems?.size ?: 0
        val end: Int = mediaViewData?.countPreviewImage ?: 0

        // Collects the items after the preview, from index countPreviewImage up to the list
        // size. For example, 10 photos with a preview count of 3 gives indices 3 to 9, so seven
        // items. It is empty when the preview count is at least the list size. It also clears
        // isPreviewImage first.
        for (i in end until start) {
            photoItems?.get(i)?.let { item -> visiblePhotos.add(item) }
        }

        return visiblePhotos
    }

    fun getMediaItemCount(): Int? {
        return mediaViewData?.countPreviewImage
    }

    /**
     * Example: 10 photos with a preview count of 3 returns items 0 to 2. Two photos clears the
     * flag and returns the full list. A null mediaViewData returns photoItems unchanged.
     */
    fun getPhotosForDisplay(): List<BaseViewModel2<*>>? {
        return mediaViewData?.let { data ->
            if (data.isPreviewImage) {
                if ((photoItems?.size ?: 0) > 2) {
                    val photos = mutableListOf<BaseViewModel2<*>>()
                    val end: Int = data.countPreviewImage
                    for (i in 0 until end) {
                        photoItems?.get(i)?.let { item -> photos.add(item) }
                    }
                    return photos
                } else {
                    // After the flag is cleared, later calls take the non-preview branch and
                    // return the full list without checking the size again.
                    mediaViewData?.isPreviewImage = false
                    return photoItems
                }
            } else {
                photoItems
            }
        } ?: photoItems
    }

    fun getPhotoCountText(): String {
        // This counts the whole list, not the preview count.
        return photoItems?.size.toString()
    }

    /**
     * This returns the preview flag, not whether any photos exist. It is null when mediaViewData
     * is null.
     */
    fun hasMedia(): Boolean? {
        return mediaViewData?.isPreviewImage
    }

    fun showPhotoGallery(position: Int, photoList: List<String>?) {
        detailActionEvent.postValue(Event(MediaDetailAction.createOpenMediaGallery(position, photoList)))
    }

    /**
     * observeForever ties the observer to no lifecycle owner, so it stays registered until it is
     * removed. A null observer is ignored.
     */
    fun observeGallery(observer: EventObserver2<MediaDetailAction>?) {
        if (observer != null) {
            detailActionEvent.observeForever(observer)
        }
    }
}
