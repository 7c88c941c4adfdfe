/*
 * Holds the post code screen's state behind two LiveData streams, one for the lookup result and
 * one for one-shot PostCodeEvent values. A lookup runs the use case on the IO dispatcher, maps the
 * result into postCodeViewData and posts it as success, or posts an error. Display text is built
 * in two steps: buildPostCodeTemplate fills the post code marker, then updatePostCode fills the
 * distance marker and emits the added event, so they must run in that order. The track methods
 * report whatever is set on nonAspectTrackingViewData.
 */
package au.com.sollatra.buyingmodule.ui.stock.postalCode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.events.Event
import app.events.EventObserver2
import app.extensions.emptyString
import app.extensions.toApiErrorViewData
import app.location.ApiLocationRequest
import app.mapping.result.Result2
import app.postcode.mapper.PostCodeViewDataMapper
import app.result.ViewResult

import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase.GetPostCodeCoroutineUseCase

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Instrumented
class PostCodeViewModel (
    getPostcodeUseCase: GetPostCodeCoroutineUseCase,
    postCodeDataViewMapper: PostCodeViewDataMapper
) : BaseViewModel() {

    /**
     * Latest post code selection; a successful lookup replaces it, and so does updatePostCode.
     */
    var postCodeViewData: PostCodeViewData? = null
    /**
     * Assigned from outside; the track methods read its fields and pass null when it is null.
     */
    var nonAspectTrackingViewData: NonAspectTrackingViewData? = null
    private val postCodeUseCase: GetPostCodeCoroutineUseCase = getPostcodeUseCase
    private val postCodeDataViewMapper: PostCodeViewDataMapper = postCodeDataViewMapper
    private val postCodeLiveData: MutableLiveData<ViewResult<PostCodeViewData>> =
        MutableLiveData()
    private val eventLiveData: MutableLiveData<Event<PostCodeEvent>> =
        MutableLiveData()
    /**
     * Working display text whose markers are replaced in turn by buildPostCodeTemplate and
     * updatePostCode.
     */
    private var postCodeTemplate: String? = String.emptyString()

    val postCodeResult: LiveData<ViewResult<PostCodeViewData>>
        get() = postCodeLiveData

    fun requestPostCodeByLocation(latitude: String, longitude: String) {
        val postcodeRequest = ApiLocationRequest(environmentName?:"",latitude,longitude)
        fetchPostCode(postcodeRequest)
    }

    fun indexOfDistance(
        defaultValue: String,
        distanceValues: List<RefinementResultItemDataView.DistanceValuesItemDataView?>?
    ): Int {
        // For "3000 (10 km)" the split gives ["3000 ", "10 km", ""], so the distance text sits at
        // index 1.
        val defaultParts = defaultValue.split("(",")")
        // Returns the first index whose label contains that distance text, -1 when none does, and
        // 0 when no list is given.
        if (distanceValues != null) {
            distanceValues.forEachIndexed { index, distanceValue ->
                if (distanceValue?.label?.contains(defaultParts[1])!!) {
                    return index
                }
            }
            return -1
        }
        return 0
    }

    fun fetchPostCode(postcodeRequestData: ApiLocationRequest) {
        // postValue is used because the coroutine posts from the IO thread; observers see the
        // start state before the lookup begins.
        postCodeLiveData.postValue(ViewResult.start())
        viewModelScope.launch(context = Dispatchers.IO) {

            when (val result = postCodeUseCase.getPostCodeData(postcodeRequestData)) {
                is Result2.Success -> {
                    // Stored before posting so anyone reading postCodeViewData sees the same data
                    // that the success state carries.
                    postCodeViewData = postCodeDataViewMapper.executeMapping(result.data)
                    postCodeLiveData.postValue(ViewResult.success(postCodeViewData!!))
                }
                is Result2.Error -> {
                    // A null exception message becomes an empty string; postError adds the
                    // converted API error details.
                    postError(result.exception.message?:"", result.exception)
                }
            }
        }
    }

    fun parsePostCode(defaultValue: String): String {
        // Keeps the text before the first parenthesis, trimmed; e.g. "3000 (10 km)" becomes
        // "3000".
        return defaultValue.substringBefore("(").trim()
    }

    /**
     * Accepts an empty value and four-digit numbers from 1000 to 9999; e.g. "999" fails, and any
     * failing value also posts a cleared event so observers reset the post code.
     */
    fun isValidPostCode(postcode: String): Boolean {
        if (postcode.length > 0 ) {
            val postalCode = postcode.toLong()
            if (postalCode in 1000..9999) {
                return true
            }
            eventLiveData.postValue(Event(PostCodeEvent.createPostCodeCleared()))
            return false
        }
        return true
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<PostCodeEvent>) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    fun postError(errorMessage: String, exception: Exception? = null) {
        // The error conversion runs only when an exception is given; otherwise the error state
        // carries just the message.
        val apiErrorViewData = exception?.let { toApiErrorViewData(BaseModule.instance(), it) }
        postCodeLiveData.postValue(ViewResult.error(errorMessage, apiErrorViewData))
    }

    fun postPostCodeAdded(keyword: String, postCodeViewData:PostCodeViewData) {
        eventLiveData.postValue(Event(PostCodeEvent.createPostCodeAdded(keyword, postCodeViewData)))
    }

    fun postCategorySelected(categoryDataView: RefinementResultItemDataView.CategoryDataView) {
        eventLiveData.postValue(Event(PostCodeEvent.createPostCodeEmpty(categoryDataView)))
    }

    fun clearResult() {
       // Posts the loading state so observers drop the previous result.
       postCodeLiveData.postValue(ViewResult.loading())
    }

    /**
     * The three track methods report the back, dismiss and done events of
     * nonAspectTrackingViewData, in that order.
     */
    fun trackPrimaryAction() {
        baseTracker.trackEvent(nonAspectTrackingViewData?.back)
    }
    fun trackSecondaryAction() {
        baseTracker.trackEvent(nonAspectTrackingViewData?.dismiss)
    }

    fun trackTertiaryAction() {
        baseTracker.trackEvent(nonAspectTrackingViewData?.done)
    }

    /**
     * Records the page view first, then tracks the tracker's own tracking data as its default event.
     */
    fun trackAndReset() {
        baseTracker.trackPageView(nonAspectTrackingViewData?.pageView)
        baseTracker.trackEvent(baseTracker.getTrackingData())
    }

    fun updatePostCode(distance: String, selectedItemPositionSpinner: Int, postCode: String) {
        postCodeViewData = PostCodeViewData(postCode, distance, selectedItemPositionSpinner)

        // Replaces the text from the distance marker through the first "!>" with the distance;
        // e.g. "Near 3000 within <!distance!>" with "10 km" becomes "Near 3000 within 10 km".
        postCodeTemplate = "${postCodeTemplate?.substringBefore("<!distance")}${distance}${postCodeTemplate?.substringAfter("!>")}"
        postPostCodeAdded(postCodeTemplate!!, postCodeViewData!!)
    }

    fun buildPostCodeTemplate(postCode: String, actionPlaceHolder: String) {
        // Replaces the post code marker through the first "!>"; e.g. "Near <!postcode!> within
        // <!distance!>" with "3000" gives "Near 3000 within <!distance!>", which keeps the
        // distance marker for updatePostCode.
        postCodeTemplate = "${actionPlaceHolder.substringBefore("<!postcode")}${postCode}${actionPlaceHolder.substringAfter("!>")}"
    }
}
