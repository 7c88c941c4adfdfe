/*
 * Uploads the edited photos and videos of a main gallery and an imperfections gallery, then
 * submits the resulting list of media to a form endpoint. uploadMediaToServer stores the galleries
 * and submit keys and then fetches an upload URL. Each URL received starts a chain that loads one
 * edited photo through Glide, writes it to a file, posts it, rewrites its pathImage to the server
 * address and moves on to the next photo. When the photos run out, edited videos are handed to
 * observers of videoUploadLiveData, who are expected to call onFileAdded. With no videos the chain
 * goes straight to sendAllUrlLoaded, which posts a JSON body of guid;path entries. Progress,
 * errors and the resulting page action are published through uploadStateFlow.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import minolio.action.mapper.OpenWithPageSelraNoMapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.media.MediaUploadUrlViewData
import au.com.sollatra.globalsellmodule.domain.entity.media.PhotoUploadViewData
import au.com.sollatra.globalsellmodule.domain.usecase.PhotoMediaUseCase
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonObject
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.getApiErrorViewData
import imagetransform.RotateTransformation
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import mediamapper.PhotoUploadMapper
import mediamapper.UploadUrlMapper
import org.json.JSONObject
import injection.getService
import app.result.ViewResult
import app.tracking.TrackingErrorData
import upload.PhotoFileCallback
import upload.UploadPhotoUtils

/**
 * Upload steps run on IO coroutines and in Glide callbacks, but the final submit reads the gallery
 * lists, guid lists, keys and URL from fields. A new call to uploadMediaToServer therefore
 * replaces the data that any chain still running will submit.
 */
