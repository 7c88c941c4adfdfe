/*
 * Exposes a rating section to the view through read-only properties. Each property reads the
 * RatingSectionViewData currently held in a private LiveData. setRatingSectionViewData must be
 * called first, because until then, or after passing null, every property returns null.
 */
package au.com.sollatra.retailbasemodule.sectionview.rating

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.Item
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList

@Instrumented
class RatingViewModel : BaseSectionViewModel() {

    /**
     * Acts only as a holder here, since this class registers no observer, so each getter reads
     * whatever value was set last.
     */
    private val ratingSectionViewModelLiveData = MutableLiveData<RatingSectionViewData?>()

    val heading: String?
        get() {
            return ratingSectionViewModelLiveData.value?.heading
        }

    val subHeading: String?
        get() {
            return ratingSectionViewModelLiveData.value?.subHeading
        }

    val collapse: Boolean?
        get() {
            return ratingSectionViewModelLiveData.value?.collapse
        }

    val overallRating: Int?
        get() {
            return ratingSectionViewModelLiveData.value?.overallRating
        }

    val overallRatingStr: String?
        get() {
            return ratingSectionViewModelLiveData.value?.overallRatingStr
        }

    val items: ArrayList<Item>?
        get() {
            return ratingSectionViewModelLiveData.value?.items
        }

    fun setRatingSectionViewData(ratingSectionViewData: RatingSectionViewData?) {
        // Assigning value goes through LiveData.setValue, which must run on the main thread, and
        // the getters see the new data at once.
        ratingSectionViewModelLiveData.value = ratingSectionViewData
    }
}
