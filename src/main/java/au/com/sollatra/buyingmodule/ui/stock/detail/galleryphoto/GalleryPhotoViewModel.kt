/*
 * Loads a stock item's media gallery and an imperfection-photos prompt, and publishes each result
 * as a ViewResult through its own LiveData. Each public method first posts a start state. It then
 * launches a coroutine in viewModelScope that calls a use case and posts either mapped success
 * data or an error built from the exception. The two flows share featureVersion, which is fixed
 * from a feature toggle when the view model is built and sent as the prompt version.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.galleryphoto.GalleryPhotoViewData
import app.gallery.mapper.MediaGalleryTabResponseMapper
import app.mapping.result.Result2
import app.mapping4.PromptViewDataMapper
import app.media.gallery.MediaGalleryRequest
import app.result.ViewResult
import app.resources2.ExtendedResourceIds
import app.resources2.profileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.mediagallery.usecase.GetMediaGalleryCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch

@Instrumented
class GalleryPhotoViewModel(
    private val getMediaGalleryCoroutineUseCase: GetMediaGalleryCoroutineUseCase,
    private val galleryPhotoMapper: MediaGalleryTabResponseMapper,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptViewDataMapper
) : BaseViewModel() {

    /**
     * Emits start, then success or error for each gallery load. A success value may still be null,
     * because the type allows it.
     */
    val mediaGalleryLiveData = MutableLiveData<ViewResult<GalleryPhotoViewData?>>()
    val promptLiveData = MutableLiveData<ViewResult<PromptViewData?>>()

    /**
     * Evaluated once at construction: if the toggle is on, the value is "v2", otherwise "v1". Its
     * setter is private, so only this class can change it.
     */
    var featureVersion = when (FeatureToggleManager.isEnabled(
        BuyingFeatureToggle.NEW_VERSION_LISTING_V2_LATAM,
        AppContextProvider.getAppConfig()?.profileAccessor?.getBuildEnvironment()
    )) {
        true -> {
            "v2"
        }
        false -> {
            "v1"
        }
    }
        private set

    companion object

    /**
     * Null webUrl and silo become empty strings. A null vertical is passed on and becomes an empty
     * tenant when the request is built.
     */
    fun loadMediaGallery(webUrl: String?, silo: String?, vertical: String?) {
        getMediaGallery(
            webURL = webUrl ?: "",
            silo = silo ?: "",
            vertical = vertical
        )
    }

    private fun getMediaGallery(webURL: String, silo: String, vertical: String?) {
        // The start state is posted before the fetch launches. A failed fetch posts an error state.
        mediaGalleryLiveData.postValue(ViewResult.start())
        val request = MediaGalleryRequest(
            tenant = vertical.orEmpty(),
            silo = silo,
            apiVersion = AppConfig.getApiVersion(),
            webURL = webURL.split("cars").last(),
            baseHost = AppContextProvider.getAppConfig()?.profileAccessor?.configURL.orEmpty()
        )

        // postValue lets the result be set from whatever thread the coroutine resumes on. The job
        // is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            when (val result = getMediaGalleryCoroutineUseCase.getMediaGalleryData(request)) {
                is Result2.Error -> {
                    mediaGalleryLiveData.postValue(
                        ViewResult.error(
                            result.exception.message,
                            toApiErrorViewData(
                                AppContextProvider.getAppConfig(),
                                result.exception,
                                null
                            )
                        )
                    )
                }
                is Result2.Success -> {
                    val viewData = galleryPhotoMapper.executeMapping(result.data)
                    mediaGalleryLiveData.postValue(ViewResult.success(viewData))
                }
            }
        }
    }

    /*
        Prompt
     */
    fun getPromptDialogImperfectionPhotos(contextService: String) {
        // Posted synchronously, so observers see loading before the coroutine starts.
        promptLiveData.postValue(ViewResult.start())
        viewModelScope.launch {
            // A null appVersion is sent as an empty tenant, and the version is the toggle-derived
            // featureVersion.
            when (val result = getPromptUseCase.getPromptSavedItem(
                tenant = appVersion.orEmpty(),
                version = featureVersion,
               context = contextService

            )) {
                is Result2.Success -> {
                    val viewData = promptDataViewMapper.executeMapping(result.data)
                    promptLiveData.postValue(ViewResult.success(viewData))
                }
                is Result2.Error -> promptLiveData.postValue(
                    ViewResult.error(
                        result.exception.message,
                        toApiErrorViewData(
                            AppContextProvider.getAppConfig(),
                            result.exception,
                            AppContextProvider.getAppConfig()?.getString(ExtendedResourceIds.DIRECT_SAVE_ERROR_MESSAGE)
                        )
                    )
                )
            }
        }
    }
}