class UploadMediaViewModel(
    private val photoMediaUseCase: PhotoMediaUseCase,
    private val uploadUrlMapper: UploadUrlMapper,
    private val photoUploadMapper: PhotoUploadMapper,
    private val openWithPageActionMapper: OpenWithPageSelraNoMapper,
) : BaseViewModel() {

    private lateinit var mGson: Gson
    private lateinit var mMemberId: String
    /**
     * Endpoint for the final submit in sendAllUrlLoaded; it is set on each uploadMediaToServer
     * call and read only there.
     */
    lateinit var mUrl: String
    /**
     * Holds the submit keys with empty strings removed. The first key receives the main gallery
     * and the last key receives the imperfections, so with a single key both use the same key.
     */
    private lateinit var mSubmitKey: List<String>
    private var submitToggleValue: String? = null
    /**
     * Holds the upload URL and the image server prefix. uploadPhoto uses the url, and a successful
     * upload prefixes imageServer onto the returned file name.
     */
    var mediaUploadUrlData: MediaUploadUrlViewData? = null
    /**
     * Media already known for the main gallery. Entries are matched to gallery paths by index to
     * decide whether an existing guid can be reused.
     */
    lateinit var mListOfMediaGuid: List<MediaItemViewData>
    lateinit var mListOfMediaImperfectionGuid: List<MediaItemViewData>
    /**
     * Set in sendAllVideoUpload to the last edited video, and written by onFileAdded. It must be
     * initialized before onFileAdded runs, or the lateinit access throws.
     */
    lateinit var mediaDetailDataView: PhotoDetailDataView

    var file: File? = null
    var mediaFileName: String? = null
    /**
     * Becomes true when the last pending video is posted to observers; read through isLastUpload.
     */
    private var lastUpload = false
    /**
     * Gallery entries whose pathImage values are overwritten with server paths as uploads succeed,
     * so the final body carries the uploaded locations.
     */
    private var mainGalleryPhotosGalleryHash: List<PhotoDetailDataView> = emptyList()
    private var imperfectionsGalleryPhotosHash: List<PhotoDetailDataView> = emptyList()

    private val uploadStateFlow: MutableStateFlow<ViewResult<Any>> = MutableStateFlow(ViewResult.idle())
    private val uploadState: StateFlow<ViewResult<Any>> = uploadStateFlow
    /**
     * Hands the fetched upload URL from getServerUrlMedia to the collector in uploadMediaToServer.
     * A null value means there is nothing pending.
     */
    private val uploadUrlFlow = MutableStateFlow<MediaUploadUrlViewData?>(null)
    private var uploadUrlJob: Job? = null

    var isUploading = false

    /** Whether a video upload started, so the split receiver is registered. */
    var videoUploadStarted = false
    private val loading = ObservableBoolean(true)
    private var videoUploadLiveData = MutableLiveData<PhotoDetailDataView>()
    private var submitToggleLiveData = MutableLiveData<Boolean>()

    fun getUploadState(): StateFlow<ViewResult<Any>> = uploadState
    fun isLastUpload() = lastUpload
    /**
     * Returns false while the LiveData has never been set, because orFalse maps a null value to
     * false.
     */
    fun getSubmitToggleValue(): Boolean = submitToggleLiveData.value.orFalse()
    fun setSubmitToggleValue(value: Boolean?) {
        submitToggleLiveData.value = value.orFalse()
    }
    /**
     * The JVM name keeps Java and data-binding callers from seeing a plain isLoading getter; the
     * flag starts as true.
     */
    @JvmName("isUploadLoading")
    fun isLoading() = loading
    fun getVideoUploadLiveData(): MutableLiveData<PhotoDetailDataView> = videoUploadLiveData
    fun setStartVideoUpload(startVideoUploadValue: PhotoDetailDataView?) {
        getVideoUploadLiveData().value = startVideoUploadValue
    }

    /**
     * Creates the Gson instance on first use and reuses it for every later response mapping.
     */
    private fun gsonOf(): Gson {
        if (!::mGson.isInitialized) {
            mGson = Gson()
        }
        return mGson
    }

    fun resetUploading() {
        this.isUploading = false
        this.uploadStateFlow.value = ViewResult.idle()
    }

    /**
     * Called after an observer of videoUploadLiveData has uploaded the video. It stores the new
     * location on the current video entry and then runs the final submit.
     */
    fun onFileAdded(fileName: String) {
        mediaDetailDataView.pathImage = fileName
        sendAllUrlLoaded(AppContextProvider.getApplication())
    }

    /**
     * Null media lists become empty lists, but null gallery lists keep the gallery lists from the
     * previous call. Cancelling the earlier job stops its collector before a new one starts.
     */
    fun uploadMediaToServer(
        url: String,
        memberId: String,
        mediaMainGallery: List<MediaItemViewData>?,
        mediaImperfection: List<MediaItemViewData>?,
        mainGalleryList: List<PhotoDetailDataView>?,
        imperfectionsGalleryList: List<PhotoDetailDataView>?,
        submitKeyList: List<String>,
        imperfectionToggleValue: String?,
    ) {
        this.mMemberId = memberId
        this.mUrl = url
        this.uploadStateFlow.value = ViewResult.loading()
        this.submitToggleValue = imperfectionToggleValue
        this.mListOfMediaGuid = mediaMainGallery.orEmpty()
        this.mListOfMediaImperfectionGuid =
            mediaImperfection.orEmpty()
        // Filtering out empty keys makes firstOrNull and lastOrNull in sendAllUrlLoaded refer to
        // real keys.
        this.mSubmitKey = submitKeyList.filterNot { it.isEmpty() }

        mainGalleryList?.let { mainGalleryPhotosGalleryHash = it }
        imperfectionsGalleryList?.let { imperfectionsGalleryPhotosHash = it }

        uploadUrlJob?.cancel()
        uploadUrlJob = viewModelScope.launch(Dispatchers.IO) {
            getServerUrlMedia()
            // A StateFlow never completes, so this collector stays active until the next submit or
            // until viewModelScope is cancelled. Null values are skipped.
            uploadUrlFlow.catch { reportError(throwable = it) }.collect { value ->
                value?.let {
                    // Clearing the data first means a failed URL mapping leaves no stale URL from
                    // an earlier submit.
                    mediaUploadUrlData = null
                    onUploadUrlLoaded(it)
                }
            }
        }
    }

    /**
     * Errors from the use case are reported and end the flow without a URL, so the collector never
     * starts the upload chain. Each mapped response is pushed into uploadUrlFlow.
     */
    private suspend fun getServerUrlMedia() {
        val token = AppContextProvider.getApplication()?.getService()?.getToken() ?: ""
        photoMediaUseCase.getMediaUploadURL(
            token,
            mMemberId,
        ).catch {
            reportError(throwable = it)
        }.map {
            uploadUrlMapper.executeMapping(it)
        }.collect {
            uploadUrlFlow.emit(it)
        }
    }

    private fun onUploadUrlLoaded(uploadUrl: MediaUploadUrlViewData?) {
        // A StateFlow drops a value equal to the current one. Resetting to null lets a later
        // identical URL response trigger the chain again.
        uploadUrlFlow.value = null
        if (uploadUrl != null) {
            this.mediaUploadUrlData = uploadUrl
            val mainGalleryPhotos = mainGalleryPhotosGalleryHash.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY && it.isEdit }
            val imperfectionsPhotos = imperfectionsGalleryPhotosHash.filter { it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY && it.isEdit }
            // When there are no edited photos, the chain skips straight to the video step.
            if (mainGalleryPhotos.isEmpty() && imperfectionsPhotos.isEmpty()) {
                sendAllVideoUpload()
            } else {
                uploadPhotoAt(0, mainGalleryPhotos, imperfectionsPhotos)
            }
        }
    }

    /**
     * Uploads the photo at indexPhotoUpload, and its callbacks call uploadNextPhoto, so the photos
     * are processed one at a time. If the index is past the combined size, the chain moves on to
     * the videos.
     */
    private fun uploadPhotoAt(
        indexPhotoUpload: Int,
        listMainGalleryPhotos: List<PhotoDetailDataView>?,
        listImperfectionsGalleryPhotos: List<PhotoDetailDataView>?,
    ) {
        val token = AppContextProvider.getApplication()?.getService()?.getToken() ?: ""

        // The combined list is used only for the bounds check. The element itself is read from
        // whichever single list the index falls in.
        val galleryPhotos = (listMainGalleryPhotos.orEmpty() + listImperfectionsGalleryPhotos.orEmpty()).toMutableList()
        if (indexPhotoUpload >= galleryPhotos.size) {
            sendAllVideoUpload()
            return
        }

        // Main gallery photos are uploaded first; the imperfection list is then walked from index 0 again
        val photoList = if (indexPhotoUpload < (listMainGalleryPhotos?.size ?: 0)) {
            listMainGalleryPhotos
        } else {
            listImperfectionsGalleryPhotos
        }

        // If the chosen list has no element at this index, no load is started and the chain goes
        // no further.
        photoList?.getOrNull(indexPhotoUpload)?.let { mediaDetail ->
            mediaDetail.uriImage = mediaDetail.uriImage ?: Uri.parse(mediaDetail.uriString ?: "")

            try {
                AppContextProvider.getApplication()?.let { context ->
                    val source: Any? = if (mediaDetail.pathImage.isEmpty()) {
                        mediaDetail.uriImage
                    } else {
                        mediaDetail.pathImage
                    }

                    Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .transform(RotateTransformation(mediaDetail.rotateImageDegrees))
                        .into(
                            createUploadTarget(
                                token,
                                mediaDetail,
                                indexPhotoUpload,
                                listMainGalleryPhotos,
                                listImperfectionsGalleryPhotos
                            )
                        )
                }
            } catch (exception: FileNotFoundException) {
                reportError(throwable = exception)
            }
        }
    }

    /**
     * Builds the Glide target for one photo. The decoded bitmap is written to a file, and that
     * file is posted to the upload URL on an IO coroutine.
     */
    private fun createUploadTarget(
        auth: String,
        mediaDetail: PhotoDetailDataView,
        indexPhotoUpload: Int,
        listMainGalleryPhotos: List<PhotoDetailDataView>?,
        listImperfectionsGalleryPhotos: List<PhotoDetailDataView>?,
    ): SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?,
        ) {
            val uploadPhotoUtils = UploadPhotoUtils(object : PhotoFileCallback {
                override fun photoFileSuccess(file: File) {
                    viewModelScope.launch(Dispatchers.IO) {
                        uploadPhoto(auth, file, mediaDetail)
                            .onSuccess {
                                // Replaces the local path with the server location, so that
                                // sendAllUrlLoaded submits the uploaded address.
                                mediaDetail.pathImage = "${mediaUploadUrlData?.imageServer}${it.fileName}"
                                uploadNextPhoto(indexPhotoUpload, listMainGalleryPhotos, listImperfectionsGalleryPhotos)
                            }
                            .onFailure { exception ->
                                reportError(throwable = exception)
                            }
                    }
                }
            })
            uploadPhotoUtils.createPhotoFile(
                resource,
                mediaDetail,
                "image.jpg"
            )
        }

        // A failed image load reports an error and stops the chain, because the next photo is
        // never requested.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            reportError()
        }
    }

    /**
     * Advances the index through the main list and then restarts at 0 on the imperfections list
     * with an empty main list. For example, with 2 main and 3 imperfection photos the order is
     * main 0, main 1, then imperfection 0, 1 and 2. Index 3 exceeds the combined size of 3, which
     * starts the video step. With an empty main list the first check compares against -1 and never
     * matches.
     */
    private fun uploadNextPhoto(
        currentIndex: Int,
        listMainGalleryPhotos: List<PhotoDetailDataView>?,
        listImperfectionsGalleryPhotos: List<PhotoDetailDataView>?,
    ) {
        if (currentIndex == (listMainGalleryPhotos?.size ?: 0) - 1) {
            uploadPhotoAt(0, emptyList(), listImperfectionsGalleryPhotos)
            return
        }
        uploadPhotoAt(currentIndex + 1, listMainGalleryPhotos, listImperfectionsGalleryPhotos)
    }

    /**
     * The tracked message prefers the throwable's message. The published error state carries only
     * errorMessage.
     */
    private fun reportError(errorMessage: String = String.empty(), throwable: Throwable? = null) {
        baseTracker.track(
            TrackingViewData(
                error = TrackingErrorData.ApiError(message = throwable?.message ?: errorMessage),
            )
        )
        uploadStateFlow.value = ViewResult.error(errorMessage)
    }

    /**
     * If the flow completes without a mapped value, first throws, and that exception also ends up
     * in the failed Result.
     */
    private suspend fun uploadPhoto(
        auth: String,
        file: File,
        mediaDetail: PhotoDetailDataView
    ): Result<PhotoUploadViewData> = runCatching {
        // Only the first emission that maps is used. Any exception becomes a failed Result instead of being
        // thrown.
        photoMediaUseCase.postPhotoToBeUpload(
            auth,
            mediaUploadUrlData?.url ?: "",
            mMemberId,
            file
        ).mapNotNull {
            photoUploadMapper.executeMapping(it)
        }.first()
    }

    /**
     * Posts every edited main-gallery video to observers and records the last one in
     * mediaDetailDataView. The final submit then waits for onFileAdded; when there are no videos,
     * it runs at once.
     */
    private fun sendAllVideoUpload() {
        val videos =
            mainGalleryPhotosGalleryHash.filter { it.photoDetailState == PhotoDetailState.VIDEO_NOT_EMPTY && it.isEdit }

        if (videos.isNotEmpty()) {
            videos.forEachIndexed { index, mediaDetail ->
                if (index == videos.size.minus(1)) {
                    lastUpload = true
                }
                mediaDetailDataView = mediaDetail
                videoUploadLiveData.postValue(mediaDetail)
            }
        } else {
            sendAllUrlLoaded()
        }
    }

    private fun sendAllUrlLoaded(context: Context? = AppContextProvider.getApplication()) {
        val token = context?.getService()?.getToken() ?: ""

        val bodyRequest = JSONObject()
        // Both photos and videos with content are included, whether or not they were edited in
        // this session.
        val mainGalleryPhoto = mainGalleryPhotosGalleryHash.filter {
            it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY || it.photoDetailState == PhotoDetailState.VIDEO_NOT_EMPTY
        }.map { it.pathImage }
        val imperfectionsGalleryPhoto = imperfectionsGalleryPhotosHash.filter {
            it.photoDetailState == PhotoDetailState.PHOTO_NOT_EMPTY || it.photoDetailState == PhotoDetailState.VIDEO_NOT_EMPTY
        }.map { it.pathImage }

        // Each entry is sent as "<guid>;<path>"; a changed path gets a fresh guid
        val mediaGuidList = mainGalleryPhoto.mapIndexed { index, s ->
            (mListOfMediaGuid.getOrNull(index)?.mediaGuid ?: UUID.randomUUID().toString())
                .let {
                    // Matching is by index and ignores case. For example, a known item at index 0
                    // with url "a.jpg" and guid g1, matched with path "A.JPG", gives "g1;A.JPG".
                    // The path "b.jpg" gets a new UUID, and an index with no known item also gets
                    // a new UUID.
                    if (s.equals(mListOfMediaGuid.getOrNull(index)?.url, true).not()) {
                        "${UUID.randomUUID()};$s"
                    } else {
                        "$it;$s"
                    }
                }

        }.toMutableList()
        val mediaImperfectionGuidList = imperfectionsGalleryPhoto.mapIndexed { index, s ->
            (mListOfMediaImperfectionGuid.getOrNull(index)?.mediaGuid ?: UUID.randomUUID().toString())
                .let {
                    if (s.equals(mListOfMediaImperfectionGuid.getOrNull(index)?.url, true).not()) {
                        "${UUID.randomUUID()};$s"
                    } else {
                        "$it;$s"
                    }
                }

        }.toMutableList()

        mSubmitKey.firstOrNull()?.let { mainGalleryBodyKey ->
            bodyRequest.put(
                mainGalleryBodyKey,
                mediaGuidList.joinToString(separator = ",")
            )
        }

        // The toggle value is sent only when the submit keys include this key, compared without
        // regard to case.
        val toggleBodyKey = mSubmitKey.firstOrNull { it.equals("show-imperfection-photos", true) }
        if (toggleBodyKey.isNotNullOrEmpty()) {
            bodyRequest.put(toggleBodyKey!!, submitToggleValue)
        }
        bodyRequest.put("main-gallery-NumberOfImages", mainGalleryPhoto.size.orDefault(0))
        bodyRequest.put("imperfection-gallery-NumberOfImages", imperfectionsGalleryPhoto.size.orDefault(0))

        // When the imperfections list is empty, no imperfection key is written. When there is only
        // one key, this put replaces the main gallery value under that same key.
        if (mediaImperfectionGuidList.isNotEmpty()) {
            mSubmitKey.lastOrNull()?.let { imperfectionBodyKey ->
                bodyRequest.put(
                    imperfectionBodyKey,
                    mediaImperfectionGuidList.joinToString(separator = ",")
                )
            }
        }

        // Posts the body to mUrl. Each response is reparsed with the MinoLio Gson into a TypeData,
        // and only an OpenWithPageActionData is mapped to a page action; any other type becomes
        // Unit.
        viewModelScope.launch(Dispatchers.IO) {
            photoMediaUseCase.uploadPhotoUrl(
                token,
                mUrl,
                mMemberId,
                bodyRequest,
            ).map { typeData ->
                val element = gsonOf().toJsonTree(typeData)
                // A response that does not serialize to a JSON object is parsed as an empty
                // object.
                val asJsonObject = if (element is JsonObject) element.asJsonObject else JsonObject()
                val gson = MinoLioRestAPIGsonManager.create().create()
                val action = gson.fromJson(asJsonObject, TypeData::class.java)
                if (action is OpenWithPageActionData) {
                    openWithPageActionMapper.executeMapping(action)
                } else {
                    Unit
                }
            }.onCompletion { cause ->
                if (cause is CancellationException) {
                    uploadStateFlow.value = ViewResult.cancelled(cause.message)
                } else if (cause != null) {
                    val apiError = getApiErrorViewData(context, cause)
                    baseTracker.track(
                        TrackingViewData(
                            error = TrackingErrorData.ApiError.from(apiError),
                        )
                    )
                    uploadStateFlow.value = ViewResult.error(apiError.message, apiError)
                }
            }.catch { }.collect {
                when (it) {
                    is OpenWithPageSelraNo -> {
                        uploadStateFlow.value = ViewResult.success(it)
                    }
                }
            }
        }
    }
}
