package events

import androidx.lifecycle.MutableLiveData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo

/**
 * What the gallery's players tell the gallery screen: an orientation change to allow, and actions
 * to run as the screen's own (MerlinGalleryFragment observes both).
 */
object GalleryEvents {
    val orientationEvents = MutableLiveData<String?>()
    val actionEvents = MutableLiveData<TQSelraNo?>()
}
