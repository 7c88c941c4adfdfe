/*
 * Lets a profile screen pick a photo, compress it off the main thread, post it to an upload URL,
 * and delete the current photo, with each result published through live data. onImageSelected
 * starts two tasks at once: compressing the picked image (uploadImage, compressAndSave,
 * compressBitmap) and requesting an upload URL. Whichever task finishes second calls postImage,
 * because imageFile and pendingMediaUrl hold the first task's result. After an upload, the built
 * photo URL goes to mediaUrlLiveData, or an empty string if the upload fails.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.extensions.emptyString
import app.ids.StringRes
import app.lifecycle.PendingLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.BitmapCompressedListener
import au.com.sollatra.basemodule.util.ImageFileHelper
import au.com.sollatra.basemodule.util.loadBitmapFromUri
import au.com.sollatra.basemodule.util.viewModel.ViewModelBase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.DeleteProfileImageUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetMediaUrlUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPhotoUseCase
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch
import media.upload.MediaUploadUrlViewData
import media.upload.UploadImageViewData
import java.io.File

@Instrumented
class MediaViewModel(
    private val getMediaUrlUseCase: GetMediaUrlUseCase,
    private val postPhotoUseCase: PostPhotoUseCase,
    private val deleteProfileImageUseCase: DeleteProfileImageUseCase
) : ViewModelBase() {
    /**
     * After a successful upload this holds the full photo URL. It holds an empty success after an
     * upload error or a successful delete, and an error carrying a message when a delete fails.
     */
    val mediaUrlLiveData = PendingLiveData<ViewResult<String>>()
    val mediaLiveData = PendingLiveData<ViewResult<MediaUploadUrlViewData>>()
    val uploadLiveData = PendingLiveData<ViewResult<UploadImageViewData>>()
    /**
     * Holds the compressed file. saveImageFile sets it, and a new selection or a successful delete
     * clears it.
     */
    var imageFile: File? = null
    var isUploading = false
    /**
     * Only a successful delete writes this or isUploading, and nothing here sets it back to false.
     */
    var isDeleted = false
    var imageUri: Uri? = null
    /**
     * Holds an upload URL that arrived before compression finished. saveImageFile uses it once and
     * then clears it.
     */
    private var pendingMediaUrl: String? = null

    fun resetUpload() = uploadLiveData.postValue(ViewResult.loading())

    private fun saveImageFile(file: File) {
        imageFile = file
        // The URL is cleared before posting, so a later compressed file is kept without being
        // posted a second time.
        pendingMediaUrl?.let {
            pendingMediaUrl = null
            postImage(it, file)
        }
    }

    private fun postImage(mediaUrl: String, image: File) {
        useCaseTaskWithLiveData(
            postPhotoUseCase.postPhoto(mediaUrl, image),
            uploadLiveData,
            { onPhotoUploaded(it) },
            error = { onUploadError(it) })
    }

    // Compresses the bitmap in the background and keeps the resulting file for the next upload.
    private fun compressAndSave(mImageBitmap: Bitmap, fileName: String) {
        val bitMapCompressed: BitmapCompressedListener = object : BitmapCompressedListener {
            override fun onGetBitmapCompressed(compressedImageFileAbsolutePath: File) {
                saveImageFile(compressedImageFileAbsolutePath)
            }
        }
        compressBitmap(mImageBitmap, fileName, bitMapCompressed)
    }

    private fun buildImageUrl(photoName: String): String {
        // The name is appended to the base string as it is, with nothing between them. An empty
        // name, as passed when the filename is missing, yields the base string alone.
        return Uri.parse("https://profile.photos.example$photoName").buildUpon()
            .toString()
    }

    fun uploadImage(data: Uri) {
        // A null context or a failed load both leave no bitmap. In that case only a log line is
        // written, no file is produced, and any pending URL stays unused.
        val mImageBitmap = AppContextProvider.getContext()?.let {
            it.loadBitmapFromUri(data)
        }
        if (mImageBitmap != null) {
            // At 1700000000 seconds the name is "image1700000000.jpg". Two picks within the same
            // second get the same name.
            compressAndSave(mImageBitmap, "image" + getTimestamp() + ".jpg")
        } else {
            LogInstrumentation.e("uploadFile", "Error getting compressed image")
        }
    }

    private fun compressBitmap(
        bitmapForSaved: Bitmap,
        filename: String,
        bitmapCompressedListener: BitmapCompressedListener?
    ) {
        AsyncTaskInstrumentation.execute(
            ImageFileHelper.CompressBitmapTask(
                filename,
                bitmapForSaved, false, bitmapCompressedListener
            )
        )
    }

    // Seconds since the epoch, used to make file names unique.
    fun getTimestamp(): String {
        // Whole seconds, truncated: 1234567 ms gives "1234".
        return (System.currentTimeMillis() / 1000).toString()
    }

    fun deleteProfileImage() {
        viewModelScope.launch {
            // Collects the delete flow in viewModelScope. Only Success and Error results change
            // state, so any other result is ignored.
            deleteProfileImageUseCase.deleteProfileImage(AppConfig.getApiVersion())
                .collect {
                    if (it is ViewResult.Success) {
                        imageFile = null
                        mediaUrlLiveData.postValue(ViewResult.success(String.emptyString()))
                        isUploading = false
                        isDeleted = true
                    }
                    if (it is ViewResult.Error) {
                        // Falls back to the generic error text. This is still null if no context
                        // is available.
                        val errorMessage = it.errorViewData?.message ?: run {
                            AppContextProvider.getContext()?.getString(StringRes.genericError)
                        }
                        mediaUrlLiveData.postValue(ViewResult.error(errorMessage))
                    }
                }
        }
    }

    fun onImageSelected(uriPath: Uri?) {
        // Any URL left from an earlier pick is dropped, so it cannot be attached to the new image.
        pendingMediaUrl = null
        uriPath?.let {
            imageFile = null
            uploadImage(it)
        }
        // The URL is requested even when uriPath is null. With no file to post, that URL is then
        // simply held as pending.
        useCaseTaskWithLiveData(
            getMediaUrlUseCase.getMediaURL(),
            mediaLiveData,
            { onMediaUrlLoaded(it) })
    }

    private fun onMediaUrlLoaded(urlViewData: MediaUploadUrlViewData?) {
        urlViewData?.let {
            val mediaUrl = it.url
            val image = imageFile
            // The photo is posted now if a compressed file is already held when the URL arrives.
            // Otherwise the URL is kept and the photo is posted once compression finishes.
            if (image != null) {
                // A null URL is passed on as an empty string.
                postImage(mediaUrl ?: "", image)
            } else {
                pendingMediaUrl = mediaUrl ?: ""
            }
        }
    }

    private fun onPhotoUploaded(view: UploadImageViewData?) {
        val filename = view?.filename
        mediaUrlLiveData.postValue(ViewResult.success(buildImageUrl(filename ?: "")))
    }

    private fun onUploadError(it: ViewResult.Error<UploadImageViewData>) {
        // An upload failure is reported as a success with an empty URL, not as an error.
        mediaUrlLiveData.postValue(ViewResult.success(String.emptyString()))
    }
}
