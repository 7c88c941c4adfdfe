/*
 * Runs a Compose page for editing a listing's main and imperfection photo galleries and one video,
 * built from the GalleryTentaclePageViewData in the navigation arguments. User actions funnel
 * through manageActions, which opens the bottom sheet, starts camera or picker launchers whose
 * results feed the galleries' callbacks, or submits all media. A picked or recorded video is
 * copied and checked, then an emission from the upload view model starts SplitVideoService. Its
 * broadcasts report progress and the part files, which are uploaded one after another, combined
 * and then encoded. The shared Handler, progress dialog and galleryViewModel state carry that
 * chain, and onCancel tears all of it down.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.dialog.compose.DialogCameraContentComponent as PhotoActionSheet
import app.dialog.compose.DialogVideoContentComponent as VideoActionSheet
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.actions.BottomSheetDialogActionsVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.FileUtils
import au.com.sollatra.basemodule.util.Permissions
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.openUrl
import au.com.sollatra.basemodule.util.requestPermissions
import au.com.sollatra.basemodule.util.runSafely
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.media.MediaUploadUrlViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerPhotoExamplesTooltipViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.ui.dialog.SingleVideoDialogFragment
import au.com.sollatra.globalsellmodule.ui.dialog.UploadVideoDialogFragment
import au.com.sollatra.globalsellmodule.util.MediaValidationManager
import au.com.sollatra.globalsellmodule.viewmodel.SectionListViewModel
import au.com.sollatra.globalsellmodule.viewmodel.UploadMediaViewModel
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request.VideoUploadDataRequest
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import au.com.sollatra.ugvmodule.photo.compose.gallery.actions.GalleryActionVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.util.videoUtil.service.SplitVideoService
import composeutils.getColor as toColor
import com.newrelic.agent.android.instrumentation.Instrumented
import dialogs.createDialog
import au.com.sollatra.bellobasemodule.extension.empty
import extensions.hasItems
import app.extensions.observeSafely
import app.extensions.showToast
import app.injection.MinoLioStrings
import minolio.getTrackerService
import minolio.getUserAuth
import helpers.ControlLinkView
import app.ui2.MinoLioActionHandler
import app.ui2.copyUriToFile
import kotlinx.coroutines.launch
import app.ui.media.MediaPicker
import app.result.ResourceResult
import styling.getTextStyle as toTextStyle
import textstyle.TextStyleFactory
import videoinfo.VideoSpecsReader
import videospecs.VideoSpecs
import app.flags.VideoUploadViewModel
import java.io.File
import java.io.IOException
import java.io.Serializable

@Instrumented
class GalleryManagerComposeFragment : MinoLioComposeFragment(),
    UploadVideoDialogFragment.CancelCallback {

    /**
     * Holds photosData, which onCreate unpacks into tentaclePageViewData and pageData.
     */
    private val navArgs by navArgs<GalleryManagerComposeFragmentArgs>()

    private val uploadMediaViewModel by viewModels<UploadMediaViewModel>()
    /**
     * Owns the per-part video upload, combine and encoding state; its three LiveData streams are
     * observed in observeViewModels and reset to DEFAULT by resetUploadState.
     */
    private val galleryViewModel by viewModels<VideoUploadViewModel>()
    /**
     * Supplies the sections drawn in the preview bottom sheet (type 2); PopupSelraNo and
     * GalleryActionVD.Expand fill it.
     */
    private val sectionsVM by viewModels<SectionListViewModel>()

    /**
     * Set only in onCreate and only when navArgs.photosData is non-null; every getter and
     * composable below reads it, so a null photosData makes the first read throw.
     */
    private lateinit var tentaclePageViewData: GalleryTentaclePageViewData
    /**
     * A "file:" URI string for the temp file the camera writes to; onPhotoCaptured parses it once
     * the camera returns OK.
     */
    private var photoUri: String = String.empty()
    /**
     * Content URI handed to the video camera; onVideoCaptured reads it instead of anything in the
     * result intent.
     */
    private var videoCaptureUri: Uri? = null
    /**
     * Absolute path of the video being handled: the camera temp file for recordings, the copied
     * file for picks; startVideoSplit sends it to the split service.
     */
    private var videoFilePath: String = String.empty()
    /**
     * Cleared before each handleSelectedVideo call and set from the spec check, so the result
     * handlers add a video to the gallery only when that check passed.
     */
    private var videoSpecsValid: Boolean = false
    /**
     * Chooses which gallery a captured or picked photo goes to; AddPhoto, Expand, Rotate and
     * Remove set it, and AddVideo leaves it alone, since videos only go to the main gallery.
     */
    private var imperfectionFlow: Boolean = false

    /**
     * Either the dialog restored from childFragmentManager by tag or a new instance, chosen in
     * onCreate; the progress methods read its current progress and add to it.
     */
    private var progressDialog: UploadVideoDialogFragment? = null

    /**
     * Built once in initVideoSplitReceiver and registered or unregistered as the lifecycle moves.
     */
    private var videoSplitReceiver: BroadcastReceiver? = null
    private var videoSplitIntent: Intent? = null
    /**
     * Runs the delayed encoding retry; onCancelInternal and onDestroy clear all its callbacks,
     * which drops a pending retry.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var pendingRunnable: Runnable? = null

    /**
     * Filled by RegisterObservers from viewModel.visible; InnerColumn shows the imperfection
     * gallery only while it holds true, and shows nothing while it is still null.
     */
    private var imperfectionGalleryVisible: State<Boolean>? = null
    private var bottomSheetType: MutableState<Int?>? = null // 0-Image, 1-video, 2-preview
    /**
     * Set in onAttach when the context is a FragmentActivity and again in onViewCreated;
     * showErrorView uses it for the toast.
     */
    private lateinit var fragmentActivity: FragmentActivity
    private var mediaPicker: MediaPicker? = null

    /**
     * Computed on every read from the page data, so it reflects a gallery replaced in
     * tentaclePageViewData; a section whose component is not a GalleryComponentVD yields null.
     */
    private val mainGallery: GalleryComponentVD?
        get() = tentaclePageViewData.mainGallery?.composeComponentVD as? GalleryComponentVD

    private val imperfectionGallery: GalleryComponentVD?
        get() = tentaclePageViewData.imperfectionGallery?.composeComponentVD as? GalleryComponentVD

    /**
     * Calls photoDetailFlow on every read, so each access returns the gallery's current photo list
     * rather than a stored copy.
     */
    private val mainPhotoDetails: List<PhotoDetailDataView>?
        get() = mainGallery?.photoDetailFlow?.invoke()

    private val imperfectionPhotoDetails: List<PhotoDetailDataView>?
        get() = imperfectionGallery?.photoDetailFlow?.invoke()

    /**
     * Full teardown of a running upload: the delayed retry is dropped first so it cannot restart
     * encoding, the dialog is dismissed only when visible, then temp files, split service,
     * subscriptions and the upload view model are reset.
     */
    private fun onCancelInternal() {
        handler.removeCallbacksAndMessages(null)
        progressDialog?.let {
            if (it.isVisible) {
                it.dismiss()
            }
        }
        clearTempVideoFiles()
        resetUploadState()
        uploadMediaViewModel.resetUploading()
        uploadMediaViewModel.setStartVideoUpload(null)
    }

    private fun resetUploadState() {
        // The split service is stopped and subscriptions disposed before the streams are reset, so
        // no late part result lands after the reset.
        uploadMediaViewModel.isUploading = true
        stopVideoSplitService()
        galleryViewModel.disposeSubscriptions()
        clearTempVideoFiles()
        progressDialog?.let {
            with(it.viewModel) {
                // The dialog's view model is nullable here, so its title and count are cleared
                // only when it exists.
                this?.titleText?.set(null)
                this?.visibilityCount?.set(0)
            }
        }

        with(galleryViewModel) {
            // Posting DEFAULT makes each observer in observeViewModels fall into its empty else
            // branch, so a stale SUCCESS or ERROR is not replayed to a new observer; postValue
            // delivers it on the main thread later.
            progress = 0
            getVideoPartLiveData().postValue(ResourceResult<VideoPartData>(ResourceState.DEFAULT, null, null))
            getCombineLiveData().postValue(ResourceResult<VideoPartData>(ResourceState.DEFAULT, null, null))
            getEncodingStatus().postValue(ResourceResult<Boolean>(ResourceState.DEFAULT, null, null))
        }
    }

    private fun stopVideoSplitService() {
        // Uses the intent from initVideoSplitReceiver; nothing is stopped when the fragment has no
        // context.
        context?.stopService(videoSplitIntent)
    }

    /**
     * Deletes the files inside each subfolder of the app's external "Examplecars" folder, then the
     * subfolder; an entry that is a plain file returns null from listFiles and is left, and a
     * subfolder that still holds folders fails to delete because File.delete needs it empty.
     */
    private fun clearTempVideoFiles() {
        val parentDirectory = File(context?.getExternalFilesDir(null), "Examplecars")
        if (parentDirectory.exists()) {
            parentDirectory.listFiles()?.forEach { folder ->
                folder.listFiles()?.let { files ->
                    files.forEach { file ->
                        file.delete()
                    }
                    folder.delete()
                }
            }
        }
        // Also removes the video copy held by the upload view model, which handleSelectedVideo
        // created through copyUriToFile.
        val oneFile = uploadMediaViewModel.file
        if (oneFile?.exists() == true) {
            oneFile.delete()
        }
    }

    /**
     * A non-null upload URL means part uploads were started, so the whole upload is cancelled
     * before the toast; a null message falls back to the default error text.
     */
    fun showErrorView(message: String?) {
        galleryViewModel.getUploadVideoUrl()?.let {
            onCancel()
        }
        fragmentActivity.showToast(
            (message ?: getString(MinoLioStrings.defaultError))
        )
    }

    override fun onCancel() {
        onCancelInternal()
    }

    /**
     * Single entry point for every action from sections, galleries and bottom sheets; the action's
     * runtime type picks the branch, and bottomSheetType (0, 1 or 2) decides what bottomDialog
     * draws before the sheet is shown.
     */
    override fun manageActions(action: SelraNo?) {
        when (action) {
            is PopupSelraNo -> {
                // bottomSheetType stays null until bottomDialog has composed once; until then
                // these writes are dropped and the sheet opens with empty content.
                bottomSheetType?.value = 2
                sectionsVM.setSections(action.content)
                // The sheet is shown from a coroutine in lifecycleScope, as the other show and
                // hide calls below are.
                lifecycleScope?.launch {
                    bottomSheetState()?.show()
                }
            }

            is CloseSelraNo -> {
                lifecycleScope?.launch {
                    bottomSheetState()?.hide()
                }
            }

            is OpenWithPageSelraNo -> {
                MinoLioActionHandler.handleAction(
                    selraNo = action,
                    root = this,
                    viewModel = viewModel,
                    memberId = context?.getTrackerService() ?: ""
                )
            }

            is SubmitSelraNo -> {
                // Submit checks the whole page with a size of 0; only a valid result sends media,
                // otherwise the validator's message is shown as a toast.
                validateMediaUpload(
                    type = MediaValidationManager.Companion.ValidationsUploadMedia.SUBMIT.type,
                    0
                )
                    .let {
                        when (it.isValid()) {
                            true -> {
                                // The toggle section gives both a submit key and the yes/no value
                                // sent with the media.
                                val confirmationSection =
                                    tentaclePageViewData.showImperfectionPhotosToggle as? UiYesNoSwitchControlSectionViewData
                                uploadMediaViewModel.uploadMediaToServer(
                                    url = action.url.orEmpty(),
                                    memberId = context?.getTrackerService() ?: "",
                                    mediaMainGallery = mainGallery?.media,
                                    mediaImperfection = imperfectionGallery?.media,
                                    mainGalleryList = mainPhotoDetails,
                                    imperfectionsGalleryList = imperfectionPhotoDetails,
                                    submitKeyList = listOf(
                                        tentaclePageViewData.mainGallery?.submitKey.orEmpty(),
                                        confirmationSection?.submitKey.orEmpty(),
                                        tentaclePageViewData.imperfectionGallery?.submitKey.orEmpty()
                                    ),
                                    imperfectionToggleValue = confirmationSection?.value
                                )
                            }

                            false -> showErrorView(it.getErrorMessage())
                        }
                    }
            }

            is GalleryActionVD.ClickVideo -> {
                // The local URI is set before asking for permissions so launchVideoPlayer can tell
                // a local file from a server video.
                action.media.uriImage = action.media.uriString?.let { Uri.parse(it) }
                requireActivity().requestPermissions(
                    permissions,
                    onGranted = { launchVideoPlayer(action) }
                )
            }

            is GalleryActionVD.AddPhoto -> {
                // Remembered so onPhotoCaptured and onGalleryResult add the new photos to the
                // gallery that asked for them.
                imperfectionFlow = action.isImperfection
                bottomSheetType?.value = 0
                lifecycleScope?.launch {
                    bottomSheetState()?.show()
                }
            }

            is GalleryActionVD.AddVideo -> {
                bottomSheetType?.value = 1
                lifecycleScope?.launch {
                    bottomSheetState()?.show()
                }
            }

            is GalleryActionVD.Expand -> {
                imperfectionFlow = action.isImperfection
                bottomSheetType?.value = 2
                // Prefers the stored path and uses the local URI string only when the path is null
                // or empty.
                val imageUrl =
                    if (action.media.pathImage.isNotNullOrEmpty()) action.media.pathImage else action.media.uriString
                sectionsVM.setSections(
                    listOf(
                        GenericSingleImageViewData("genericSingleImage", imageUrl = imageUrl)
                            .apply {
                                // Sets the compose component directly so showSection can draw the
                                // image without further mapping; the height cap is 700 with a 1.0
                                // aspect ratio.
                                composeComponentVD = ImageTextComponentVD(
                                    imageUrl = this.imageUrl,
                                    maxHeight = 700,
                                    aspectRatio = 1.0
                                )
                            }
                    )
                )
                lifecycleScope?.launch {
                    bottomSheetState()?.show()
                }
            }

            is GalleryActionVD.Rotate -> {
                imperfectionFlow = action.isImperfection
                // The media object is changed in place and then passed with its index to the
                // gallery's onPhotoDetailClick, which is how the gallery learns of the rotation.
                action.media.rotateImageDegrees = action.rotationDegree
                action.media.isEdit = true
                when {
                    action.isImperfection -> {
                        imperfectionGallery?.onPhotoDetailClick?.invoke(action.media, action.index)
                    }
                    else -> {
                        mainGallery?.onPhotoDetailClick?.invoke(action.media, action.index)
                    }
                }
            }

            is GalleryActionVD.Remove -> {
                imperfectionFlow = action.isImperfection
                when {
                    action.isImperfection -> {
                        // Removal is delegated to the gallery through onPositionSelected with the
                        // item index.
                        imperfectionGallery?.onPositionSelected?.invoke(action.index)
                    }
                    else -> {
                        mainGallery?.onPositionSelected?.invoke(action.index)
                        // For the main gallery the video copy kept by the upload view model is
                        // deleted as well, if it exists.
                        uploadMediaViewModel.file?.let {
                            if (it.exists()) {
                                it.delete()
                            }
                        }
                    }
                }
            }

            is BottomSheetDialogActionsVD.OnCancel -> {
                lifecycleScope?.launch {
                    bottomSheetState()?.hide()
                }
            }

            is BottomSheetDialogActionsVD.OnCamera -> {
                // The sheet is hidden at once, before permissions are asked for; the capture
                // starts only after they are granted.
                lifecycleScope?.launch {
                    bottomSheetState()?.hide()
                }
                requireActivity().requestPermissions(
                    permissions,
                    onGranted = { launchPhotoCamera() }
                )
            }

            is BottomSheetDialogActionsVD.OnVideo -> {
                lifecycleScope?.launch {
                    bottomSheetState()?.hide()
                }
                requireActivity().requestPermissions(
                    permissions,
                    onGranted = { launchVideoCamera() }
                )
            }

            is BottomSheetDialogActionsVD.OnGalleryPhoto -> {
                // Here the sheet is hidden inside onGalleryPhotoSelected, so it stays open until
                // permissions are granted.
                requireActivity().requestPermissions(
                    permissions,
                    onGranted = {
                        onGalleryPhotoSelected()
                    }
                )
            }

            is BottomSheetDialogActionsVD.OnGalleryVideo -> {
                requireActivity().requestPermissions(
                    permissions,
                    onGranted = {
                        onGalleryVideoSelected()
                    }
                )
            }

            is MinoLioSelraNo -> {
                // A switch action passes its value to viewModel.setVisible, which
                // RegisterObservers turns into imperfectionGalleryVisible.
                if (action.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SWITCH.type) {
                    action.value?.let {
                        viewModel.setVisible(it)
                    }
                }
            }

            else -> {
                // Any other action is handled only when it is a web link with a non-empty URL;
                // everything else is ignored.
                if (action?.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_WEBLINK.type) {
                    action.url?.let { url ->
                        if (url.isNotNullOrEmpty()) {
                            val authenticate = action.shouldAuthenticate.isNonNullTrue()
                            val isAuthenticated = context?.getUserAuth()?.isSignedIn().isNonNullTrue()
                            when {
                                // A token is requested only when the action asks for
                                // authentication and the user is signed in. Otherwise the url
                                // opens directly, in the app.
                                authenticate && isAuthenticated -> {
                                    context?.getUserAuth()?.getUrlTokenWithCallback(
                                        AppConfig.AppEnvironment.current().tenant,
                                        url,
                                        onSuccess = { urlWithToken ->
                                            openUrlOnSuccess(url, urlWithToken)
                                        },
                                        onError = { ex ->
                                            openUrlOnError(url, ex)
                                        })
                                }
                                else -> {
                                    context?.openUrl(
                                        url = url,
                                        openInExternalBrowser = false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun launchPhotoCamera() {
        try {
            // If creating the temp file or its URI throws IOException, the trace is printed and
            // the camera never opens, so photoUri may still hold an earlier value.
            val file = FileUtils.createTempFile()
            // The camera writes through the content URI below, while the gallery later gets this
            // file-scheme URI of the same file.
            photoUri = "file:${file.absolutePath}"
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileUtils.getUriForFile(file, requireContext())
            )
            takePhotoLauncher.launch(intent)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun launchVideoCamera() {
        try {
            // The same temp file serves as the camera's output and as videoFilePath, which becomes
            // the media file name in handleSelectedVideo.
            val file = FileUtils.createTempFile()
            videoFilePath = file.absolutePath
            videoCaptureUri = FileUtils.getUriForFile(file, requireContext())
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileUtils.getUriForFile(file, requireContext())
            )
            captureVideoLauncher.launch(intent)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun onGalleryPhotoSelected() {
        lifecycleScope?.launch {
            bottomSheetState()?.hide()
        }
        // Photos allow multiple selection, and the result goes to onGalleryResult; mediaPicker is
        // null before onCreate, when nothing is launched.
        mediaPicker?.pickImages(
            isMultipleSelection = true,
            launcher = pickPhotoLauncher
        )
    }

    private fun onGalleryVideoSelected() {
        lifecycleScope?.launch {
            bottomSheetState()?.hide()
        }
        // Videos are limited to a single pick, matching the one-video flow that feeds
        // onVideoPicked.
        mediaPicker?.pickVideos(
            isMultipleSelection = false,
            launcher = pickVideoLauncher
        )
    }

    /**
     * Copies the video to a local file, reads its specs from that copy and sets videoSpecsValid;
     * every failure path ends in showErrorView, and a null uri shows the noVideo message.
     */
    private fun handleSelectedVideo(uri: Uri?, recordedFromCamera: Boolean = false) {
        uri?.let {
            // The ADD_VIDEO check runs with a size of 0 before any file is copied.
            val uploadValidationResult = validateMediaUpload(
                type = MediaValidationManager.Companion.ValidationsUploadMedia.ADD_VIDEO.type,
                0
            )
            if (uploadValidationResult.isValid()) {
                with(uploadMediaViewModel) {
                    when (recordedFromCamera) {
                        true -> {
                            // For a recording the file name is the camera temp path while file is
                            // a fresh copy of the content URI; for a pick both come from the copy.
                            mediaFileName = videoFilePath
                            file = copyUriToFile(requireActivity(), it)
                        }

                        false -> {
                            val file = copyUriToFile(requireActivity(), it)
                            videoFilePath = file.path
                            mediaFileName = videoFilePath
                            this.file = file
                        }
                    }
                }

                // Specs are read from the copied file, not the source URI.
                val videoSpecs = VideoSpecsReader.getVideoSpecs(context, uploadMediaViewModel.file)

                if (videoSpecs != null) {
                    val (validSpecs: Boolean?, invalidSpecs: List<String>?) = videoSpecs.checkVideoSpecs()
                    if (validSpecs != null) {
                        this.videoSpecsValid = validSpecs
                        if (!validSpecs) {
                            val error = when {
                                // checkVideoSpecs adds at most one message, so an invalid result
                                // has exactly one and it is shown as is; several messages would
                                // each be wrapped in videoSpecError and joined with no separator.
                                invalidSpecs?.size == 1 -> invalidSpecs[0]
                                invalidSpecs != null -> invalidSpecs.joinToString(String.empty()) {
                                    getString(
                                        MinoLioStrings.videoSpecError,
                                        it
                                    )
                                }
                                else -> null
                            }
                            showErrorView(error)
                        } else {
                            // A picked video's path is set again to the copy's path; a recording
                            // keeps the camera temp path.
                            videoFilePath = when {
                                !recordedFromCamera -> {
                                    uploadMediaViewModel.file?.path ?: String.empty()
                                }
                                else -> {
                                    videoFilePath
                                }
                            }
                        }
                    } else {
                        // A null validity means at least one spec field was missing.
                        showErrorView(getString(MinoLioStrings.videoSpecsMissing))
                    }
                } else {
                    showErrorView(getString(MinoLioStrings.videoSpecsNotFound))
                }
            } else {
                showErrorView(uploadValidationResult.getErrorMessage())
            }
        } ?: showErrorView(getString(MinoLioStrings.noVideo))
    }

    /**
     * Returns (null, null) when the specs or any of the seven fields are null, otherwise (true,
     * empty) or (false, one message).
     */
    private fun VideoSpecs?.checkVideoSpecs(): Pair<Boolean?, List<String>?> {
        if (this == null) return Pair(null, null)
        if (this.mimeType == null
            || this.height == null
            || this.width == null
            || this.frameRate == null
            || this.bitrate == null
            || this.duration == null
            || this.rotation == null
        ) return Pair(null, null)

        val invalidVideoSpecs = mutableListOf<String>()
        var validSpecs = true

        // Example: a duration of 150,000,000 divides to 150, which is over 100, so the message
        // gets 100 and 150 and the specs are invalid; 100,999,999 divides to 100 and passes.
        if (this.duration!! / 1000000 > 100L) {
            invalidVideoSpecs.add(
                getString(
                    MinoLioStrings.videoTooLong,
                    100,
                    this.duration!! / 1000000
                )
            )
            validSpecs = false
        }
        return Pair(validSpecs, invalidVideoSpecs)
    }

    override fun onBackAction() {
    }

    @Composable
    override fun ShowControlButtons() {
        // Close and next controls each get weight 1f, so they share the row equally, and a lone
        // one fills it.
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            with(tentaclePageViewData) {
                closeControl?.let {
                    Box(modifier = Modifier.wrapContentSize().weight(1f)) {
                        showSection(it)
                    }
                }
                nextControl?.let {
                    Box(modifier = Modifier.wrapContentSize().weight(1f)) {
                        showSection(it)
                    }
                }
            }
        }
    }

    @Composable
    override fun RegisterObservers() {
        // Collecting here recomposes on every upload state change, and HandleState reacts to each
        // new value.
        val pageState by uploadMediaViewModel.getUploadState().collectAsState()
        // Stored in a field so InnerColumn, composed elsewhere, can read the same State.
        imperfectionGalleryVisible = viewModel.visible.collectAsState()
        HandleState(pageState)
    }

    @Composable
    override fun ShowData() {
        // Full-bleed pages get no padding, tablets 24dp and others 12dp; the same value is passed
        // to InnerColumn as the spacing between items.
        val padding = when {
            isFullBleed() -> 0.dp
            requireContext().isTablet() -> 24.dp
            else -> 12.dp
        }
        Column(modifier = Modifier.fillMaxWidth().padding(padding)) {
            // The inner column takes all height left over, which keeps the control buttons at the
            // bottom.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                InnerColumn(tentaclePageViewData, padding)
            }
            ShowControlButtons()
        }
    }

    @Composable
    override fun ShowPage() {
        // Generic items are drawn first, then the main gallery; InnerColumn calls this between the
        // intro texts and the imperfection block.
        tentaclePageViewData.items?.forEach {
            showSection(it)
        }
        tentaclePageViewData.mainGallery?.let {
            showSection(it)
        }
    }

    @Composable
    override fun <T> ShowStateSuccess(pageViewData: T) {
        // Upload flags are reset before the result is handled, whatever its type.
        uploadMediaViewModel.resetUploading()
        // Each result type maps to a request key and a bundle key that the listening screen must
        // match exactly; returnWithResult then leaves this screen.
        when (pageViewData) {
            is TentaclePageViewData -> {
                returnWithResult("TentacleResult", "tentaclePageData", pageViewData as Serializable)
            }
            is SellerManageAdTabsPageViewData -> {
                returnWithResult("TabsResult", "TabsPageData", pageViewData as Serializable)
            }
            is CreateAdEditSummaryPageViewData -> {
                returnWithResult("TentacleResult", "TentaclePageData", pageViewData as Serializable)
            }
            is OpenWithPageSelraNo -> {
                // A loader is shown while the page action is handled, now with the current
                // navigation destination id.
                LoadingViewComponent()
                MinoLioActionHandler.handleAction(
                    selraNo = pageViewData,
                    root = this,
                    navHostId = view?.findNavController()?.currentDestination?.id,
                    viewModel = viewModel,
                    memberId = context?.getTrackerService() ?: ""
                )
            }
        }
    }

    @Composable
    override fun bottomDialog(): @Composable () -> Unit = {
        bottomSheetType = rememberSaveable { mutableStateOf<Int?>(null) }
        val sections by sectionsVM.sections.collectAsState()

        when (bottomSheetType?.value) {
            // 0 shows the photo action sheet and 1 the video one; both send their clicks back to
            // manageActions.
            0 -> {
                PhotoActionSheet(
                    title = stringResource(MinoLioStrings.mediaActionsTitle),
                    onActionClick = this::manageActions
                )
            }
            1 -> {
                VideoActionSheet(
                    title = stringResource(MinoLioStrings.mediaActionsTitle),
                    onActionClick = this::manageActions
                )
            }
            // 2 draws whatever sections sectionsVM holds, such as an expanded image or popup
            // content.
            2 -> {
                Column(modifier = Modifier.padding(20.dp)) {
                    sections?.forEach {
                        showSection(it)
                    }
                }
            }
            else -> {}
        }
    }

    @Composable
    fun InnerColumn(pageViewData: GalleryTentaclePageViewData, spacing: Dp) {
        val photoHintSection = pageViewData.photoHintDalsaVo as? DalsaVoSectionViewData
        val photoExamplesTooltip =
            pageViewData.photoExamplesTooltip as? SellerPhotoExamplesTooltipViewData
        val photoExamplesPopUpLink = photoExamplesTooltip?.photoExamplesPopUpLink

        // The page scrolls itself only when the layout is not a column layout.
        val modifier = if (!isColumnLayout()) {
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
        } else {
            Modifier.fillMaxWidth()
        }

        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
            val titleText = pageViewData.titleText
            // Each optional text is drawn only when it is non-null and not empty; the title uses
            // 16sp semi-bold and the others 14sp.
            if (titleText != null && titleText.isNotNullOrEmpty()) {
                BuildText(titleText, FontType.SEMI_BOLD_FONT, 16F)
            }
            val heading = pageViewData.heading
            if (heading != null && heading.isNotNullOrEmpty()) {
                BuildText(heading, FontType.SEMI_BOLD_FONT, 14F)
            }

            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.Start
            ) {
                photoHintSection?.let {
                    RenderBulletinsSection(it)
                }
                // The examples link is shown only when the tooltip section and its link exist; its
                // clicks go to manageActions.
                photoExamplesPopUpLink?.let { link ->
                    ControlLinkView.ControlLink(
                        link,
                        { manageActions(it) },
                        requireContext().isTablet()
                    )
                }
                val regoPlateNote = pageViewData.regoPlateNote
                if (regoPlateNote != null && regoPlateNote.isNotNullOrEmpty()) {
                    BuildText(regoPlateNote, FontType.REGULAR_FONT, 14F)
                }
                ControlLinkView.ControlLink(
                    pageViewData.learnMoreControlLink,
                    { manageActions(it) },
                    requireContext().isTablet()
                )
            }

            // The video position hint appears only when the main gallery allows at least one
            // video.
            pageViewData.mainGallery?.maxVideos?.let { maxVideos ->
                if (maxVideos.toInt() > 0) {
                    val videoPositionText = pageViewData.mainGallery?.videoPositionText
                    if (videoPositionText != null && videoPositionText.isNotNullOrEmpty()) {
                        BuildText(videoPositionText, FontType.REGULAR_FONT, 14F)
                    }
                }
            }

            ShowPage()

            val imperfectionPhotosQuestion = pageViewData.imperfectionPhotosQuestion
            if (imperfectionPhotosQuestion != null && imperfectionPhotosQuestion.isNotNullOrEmpty()) {
                BuildText(imperfectionPhotosQuestion, FontType.REGULAR_FONT, 14F)
            }

            pageViewData.imperfectionPhotosTextComplex?.let {
                showSection(it)
            }

            // Visibility is set from the toggle's value during every composition before the toggle
            // is drawn, so the imperfection gallery follows the stored answer.
            pageViewData.showImperfectionPhotosToggle?.let { toggle ->
                viewModel.setVisible(
                    (toggle as? UiYesNoSwitchControlSectionViewData)?.value.toBoolean()
                )
                showSection(toggle)
            }

            // Drawn only when imperfectionGalleryVisible was set by RegisterObservers and
            // currently holds true.
            pageViewData.imperfectionGallery?.let { gallery ->
                imperfectionGalleryVisible?.let { visible ->
                    if (visible.value) {
                        showSection(gallery)
                    }
                }
            }

            val imperfectionPhotosDisplayText = pageViewData.imperfectionPhotosDisplayText
            if (imperfectionPhotosDisplayText != null && imperfectionPhotosDisplayText.isNotNullOrEmpty()) {
                // This text reads viewModel.visible directly instead of the collected State field.
                if (viewModel.visible.value) {
                    BuildText(imperfectionPhotosDisplayText, FontType.REGULAR_FONT, 14F)
                }
            }

            pageViewData.privacyPolicyConsent?.let {
                showSection(it)
            }
        }
    }

    @Composable
    private fun RenderBulletinsSection(data: DalsaVoSectionViewData) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Null entries in the values list are skipped.
            data.values?.forEach { item ->
                item?.let {
                    RenderBulletItems(it)
                }
            }
        }
    }

    @Composable
    private fun RenderBulletItems(data: ValueViewData) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Any non-empty type produces the bullet; its value is never shown.
            val bullet = data.type
            if (bullet != null && bullet.isNotNullOrEmpty()) {
                Box(modifier = Modifier.wrapContentSize()) {
                    Text(
                        text = "\u2022",
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                        color = ColorUtils.tqTextTertiary.toColor(),
                        style = TextStyleFactory.createTextStyling(
                            fontType = FontType.BOLD_FONT,
                            fontSize = 20F
                        ).toTextStyle()
                    )
                }
            }
            val text = data.value
            // The item's text is drawn in the primary colour at 14sp, with or without a bullet.
            if (text != null && text.isNotNullOrEmpty()) {
                Text(
                    text = text,
                    color = ColorUtils.tqTextPrimary.toColor(),
                    style = TextStyleFactory.createTextStyling(fontSize = 14F).toTextStyle()
                )
            }
        }
    }

    @Composable
    private fun BuildText(text: String, fontType: FontType, fontSize: Float) {
        val style = TextStyleFactory.createTextStyling(fontType = fontType, fontSize = fontSize).toTextStyle()
        Text(
            text = text,
            color = ColorUtils.tqTextPrimary.toColor(),
            textAlign = TextAlign.Start,
            style = style
        )
    }

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPhotoCaptured(it) }

    private val captureVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onVideoCaptured(it) }

    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGalleryResult(it) }

    private val pickVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onVideoPicked(it) }

    /**
     * Any non-OK result is ignored; on OK the single photo goes to the gallery chosen by
     * imperfectionFlow.
     */
    private fun onPhotoCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (imperfectionFlow) {
                imperfectionGallery?.onPhotoUrisChanged?.invoke(listOf(Uri.parse(photoUri)))
            } else {
                mainGallery?.onPhotoUrisChanged?.invoke(listOf(Uri.parse(photoUri)))
            }
        }
    }

    private fun onVideoCaptured(result: ActivityResult) {
        // RESULT_OK is accepted on all versions, and on SDK levels above TIRAMISU a
        // RESULT_CANCELED also goes on to handle the prepared capture URI.
        if (result.resultCode == Activity.RESULT_OK || (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && result.resultCode in listOf(
                Activity.RESULT_OK,
                Activity.RESULT_CANCELED
            ))
        ) {
            videoSpecsValid = false
            handleSelectedVideo(videoCaptureUri, true)
            // videoSpecsValid is cleared before each capture and only set when the specs are
            // complete, so this check never follows an earlier result.
            if (videoSpecsValid) {
                // The gallery gets a URI parsed from the temp file path, not the content URI given
                // to the camera.
                mainGallery?.onVideoUrisChanged?.invoke(listOf(Uri.parse(videoFilePath)))
            }
        }
    }

    private fun onVideoPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without data is ignored; the flag is cleared only once a URI is present.
            result.data?.data?.let { uri ->
                videoSpecsValid = false
                handleSelectedVideo(uri)
                if (videoSpecsValid) {
                    // A picked video goes to the main gallery with its original picker URI.
                    mainGallery?.onVideoUrisChanged?.invoke(listOf(uri))
                }
            }
        }
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                mediaPicker?.let { picker ->
                    if (imperfectionFlow) {
                        imperfectionGallery?.onPhotoUrisChanged?.invoke(
                            picker.extractImageUris(intent)
                        )
                    } else {
                        mainGallery?.onPhotoUrisChanged?.invoke(picker.extractImageUris(intent))
                    }
                }
            }
        }
    }

    private fun initVideoSplitReceiver() {
        videoSplitReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without extras is ignored.
                val bundle = intent.extras ?: return

                // Progress broadcasts take priority; a finish broadcast gives either the part
                // paths or an error message, and one with neither does nothing.
                if (bundle.containsKey("videoSplitProgress")) {
                    onVideoSplitProgress(
                        bundle.getInt("videoSplitProgress"),
                        bundle.getInt("videoSplitTotalProgress"),
                    )
                } else if (bundle.containsKey("videoSplitProcessFinished")) {
                    // Only a result list that passes hasItems reaches onVideoSplitFinished, which
                    // startUploadWithUrls needs because it takes the first part file.
                    if (bundle.getStringArrayList("videoSplitProcessResult").hasItems()) {
                        val result = bundle.getStringArrayList("videoSplitProcessResult")
                        val videoPartList = ArrayList<File>()

                        if (result != null) {
                            for (path in result) {
                                videoPartList.add(File(path))
                            }
                        }

                        onVideoSplitFinished(videoPartList)
                    } else {
                        bundle.getString("videoSplitErrorMessage")?.let {
                            onVideoSplitError(it)
                        }
                    }
                }
            }
        }

        // The intent names SplitVideoService and this app's package; the same object later carries
        // the split extras and stops the service.
        videoSplitIntent = Intent(context, SplitVideoService::class.java).apply {
            setPackage(context?.packageName)
        }
    }

    private fun unregisterVideoSplitReceiver() {
        try {
            // The receiver is unregistered on every call, and videoUploadStarted is cleared
            // afterwards. Any exception from unregisterReceiver, such as for a receiver that is
            // not registered, is caught and printed.
            context?.unregisterReceiver(videoSplitReceiver)
            uploadMediaViewModel.videoUploadStarted = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerVideoSplitReceiver() {
        try {
            val filter = IntentFilter(SplitVideoService.action)

            // Above TIRAMISU the platform call takes the not-exported flag directly; on TIRAMISU
            // and below ContextCompat applies the same flag.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                context?.registerReceiver(videoSplitReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                ContextCompat.registerReceiver(
                    requireContext(),
                    videoSplitReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the page data plus copies of the main and imperfection photo lists, each empty when
     * its gallery is missing.
     */
    private fun validateMediaUpload(type: String, sizeListMedia: Int): MediaValidationManager.ValidationResult {
        with(tentaclePageViewData) {
            return MediaValidationManager.validateMedia(
                type,
                sizeListMedia,
                this,
                listOf(
                    mainPhotoDetails?.toList().orEmpty(),
                    imperfectionPhotoDetails?.toList().orEmpty()
                )
            )
        }
    }

    private fun launchVideoPlayer(action: SelraNo?) {
        val mediaDataViewData = Bundle()
        // Only a ClickVideo action may reach here; any other action fails the cast.
        val mediaData = (action as GalleryActionVD.ClickVideo).media
        mediaDataViewData.putSerializable(
            "mediaDetailsData",
            SingleVideoViewData(
                trackingViewData = null,
                encodingUrl = mediaData.uriImage?.toString().valueOrDefault(
                    mediaData.pathImage + "?vxc_format=hls"
                ),
                encoding = mediaData.uriImage?.let { "LOCAL" }.valueOrDefault("HLS"),
                aspectRatio = 1.7777500,
                isLocalVideo = mediaData.uriImage != null
            )
        )
        createDialog(
            SingleVideoDialogFragment(),
            mediaDataViewData,
            findNavController().currentDestination!!.id
        )
    }

    /**
     * Handles encoding status: SUCCESS finishes the upload, ERROR cancels and shows the message,
     * RECALL schedules another try, and DEFAULT or any other state does nothing.
     */
    private fun onUploadStateChanged(
        resourceState: ResourceState,
        data: Boolean?,
        message: String?
    ) {
        when (resourceState) {
            ResourceState.SUCCESS -> {
                onUploadResult(data)
            }
            ResourceState.ERROR -> {
                showErrorView(message)
            }
            ResourceState.RECALL -> {
                scheduleUploadRetry()
            }
            else -> {}
        }
    }

    private fun onUploadResult(success: Boolean?) {
        when (success) {
            true -> {
                // onCancel dismisses the dialog and resets all upload state before encoding is
                // marked ready.
                onCancel()
                galleryViewModel.setEncodingReady(true)
                // Only the last upload adds the encoded video name to the view model's files.
                if (uploadMediaViewModel.isLastUpload()) {
                    galleryViewModel.getVideoName()?.let { videoName ->
                        uploadMediaViewModel.onFileAdded(videoName)
                    }
                }
            }
            false -> showErrorView(getString(MinoLioStrings.uploadFailed))
            null -> {}
        }
    }

    private fun scheduleUploadRetry() {
        // Each RECALL posts a new runnable, so repeated RECALL results keep retrying every 5000 ms
        // until another state arrives or the handler is cleared.
        pendingRunnable = Runnable {
            retryUpload()
        }
        // Retry upload
        handler.postDelayed(pendingRunnable!!, 5000)
    }

    private fun retryUpload() {
        // The retry reuses the video name set in onVideoPartUploaded; nothing runs when it is
        // null.
        galleryViewModel.getVideoName()?.let {
            galleryViewModel.startEncoding(it)
        }
    }

    fun onVideoSplitError(error: String) {
        showErrorView(error)
        // The dialog's progress is set back to 0 after the error is shown.
        progressDialog?.updateProgress(0, false)
    }

    /**
     * The split phase fills at most a third of the dialog: for example, 2 of 4 parts gives 50
     * percent and passes 16.
     */
    fun onVideoSplitProgress(progress: Int, totalPartsToSplit: Int) {
        if (isAdded && context != null) {
            // Done in doubles, so a total of 0 gives infinity, capped at 100, or NaN, which
            // becomes 0.
            val percent = (progress.toDouble() / totalPartsToSplit * 100).toInt().coerceAtMost(100)
            progressDialog?.let {
                it.updateProgress((percent / 3), false, false)
                it.setProgressText(getString(MinoLioStrings.uploading), true)
            }
        }
    }

    private fun startVideoSplit(viewData: PhotoDetailDataView) {
        // Clears the previous file and records the path the service is told to split.
        galleryViewModel.setFile(null)
        galleryViewModel.setVideoFileName(videoFilePath)
        val movieFolder = context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)

        // The movies folder under the app's external files is created when it is missing.
        if (!movieFolder?.exists().isNonNullTrue() && movieFolder != null) {
            movieFolder.mkdir()
        }

        videoSplitIntent?.apply {
            putExtra("videoPath", galleryViewModel.getVideoFileName())
            putExtra("destinationFolder", movieFolder?.path)
            // The service receives the source path, output folder, the specsWeight of the gallery
            // item as total size, and a fixed chunk size.
            putExtra("totalVideoSize", viewData.specsWeight)
            putExtra("videoChunkSize", 10485760)
        }
        // The error is shown when there is no context or startService returns null because the
        // service could not be found.
        context?.startService(videoSplitIntent) ?: run {
            showErrorView(getString(MinoLioStrings.videoSplitError))
        }
    }

    /**
     * Runs when the combine call succeeds: it adds a third to the dialog, names the video from the
     * stored server URL plus the returned file name, and starts encoding.
     */
    private fun onVideoPartUploaded(data: VideoPartData?) {
        data?.let {
            progressDialog?.let {
                it.updateProgress(it.progress + 33, true)
                it.setProgressText(getString(MinoLioStrings.processing))
            }

            with(galleryViewModel) {
                setVideoName(getVxCrushUrl() + data.filename)

                getVideoName()?.let { videoName -> startEncoding(videoName) }
            }
        }
    }

    /**
     * Starts part uploads once splitting has finished, using the URLs the upload view model holds;
     * the fragment must still be attached.
     */
    private fun startUploadWithUrls(data: MediaUploadUrlViewData?) {
        if (isAdded && context != null) {
            uploadMediaViewModel.videoUploadStarted = true

            data?.let {
                progressDialog?.let {
                    it.updateProgress(it.progress + 33, false)
                    it.setProgressText(getString(MinoLioStrings.uploading), true)
                }

                with(galleryViewModel) {
                    // Parts and the counter start from zero, and totalParts is the number of split
                    // files.
                    setVideoParts(arrayListOf())
                    progress = 0
                    totalParts = getVideoFiles().size

                    // Both URLs must be non-empty, and a null videoServer stops the upload
                    // silently without an error.
                    when (data.url.isNotNullOrEmpty() && data.combineUrl.isNotNullOrEmpty()) {
                        true -> {
                            val videoServer = data.videoServer
                            val url = data.url
                            val combineUrl = data.combineUrl
                            if (videoServer != null && url != null && combineUrl != null) {
                                // Only the first part is sent here; onVideoPartSuccess chains the
                                // rest.
                                startVideoPartUpload(
                                    videoPart = getVideoFiles().first(),
                                    videoUploadUrlChunk = url,
                                    combineUrlChunk = combineUrl,
                                    vxCrushUrlChunk = videoServer
                                )
                            }
                        }

                        false -> showErrorView(getString(MinoLioStrings.videoSplitError))
                    }
                }
            }
        }
    }

    /**
     * A split starts only when no upload is running, and the flag is set at once so a repeated
     * emission does not start a second one.
     */
    private fun onVideoSplitReady(data: PhotoDetailDataView?) {
        data?.let {
            galleryViewModel.setEncodingReady(false)
            if (!uploadMediaViewModel.isUploading) {
                showProgressDialog()
                uploadMediaViewModel.isUploading = true
                startVideoSplit(it)
            }
        }
    }

    /**
     * Per-part results: SUCCESS moves to the next part or to combining, ERROR cancels and shows
     * the message, other states are ignored.
     */
    private fun onVideoPartStateChanged(
        resourceState: ResourceState,
        data: VideoPartData?,
        message: String?
    ) {
        when (resourceState) {
            ResourceState.SUCCESS -> {
                onVideoPartSuccess(data)
            }
            ResourceState.ERROR -> {
                showErrorView(message)
            }
            else -> {
            }
        }
    }

    /**
     * Combine results: SUCCESS starts encoding, ERROR cancels and shows the message, other states
     * are ignored.
     */
    private fun onVideoPartResultChanged(
        resourceState: ResourceState,
        data: VideoPartData?,
        message: String?
    ) {
        when (resourceState) {
            ResourceState.SUCCESS -> {
                onVideoPartUploaded(data)
            }
            ResourceState.ERROR -> {
                showErrorView(message)
            }
            else -> {
            }
        }
    }

    private fun onVideoPartSuccess(data: VideoPartData?) {
        data?.let {
            with(galleryViewModel) {
                // progress counts finished parts and doubles as the index of the next file: after
                // the first success it is 1, which picks the second file.
                progress += 1
                setVideoParts(getVideoParts() + data)
                when (progress < totalParts) {
                    true -> {
                        // Example with 3 parts: after part 1 the value 33 adds 11 to the dialog,
                        // after part 2 the value 66 adds 22.
                        val percentComplete = (progress.toDouble() / totalParts * 100).toInt()
                        progressDialog?.let {
                            it.updateProgress(it.progress + percentComplete / 3, false)
                            it.setProgressText(getString(MinoLioStrings.uploading), true)
                        }
                        // Later parts reuse the stored upload, combine and server URLs from
                        // startVideoPartUpload.
                        getUploadVideoUrl()?.let { uploadUrl ->
                            startVideoPartUpload(
                                videoPart = getVideoFiles()[progress],
                                videoUploadUrlChunk = uploadUrl,
                                combineUrlChunk = getCombineUrl(),
                                vxCrushUrlChunk = getVxCrushUrl()
                            )
                        }
                    }
                    else -> {
                        // After the last part every collected part goes into one combine request
                        // with content type video/mp4.
                        val requestBody = VideoUploadDataRequest().apply {
                            files = this@with.getVideoParts()
                            contentType = "video/mp4"
                        }
                        progressDialog?.let {
                            it.updateProgress(
                                when (totalParts == 1) {
                                    true -> {
                                        it.progress + 33
                                    }
                                    else -> 99
                                },
                                false
                            )
                            it.setProgressText(getString(MinoLioStrings.uploading), true)
                            // A new Handler is used here, so onDestroy does not cancel this
                            // callback; hideProgressAfterDelay checks isAdded for that reason.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    hideProgressAfterDelay(
                                        progressDialog = it,
                                        fragment = this@GalleryManagerComposeFragment
                                    )
                                },
                                1000
                            )
                        }
                        combineVideoParts(getCombineUrl(), requestBody)
                    }
                }
            }
        }
    }

    private fun startVideoPartUpload(
        videoPart: File,
        videoUploadUrlChunk: String,
        combineUrlChunk: String,
        vxCrushUrlChunk: String
    ) {
        // The URLs are stored first, because later parts and showErrorView read them from the view
        // model.
        with(galleryViewModel) {
            setUploadVideoUrl(videoUploadUrlChunk)
            setCombineUrl(combineUrlChunk)
            setVxCrushUrl(vxCrushUrlChunk)
        }
        galleryViewModel.uploadVideo(
            videoUploadUrlChunk,
            combineUrlChunk,
            vxCrushUrlChunk,
            videoPart
        )
    }

    /**
     * All four observers use viewLifecycleOwner, so they stop with the view and are added again
     * each time the view is created.
     */
    private fun observeViewModels() {
        uploadMediaViewModel.getVideoUploadLiveData().observeSafely(viewLifecycleOwner) {
            onVideoSplitReady(data = it)
        }

        galleryViewModel.getVideoPartLiveData().observeSafely(viewLifecycleOwner) { resource ->
            resource?.let {
                onVideoPartStateChanged(
                    resourceState = it.status,
                    data = it.data,
                    message = it.message
                )
            }
        }

        galleryViewModel.getCombineLiveData().observeSafely(viewLifecycleOwner) { resource ->
            resource?.let {
                onVideoPartResultChanged(
                    resourceState = it.status,
                    data = it.data,
                    message = it.message
                )
            }
        }

        galleryViewModel.getEncodingStatus().observeSafely(viewLifecycleOwner) { resource ->
            resource?.let {
                onUploadStateChanged(
                    resourceState = it.status,
                    data = it.data,
                    message = it.message
                )
            }
        }
    }

    private fun showProgressDialog() {
        // The dialog uses the same tag onCreate searches for, so it is found again after
        // recreation.
        childFragmentManager.runSafely {
            progressDialog?.show(childFragmentManager, UploadVideoDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Called by the split receiver with the part files; the upload URLs come from the upload view
     * model.
     */
    fun onVideoSplitFinished(videoPartsList: List<File>) {
        galleryViewModel.setVideoFiles(videoPartsList)
        startUploadWithUrls(data = uploadMediaViewModel.mediaUploadUrlData)
    }

    private fun hideProgressAfterDelay(
        progressDialog: UploadVideoDialogFragment,
        fragment: GalleryManagerComposeFragment
    ) {
        // Only the dialog text changes, and only while the fragment is still added, since this
        // runs a second later from a separate Handler.
        if (fragment.isAdded) progressDialog.setProgressText(fragment.getString(MinoLioStrings.processingUpload))
    }

    private fun returnWithResult(requestKey: String, bundleKey: String, data: Serializable) {
        // The result is set on the activity's fragment manager, so the screen under this one in
        // the back stack can listen for it, and then this screen pops.
        val fragmentManager = requireActivity().supportFragmentManager
        val result = Bundle().apply {
            putSerializable(bundleKey, data)
        }
        fragmentManager.setFragmentResult(requestKey, result)
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept only when the host is a FragmentActivity; onViewCreated sets it again from
        // requireActivity.
        if (context is FragmentActivity) {
            fragmentActivity = context
        }
    }

    private fun openUrlOnSuccess(url: String, urlWithToken: String) {
        // A tokenized URL opens in the app; on failure the plain URL opens in the app instead.
        context?.openUrl(urlWithToken, false)
    }

    private fun openUrlOnError(url: String, e: Exception) {
        context?.openUrl(url, false)
    }

    companion object {
        /**
         * On TIRAMISU and above only the camera permission is asked for; below it storage read and
         * write are asked for as well.
         */
        private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Permissions.getCameraPermission()
            )
        } else {
            listOf(
                Permissions.getCameraPermission(),
                Permissions.getReadExternalStoragePermission(),
                Permissions.getWriteExternalStoragePermission()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When photosData wraps a gallery page, that page gets the outer items, title and next
        // control and becomes the page; otherwise photosData itself is used.
        navArgs.photosData?.let { photoViewData ->
            (photoViewData.gallery as? GalleryTentaclePageViewData)?.let { gallery ->
                gallery.items = photoViewData.items
                gallery.title = photoViewData.title
                gallery.nextControl = photoViewData.nextControl
                tentaclePageViewData = gallery
                pageData = gallery
            } ?: run {
                tentaclePageViewData = photoViewData
                pageData = photoViewData
            }
        }

        // Created here, after the launchers already exist.
        mediaPicker = MediaPicker(this)

        initVideoSplitReceiver()

        val tag = UploadVideoDialogFragment::class.java.simpleName
        // A dialog restored by the fragment manager is reused so there is never a second one with
        // this tag.
        val currentFragment = childFragmentManager.findFragmentByTag(tag) as? UploadVideoDialogFragment
        progressDialog = currentFragment ?: UploadVideoDialogFragment.newInstance(
            args = Bundle().apply {
                putString("messageDialog", getString(MinoLioStrings.uploading))
            },
            buttonCancelUploadVideoCallBack = this@GalleryManagerComposeFragment
        )
        // The callback is static, so a dialog restored after recreation is given this instance too.
        UploadVideoDialogFragment.setCancelCallback(this)

        // This pair drops any earlier registration, then registers the receiver that
        // initVideoSplitReceiver made.
        unregisterVideoSplitReceiver()
        registerVideoSplitReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen clears the temp video files and drops the split receiver, which
        // onStart registers again.
        clearTempVideoFiles()
        unregisterVideoSplitReceiver()
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate, so without this unregister the receiver would be registered
        // twice on first start.
        unregisterVideoSplitReceiver()
        registerVideoSplitReceiver()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // The static callback must not keep this fragment once it is destroyed.
        UploadVideoDialogFragment.setCancelCallback(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentActivity = requireActivity()
        observeViewModels()
    }
}
