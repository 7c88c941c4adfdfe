/*
 * Runs a video upload flow through three use cases: uploading a file, combining through a combine
 * URL, and checking encoding status. Each start method does the same three steps. It posts LOADING
 * to its own LiveData, stores a new DisposableObserver in a field and passes that observer to the
 * use case. The observer then posts SUCCESS or ERROR to that same LiveData, or RECALL when
 * encoding reports false. The other MutableLiveData fields only hold values for the getters and
 * setters. disposeSubscriptions cancels whichever stored observers are still active.
 */
package app.flags

import androidx.lifecycle.MutableLiveData
import app.response.StatusResponse
import app.result.ResourceResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request.VideoUploadDataRequest
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import io.reactivex.observers.DisposableObserver
import video.upload.VideoEncodingStatusUseCase
import video.upload.VideoPartUploadUseCase
import video.upload.VideoUploadProcessUseCase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import video.request.VideoUploadProcessRequest

class VideoUploadViewModel(
    private val videoUploadProcessUseCase: VideoUploadProcessUseCase,
    private val videoNameUseCase: VideoPartUploadUseCase,
    private val videoEncodingUseCase: VideoEncodingStatusUseCase
) : BaseViewModel() {

    /**
     * Each field holds only the latest observer of its kind, because every start method overwrites
     * it. disposeSubscriptions acts only on these references.
     */
    private var uploadSubscriber: UploadObserver? = null
    private var combineSubscriber: CombineObserver? = null
    private var encodingSubscriber: EncodingObserver? = null
    /**
     * Receives the outcome of each uploadVideo call from UploadObserver.
     */
    private val videoPartLiveData = MutableLiveData<ResourceResult<VideoPartData>>()
    private val combineLiveData = MutableLiveData<ResourceResult<VideoPartData>>()
    /**
     * Receives encoding outcomes: SUCCESS for true, RECALL for false, ERROR on failure.
     */
    private val encodingStatusLiveData = MutableLiveData<ResourceResult<Boolean>>()
    /**
     * uploadVideo sets this to LOADING, but UploadObserver reports its results to
     * videoPartLiveData instead.
     */
    private val uploadStatusLiveData = MutableLiveData<ResourceResult<StatusResponse>>()
    /**
     * From here on the fields are plain value holders. Nothing in this class observes them; they
     * are read only through the getters below.
     */
    private val videoName = MutableLiveData<String>()
    private val draftVideoName = MutableLiveData<String>()
    private val statusMessage = MutableLiveData<String>()
    private val encodingReady = MutableLiveData<Boolean>()
    private val encodingProgress = MutableLiveData<Int>()
    private val uploadPercent = MutableLiveData<Int>()
    private val videoFiles = MutableLiveData<List<File>>()
    private val videoParts = MutableLiveData<List<VideoPartData>>()
    private val uploadVideoUrl = MutableLiveData<String>()
    private val combineUrl = MutableLiveData<String>()
    private val vxCrushUrl = MutableLiveData<String>()
    private val videoFileName = MutableLiveData<String>()
    private var file: File? = null

    /** The number of video parts uploaded so far; also the index of the next part to upload. */
    var progress = 0

    /** The number of parts the video was split into. */
    var totalParts = 0

    /** The video file being uploaded; cleared before a new split starts. */
    fun setFile(file: File?) {
        this.file = file
    }

    /**
     * Checks each field for null and isDisposed before disposing, so it can be called repeatedly
     * or before any request has started.
     */
    fun disposeSubscriptions() {
        if (uploadSubscriber != null && !uploadSubscriber!!.isDisposed) {
            uploadSubscriber!!.dispose()
        }
        if (combineSubscriber != null && !combineSubscriber!!.isDisposed) {
            combineSubscriber!!.dispose()
        }
        if (encodingSubscriber != null && !encodingSubscriber!!.isDisposed) {
            encodingSubscriber!!.dispose()
        }
    }

    /**
     * Throws a NullPointerException until a combine URL has been set by uploadVideo or
     * setCombineUrl.
     */
    fun getCombineUrl(): String = combineUrl.value!!

    /**
     * Posts LOADING first, so the encoding stream shows a pending state until EncodingObserver
     * posts the outcome.
     */
    fun startEncoding(url: String) {

        encodingStatusLiveData.postValue(
            ResourceResult(ResourceState.LOADING, null, null)
        )
        encodingSubscriber = EncodingObserver()
        videoEncodingUseCase.execute(
            encodingSubscriber!!,
            url
        )
    }

    fun getEncodingStatus(): MutableLiveData<ResourceResult<Boolean>> =
        encodingStatusLiveData

    /**
     * The URL and the request travel as one Pair, the single parameter this use case takes.
     * CombineObserver posts the result to combineLiveData.
     */
    fun combineVideoParts(
        combineURL: String,
        videoUploadDataRequest: VideoUploadDataRequest
    ) {

        combineLiveData.postValue(
            ResourceResult(ResourceState.LOADING, null, null)
        )
        combineSubscriber = CombineObserver()
        videoNameUseCase.execute(
            combineSubscriber!!,
            Pair(combineURL, videoUploadDataRequest)
        )

    }

    fun getCombineLiveData(): MutableLiveData<ResourceResult<VideoPartData>> =
        combineLiveData

    /**
     * Returns 0 while no percent has been set.
     */
    fun getUploadPercent(): Int = uploadPercent.value ?: 0

    fun getVideoName() = videoName.value

    /**
     * Returns 0 while no encoding progress has been set.
     */
    fun getEncodingProgress(): Int = encodingProgress.value ?: 0
    fun getVideoPartLiveData(): MutableLiveData<ResourceResult<VideoPartData>> =
        videoPartLiveData

    fun getVideoFileName(): String? = videoFileName.value

    /**
     * Throws a NullPointerException until setVideoFiles has been called.
     */
    fun getVideoFiles(): List<File> = videoFiles.value!!

    /**
     * Throws a NullPointerException until setVideoParts has been called.
     */
    fun getVideoParts(): List<VideoPartData> = videoParts.value!!

    fun getUploadVideoUrl(): String? = uploadVideoUrl.value

    /**
     * Throws a NullPointerException until uploadVideo or setVxCrushUrl has set a value.
     */
    fun getVxCrushUrl(): String = vxCrushUrl.value!!

    fun getEncodingReady(): Boolean? = encodingReady.value

    /**
     * These setters use setValue, which LiveData allows only on the main thread. The observers use
     * postValue, which may be called from any thread.
     */
    fun setCombineUrl(url: String) {
        combineUrl.value = url
    }

    fun setUploadPercent(percent: Int) {
        uploadPercent.value = percent
    }

    fun setVideoName(name: String?) {
        videoName.value = name
    }

    fun setDraftVideoName(name: String?) {
        draftVideoName.value = name
    }

    fun setEncodingProgress(progress: Int) {
        encodingProgress.value = progress
    }

    fun setEncodingReady(isReady: Boolean?) {
        encodingReady.value = isReady
    }

    fun setVideoFileName(actualFileName: String?) {
        videoFileName.value = actualFileName
    }

    fun setVideoFiles(files: List<File>) {
        videoFiles.value = files
    }

    fun setVideoParts(parts: List<VideoPartData>) {
        videoParts.value = parts
    }

    fun setUploadVideoUrl(url: String?) {
        uploadVideoUrl.value = url
    }

    fun setVxCrushUrl(url: String) {
        vxCrushUrl.value = url
    }

    /**
     * Stores all three URLs for the getters, but only urlUploadVideo and the file are sent. It
     * calls setters that use setValue, so it must run on the main thread.
     */
    fun uploadVideo(
        urlUploadVideo: String,
        combineUrl: String,
        vxCrushUrl: String,
        videoPartList: File
    ) {

        uploadStatusLiveData.postValue(
            ResourceResult(ResourceState.LOADING, null, null)
        )
        videoPartLiveData.postValue(
            ResourceResult(ResourceState.LOADING, null, null)
        )
        setUploadVideoUrl(urlUploadVideo)
        setCombineUrl(combineUrl)
        setVxCrushUrl(vxCrushUrl)
        // Uses the file's bytes as the request body, typed as application/octet-stream.
        val requestFile: RequestBody =
            RequestBody.create("application/octet-stream".toMediaTypeOrNull(), videoPartList)
        uploadSubscriber = UploadObserver()

        videoUploadProcessUseCase.execute(
            uploadSubscriber!!,
            VideoUploadProcessRequest(
                urlUploadVideo,
                requestFile
            )
        )
    }

    /**
     * Declared as an inner class so it can post to the enclosing ViewModel's LiveData.
     */
    inner class UploadObserver : DisposableObserver<VideoPartData>() {
        /**
         * Completion posts nothing; only onNext and onError post a result.
         */
        override fun onComplete() {
        }

        /**
         * Converts the throwable with ApiRequestHelper.parseError. This requires
         * AppContextProvider to return a context, because the !! throws otherwise.
         */
        override fun onError(err: Throwable) {
            err?.let {

                getVideoPartLiveData().postValue(
                    ResourceResult(
                        ResourceState.ERROR,
                        null,
                        ApiRequestHelper.parseError(AppContextProvider.getContext()!!, it).toError()
                    )
                )
            } ?: run {

                getVideoPartLiveData().postValue(
                    ResourceResult(ResourceState.ERROR, null, null)
                )
            }
        }

        /**
         * Each emission is posted as SUCCESS. If several are posted in quick succession, LiveData
         * observers may see only the last one, since postValue keeps just the latest pending
         * value.
         */
        override fun onNext(data: VideoPartData) {
            data?.let {

                getVideoPartLiveData().postValue(
                    ResourceResult(
                        ResourceState.SUCCESS,
                        data,
                        null
                    )
                )
            } ?: run {

                getVideoPartLiveData().postValue(
                    ResourceResult(ResourceState.ERROR, null, null)
                )
            }
        }

    }

    /**
     * Maps the use case's Boolean to a state. For example, onNext(true) posts
     * ResourceResult(SUCCESS, true, null), while onNext(false) posts ResourceResult(RECALL, false,
     * null).
     */
    inner class EncodingObserver : DisposableObserver<Boolean>() {
        override fun onComplete() {
        }

        /**
         * Reports errors the same way as UploadObserver, but to the encoding status LiveData.
         */
        override fun onError(err: Throwable) {
            err?.let {

                getEncodingStatus().postValue(
                    ResourceResult(
                        ResourceState.ERROR,
                        null,
                        ApiRequestHelper.parseError(AppContextProvider.getContext()!!, it).toError()
                    )
                )
            } ?: run {

                getEncodingStatus().postValue(
                    ResourceResult(ResourceState.ERROR, null, null)
                )
            }
        }

        override fun onNext(data: Boolean) {
            data?.let {

                if (it) {
                    getEncodingStatus().postValue(
                        ResourceResult(
                            ResourceState.SUCCESS,
                            it,
                            null
                        )
                    )
                } else {
                    getEncodingStatus().postValue(
                        ResourceResult(
                            ResourceState.RECALL,
                            it,
                            null
                        )
                    )
                }
            } ?: run {
                getEncodingStatus().postValue(
                    ResourceResult(ResourceState.ERROR, null, null)
                )
            }
        }
    }

    /**
     * Works like UploadObserver but reports to combineLiveData, so combine results stay separate
     * from part upload results.
     */
    inner class CombineObserver : DisposableObserver<VideoPartData>() {
        override fun onComplete() {
        }

        override fun onError(err: Throwable) {
            err?.let {

                getCombineLiveData().postValue(
                    ResourceResult(
                        ResourceState.ERROR,
                        null,
                        ApiRequestHelper.parseError(AppContextProvider.getContext()!!, it).toError()
                    )
                )
            } ?: run {

                getCombineLiveData().postValue(
                    ResourceResult(ResourceState.ERROR, null, null)
                )
            }
        }

        override fun onNext(data: VideoPartData) {
            data?.let {

                getCombineLiveData().postValue(
                    ResourceResult(
                        ResourceState.SUCCESS,
                        data,
                        null
                    )
                )
            } ?: run {

                getCombineLiveData().postValue(
                    ResourceResult(ResourceState.ERROR, null, null)
                )
            }
        }

    }
}
