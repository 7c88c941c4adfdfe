/*
 * Shows the signed-in member's profile, lets its fields be edited and saved, and lets the profile
 * photo be taken, picked, cropped, uploaded or deleted. Data comes from GlobalProfileViewModel and
 * MediaViewModel, which are fetched from the membership service in onViewCreated. Their LiveData
 * results go to the on...State handlers, which switch between the progress, content and error
 * views and rebuild the detail rows. Name and security edits arrive through ProfileListener
 * callbacks, are stashed as a one-entry map and handed to the view model. Email, phone, password,
 * post code and two-factor changes open GlobalProfileActivity and are handled when its result
 * returns. Photo changes pass through a chain of started activities (camera or gallery, then a
 * crop screen) ending in mediaViewModel.onImageSelected, and back presses are blocked until the
 * upload reports.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.app.Activity
import android.app.ActivityOptions
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import app.checkagain.CheckAgainListener
import au.com.sollatra.authentication.model.GlideActionTypes
import au.com.sollatra.authentication.model.GlideActions
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.basemodule.applyStyle
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import au.com.sollatra.basemodule.util.ImageFileHelper
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.requestPermissions
import au.com.sollatra.basemodule.util.Permissions
import au.com.sollatra.basemodule.util.createTempImageFile
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.setupSwipeRefresh
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.ugvmodule.photo.profileImage.CropImageHelper
import au.com.sollatra.ugvmodule.photo.profileImage.CropImageView
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.GlobalProfileBinding
import app.dordador.provideMembershipService
import app.dordador.provideMembershipServiceFrom
import dialog.ConfirmDialogBuilder
import app.error.mapping.ErrorViewActions
import app.extensions.applyMenuButtonStyle
import app.extensions.disableTemporarily
import app.extensions.emptyString
import extensions.formatName
import app.extensions.hideKeyboard as hideSoftKeyboard
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.extensions.showToast
import helpers.FragmentHelper
import membership.R
import app.intents.IntentFactory
import app.options.sheet.DialogNavigator
import app.options.sheet.OptionListener
import preferences.clearImage
import preferences.putUserId
import errorlisteners.ErrorListener
import app.result.ViewResult
import media.upload.MediaUploadUrlViewData
import media.upload.UploadImageViewData
import java.io.File
import java.io.IOException

/**
 * Acts as the click, error, option and profile listener itself, so the row views built in
 * addProfileItemView and the option dialogs call straight back into this fragment.
 */
@AndroidEntryPoint
@Instrumented
class GlobalProfileFragment : Hilt_GlobalProfileFragment(), View.OnClickListener,
    ErrorListener, OptionListener, ProfileListener {
    /**
     * Holds at most one entry, the field last passed to stashField; closeProfile reads its first
     * key and value to decide whether to offer saving before closing.
     */
    private var pendingFieldValues: Map<String, String>? = null

    /**
     * Null until initViewModel runs in onViewCreated, and stays null if the membership service
     * provides none, so every use goes through a safe call.
     */
    private var profileViewModel: GlobalProfileViewModel? = null

    /**
     * Readable from outside but assigned only in initViewModel; its isUploading flag decides
     * whether the photo options include deleting the photo.
     */
    var mediaViewModel: MediaViewModel? = null
        private set

    private val postCodeViewModel: PostCodeViewModel by viewModels()
    private val twoFactorViewModel: TwoFactorViewModel by viewModels()

    /**
     * Both are set to the same loaded data in bindProfileData; currentProfile picks between them
     * by the shared editMode flag, and onSaveInstanceState writes both out.
     */
    private var viewableProfile: ProfileViewData? = null
    private var editableProfile: ProfileViewData? = null

    private var editMenuItem: MenuItem? = null
    private var saveMenuItem: MenuItem? = null

    private lateinit var binding: GlobalProfileBinding
    private var showAsDialog: Boolean = true
    /**
     * Set to false when a picked or cropped image is handed to mediaViewModel, and back to true
     * when the upload reports success or error; onBackPressFragment ignores back presses while it
     * is false.
     */
    private var backPressEnabled = true
    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is created; results from the re-authentication screen land in
     * onProfileActionResult.
     */
    private val profileActionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onProfileActionResult(result)
        }

    // Camera permission first, followed by the storage permissions the running SDK still needs
    private val permissions: List<String> by lazy {
        mutableListOf(Permissions.getCameraPermission()).apply { addAll(storagePermissions) }
    }

    private val fragmentHelper = FragmentHelper(this)

    /**
     * The URI the camera writes to and the crop screen reads from; it is replaced by the saved
     * file's URI in onCropResult and cleared when the photo is deleted.
     */
    private var cameraImageUri: Uri? = null
    private var cameraImageFile: File? = null
    /**
     * Set by openCropper only for file: URIs, so a FileProvider content URI from the camera leaves
     * it null; isAcceptedCropFile accepts a returned path equal to it.
     */
    private var cropOutputFile: File? = null
    /**
     * Copied from closeProfile's argument when there are unsaved changes; once profileUpdated
     * reports true the activity finishes, and the base class reads it through shouldFinishOnBack.
     */
    private var finishOnBack = false

    private val currentImageUri: Uri?
        get() = cameraImageUri

    /**
     * Example: on API 33 or higher this list is empty, so permissions holds only the camera
     * permission; below that, permissions holds camera, read storage and write storage, three
     * entries.
     */
    private val storagePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ArrayList()
        else mutableListOf(Permissions.getReadExternalStoragePermission(), Permissions.getWriteExternalStoragePermission())

    /**
     * Only RESULT_OK is acted on: the profile is refetched, and if the re-authentication screen
     * set isRefreshDueAuthEvent the user is also signed out; any other result code is ignored.
     */
    private fun onProfileActionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            profileViewModel?.fetchProfile()
            if (result.data?.getBooleanExtra("isRefreshDueAuthEvent", false) == true) {
                profileViewModel?.signOut()
            }
        }
    }

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = R.layout.global_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the fragment starts any intent carrying a file: URI, such as
        // the crop intents built in openCropper.
        disableFileUriExposure()
        // With no arguments at all this stays true. With the arguments made by newInstance, which
        // lack this key, Bundle.getBoolean returns false. Edit mode is written into the shared
        // companion field, not into an instance field.
        showAsDialog = arguments?.getBoolean("arg_show_as_dialog") ?: true
        arguments?.let {
            editMode = it.getBoolean(IS_EDIT_PROFILE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlobalProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The toolbar's own menu is used rather than the menu passed in; it is cleared first so
        // that repeated calls do not inflate the items twice.
        with(binding) {
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu)
            val editItem = toolbar.menu.findItem(R.id.menu_action_edit_profile)
            editMenuItem = editItem
            if (editItem != null) {
                // The item's action view is a Button whose clicks go to this fragment's onClick,
                // not to onOptionsItemSelected.
                val button = editItem.actionView as Button
                button.applyMenuButtonStyle(requireActivity(), editItem)
                button.setOnClickListener(this@GlobalProfileFragment)
            }
            val saveItem = toolbar.menu.findItem(R.id.menu_action_save_profile)
            saveMenuItem = saveItem
            if (saveItem != null) {
                val button = saveItem.actionView as Button
                button.applyMenuButtonStyle(requireActivity(), saveItem)
                button.setOnClickListener(this@GlobalProfileFragment)
            }
            // Both items start hidden, and updateMenuVisibility then reveals the one that fits the
            // current mode.
            hideMenuItems()
            updateMenuVisibility()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun hideMenuItems() {
        saveMenuItem?.isVisible = false
        editMenuItem?.isVisible = false
    }

    private fun updateMenuVisibility() {
        // Example: profileLoaded true and editMode false shows edit and hides save; editMode true
        // shows save; with profileLoaded false the edit item keeps its visibility. Both items need
        // to be non-null here because of the !! calls.
        if (profileLoaded) {
            editMenuItem!!.isVisible = !editMode
        }
        saveMenuItem!!.isVisible = editMode
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item selection is consumed by returning true; only the home item triggers a back
        // navigation, after the soft keyboard is hidden.
        item.disableTemporarily()
        if (item.itemId == android.R.id.home) {
            activity?.hideSoftKeyboard()
            activity?.onBackPressed()
        }
        return true
    }

    override fun onClick(v: View?) {
        if (v?.id == android.R.id.home) {
            activity?.hideSoftKeyboard()
            activity?.onBackPressed()
        }
    }

    override fun onActionClicked(action: String?, actionType: String?) {
        // Re-authentication goes through profileActionLauncher with the requested action attached;
        // an unknown type opens the email verification screen, whose result is handled under
        // REQUEST_VERIFY_EMAIL.
        when (GlideActionTypes.fromValue(actionType)) {
            GlideActionTypes.REAUTHENTICATE -> {
                val intent = IntentFactory.authenticationIntent(requireContext().packageName)
                val glideAction = GlideActions.fromValue(action)
                intent.putExtra(
                    "glideExecuteAction",
                    GlideExecutionAction(GlideActionTypes.fromValue(actionType), glideAction)
                )
                profileActionLauncher.launch(intent)
            }
            GlideActionTypes.UNKNOWN -> {
                val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
                    putExtra("type_action_profile", "emailAddress")
                    putExtra("action_to_profile", "emailAddress")
                }
                startActivityForResult(intent, REQUEST_VERIFY_EMAIL)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The result code is checked before the request code. An OK result is routed by request, a
        // result code equal to CROP_IMAGE_ERROR shows the cancelled-upload toast, and any other
        // failure shows an error only for the camera crop. Example: RESULT_CANCELED from
        // REQUEST_CROP_CAMERA shows the error toast, while the same code from REQUEST_CROP_GALLERY
        // shows nothing.
        when {
            resultCode == Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CROP_GALLERY -> onCropResult(intent)
                CROP_IMAGE_REQUEST -> onCropImageResult(intent)
                REQUEST_CROP_CAMERA -> onCameraCropResult()
                REQUEST_POST_CODE -> profileViewModel?.fetchProfile()
                REQUEST_IMAGE_CAPTURED -> onCameraResult()
                // Both gallery paths share onPickedImage, which copies the picked content to a
                // file before cropping.
                REQUEST_GALLERY -> onPickedImage(intent)
                REQUEST_GET_CONTENT -> onPickedImage(intent)
                REQUEST_VERIFY_EMAIL -> {
                    // The verification screen returns the new value under "result". It is written
                    // straight into the cached profile and the rows are rebuilt without a refetch;
                    // a missing extra writes null.
                    profileViewModel?.profile?.personalDetails?.emailAddress?.value =
                        intent?.getStringExtra("result")
                    renderProfileItems(profileViewModel?.profile)
                }
                REQUEST_VERIFY_PHONE -> {
                    profileViewModel?.profile?.personalDetails?.phone?.value =
                        intent?.getStringExtra("result")
                    renderProfileItems(profileViewModel?.profile)
                }
            }
            resultCode == CROP_IMAGE_ERROR ->
                context?.showToast(context?.getString(R.string.upload_image_canceled))
            requestCode == REQUEST_CROP_CAMERA -> context?.showToast(getString(R.string.error_getting_image))
        }
    }

    /**
     * Both entry points ask for the same permission list, and the camera opens only from the
     * onGranted callback.
     */
    override fun onCameraOption() {
        requestCamera()
    }

    /**
     * This path uses the GET_CONTENT chooser; the photo dialog's gallery option goes through
     * openImagePicker instead.
     */
    override fun onGalleryOption() {
        activity?.let {
            it.requestPermissions(permissions, onGranted = { openGalleryChooser() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run before the binding and setObserversProfile, or their safe calls
        // on the still-null view models would bind and observe nothing.
        initToolbar()
        initViewModel()
        binding.setViewModel(profileViewModel)
        // The fetch starts before the observers are attached; LiveData delivers its latest value
        // when observation begins, so the result is still received.
        profileViewModel?.fetchProfile()
        binding.swipeRefreshProfile.setupSwipeRefresh { profileViewModel?.fetchProfile() }
        binding.swipeRefreshProfile.applyStyle(requireContext())
        binding.profileContainer.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        binding.profileFocusView.requestFocus()
        setObserversProfile()
    }

    private fun setObserversProfile() {
        mediaViewModel?.run {
            // The media observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are added again on the next onViewCreated.
            mediaLiveData.observe(viewLifecycleOwner) { onProfileStateChanged(it) }
            mediaUrlLiveData.observe(viewLifecycleOwner) { onPhotoLoadState(it) }
            uploadLiveData.observe(viewLifecycleOwner) { onProfileUpdateState(it) }
        }

        postCodeViewModel.postCodeData.observeSafely(this) { it?.let { onPostCodeState(it) } }
        profileViewModel?.run {
            profileResultLiveData.observe(viewLifecycleOwner) { it?.let { onProfileDataState(it) } }
            successResultLiveData.observeSafely(this@GlobalProfileFragment) { it?.let { handleSaveResult(it) } }
            getPhotoUploadResult().observeSafely(this@GlobalProfileFragment) { it?.let { onImageUploadStateChanged(it) } }
            // Pairs with closeProfile: after a save chosen in the unsaved-changes dialog, a true
            // value here closes the activity only if closing was requested.
            profileUpdated.observeSafely(this@GlobalProfileFragment) {
                if (it == true && finishOnBack) activity?.finish()
            }
            // Any profile event broadcast triggers a fresh fetch of the profile.
            ProfileEvents.observeBroadcast(this@GlobalProfileFragment) { fetchProfile() }
        }
    }

    private fun onProfileStateChanged(state: ViewResult<MediaUploadUrlViewData>) {
        // Idle is treated as a failure and shows the full-screen error with retry; Error only
        // makes the content visible again.
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> {
                binding.profileContainer.setVisible()
                binding.coordinatorView.setVisible()
            }
            is ViewResult.Success -> mediaViewModel?.resetUpload()
            is ViewResult.Idle -> handleError()
            else -> {}
        }
    }

    private fun onProfileUpdateState(state: ViewResult<UploadImageViewData>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> {
                binding.profileContainer.setVisible()
                binding.coordinatorView.setVisible()
                binding.profileProgress.setGone()
                backPressEnabled = true
            }
            is ViewResult.Success -> {
                // On upload success the returned file name is stored as both userId and photoUrl
                // on the profile view model, back presses are re-enabled and the upload state is
                // reset.
                binding.profileContainer.setVisible()
                profileViewModel?.userId = state.data?.filename ?: ""
                profileViewModel?.photoUrl = state.data?.filename ?: ""
                mediaViewModel?.isUploading = true
                backPressEnabled = true
                mediaViewModel?.resetUpload()
                profileViewModel?.clearSuccessResult()
            }
            is ViewResult.Idle -> handleError()
            else -> {}
        }
    }

    /**
     * Post code results only drive the progress and error views; the profile itself is refetched
     * when the post code screen returns OK.
     */
    private fun onPostCodeState(state: ViewResult<PostCodeViewData>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Idle -> handleError()
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Success -> binding.profileProgress.setGone()
            else -> {}
        }
    }

    private fun onProfileDataState(state: ViewResult<ProfileViewData>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Success -> {
                // Success is the normal render path: it stops the swipe spinner, tracks the view,
                // attaches the photo click listeners, binds the data and clears any stale save
                // result.
                binding.swipeRefreshProfile.isRefreshing = false
                profileViewModel?.baseTracker?.trackViewData(profileViewModel?.profile?.trackingViewData)
                setViewListeners()
                binding.profileContainer.setVisible()
                binding.profileProgress.setGone()
                bindProfileData(state.data)
                // The add icon key marks a profile with no photo. Any other key means a photo
                // exists, so isUploading is set and the photo options will offer deletion.
                if (profileViewModel?.profile?.profilePhoto?.iconKey != "member-profile-photo-icon-add") {
                    mediaViewModel?.isUploading = true
                }
                profileViewModel?.clearSuccessResult()
            }
            is ViewResult.SignOut -> {
                // The result is cleared first; the session-expired message then closes the
                // activity.
                profileViewModel?.clearProfileResult()
                showMessageCloseSessionExpired()
                binding.profileContainer.setVisible()
                binding.profileProgress.setGone()
            }
            is ViewResult.Idle -> handleError()
            else -> {}
        }
    }

    private fun onPickedImage(intent: Intent?) {
        // A null intent is ignored, and a missing data URI falls back to Uri.EMPTY. The copy is
        // cropped through its file: URI, which also lets openCropper record it as the accepted
        // crop output.
        intent?.let { data ->
            val photoFile = ImageFileHelper.createFileFromUri(requireActivity(), data.data.valueOrDefault(Uri.EMPTY))
            openCropper(Uri.fromFile(photoFile), REQUEST_CROP_GALLERY)
        }
    }

    private fun handleSaveResult(state: ViewResult<SuccessViewData>) {
        when (state) {
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Idle -> handleError()
            is ViewResult.Success -> {
                binding.profileProgress.setGone()
                binding.profileContainer.setVisible()
                // The isDeleted flag is consumed once: the stored image preference is cleared and
                // the flag reset before the user id is saved.
                if (mediaViewModel?.isDeleted.isTrue()) {
                    mediaViewModel?.isDeleted = false
                    requireSharedPreferences().clearImage()
                }
                requireSharedPreferences().putUserId(profileViewModel?.userId ?: "")
                context?.let { it.provideMembershipService()?.requestGlobalProfileUpdate(true) }
                // Each edited key patches the cached profile, so the screen reflects the save
                // without a refetch; the rows are rebuilt after every key, including keys not
                // matched below. Example: saving securityQuestion sets the question from
                // editParams and blanks the answer.
                for (key in profileViewModel?.editParams?.keys ?: emptySet()) {
                    when (key) {
                        CONTACT_SECURITY_QUESTION -> {
                            profileViewModel?.profile?.security?.let { security ->
                                security.securityQuestion?.value =
                                    profileViewModel?.editParams?.getValue(key) ?: ""
                                security.securityAnswer?.value = String.emptyString()
                            }
                        }
                        CONTACT_FIRST_NAME -> {
                            profileViewModel?.profile?.personalDetails?.firstName?.value = profileViewModel?.editParams?.getValue(key)
                            // The welcome title is rebuilt from the new first name and the
                            // existing last name, each passed through formatName; a missing edit
                            // value becomes an empty string.
                            binding.titleText.text = getString(
                                R.string.accessibility_menu_welcome,
                                (profileViewModel?.editParams?.getValue(key) ?: "").let { it.formatName() },
                                profileViewModel?.profile?.personalDetails?.lastName?.value
                                    ?.let { it.formatName() }
                            )
                        }
                        CONTACT_SURNAME -> {
                            profileViewModel?.profile?.personalDetails?.lastName?.value = profileViewModel?.editParams?.getValue(key)
                            binding.titleText.text = getString(
                                R.string.accessibility_menu_welcome,
                                profileViewModel?.profile?.personalDetails?.firstName?.value
                                    ?.let { it.formatName() },
                                (profileViewModel?.editParams?.getValue(key) ?: "").let { it.formatName() }
                            )
                        }
                    }
                    renderProfileItems(profileViewModel?.profile)
                }
            }
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Loading -> currentProfile()
            is ViewResult.SignOut -> {
                // On sign-out the user id and photo URL are blanked before the session-expired
                // message closes the activity.
                profileViewModel?.clearSuccessResult()
                profileViewModel?.userId = String.emptyString()
                profileViewModel?.photoUrl = String.emptyString()
                showMessageCloseSessionExpired()
                binding.profileProgress.setGone()
            }
            else -> {}
        }
    }

    private fun onImageUploadStateChanged(state: ViewResult<Unit>) {
        when (state) {
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.Success -> {
                // On success the photo URL is stashed under "imagePath" and sent with
                // updatePhotoAsync. That key is not one closeProfile offers to save, so a later
                // close with isSaving true simply finishes.
                profileViewModel?.run {
                    updatePhotoAsync(stashField("imagePath", photoUrl))
                    clearSuccessResult()
                    clearPhotoUploadResult()
                }
                binding.coordinatorView.setVisible()
                binding.profileProgress.setGone()
            }
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Loading -> currentProfile()
            is ViewResult.Idle -> handleError()
            else -> {}
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setupToolbar(requireActivity())
            // Toolbar navigation goes through closeProfile with onBack true, so unsaved edits can
            // prompt before the activity finishes.
            setNavigationOnClickListener { closeProfile(true) }
        }
    }

    private fun initViewModel() {
        mediaViewModel = provideMembershipServiceFrom()?.getMediaViewModel()
        profileViewModel = provideMembershipServiceFrom()?.getGlobalProfileViewModel()
    }

    // The policy is built before detectFileUriExposure is applied, so file:// URIs stay allowed
    private fun disableFileUriExposure() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // isSaving is reset on every resume, so edits made before leaving the screen no longer
        // count as unsaved, and the profile is fetched again.
        profileViewModel?.run {
            isSaving = false
            fetchProfile()
        }
    }

    private fun bindProfileData(data: ProfileViewData?) {
        binding.profileProgress.setGone()
        // Marks the profile loaded in the shared companion flag and shows the edit item directly,
        // whatever the edit mode.
        profileLoaded = true
        editMenuItem?.isVisible = true
        editableProfile = data
        viewableProfile = data
        renderProfileItems(data)
    }

    /**
     * Reads the shared editMode flag, which onCreate sets from the fragment arguments.
     */
    private fun currentProfile(): ProfileViewData? = if (editMode) editableProfile else viewableProfile

    /**
     * The rows are rebuilt from scratch each time, in a fixed order: personal details, security,
     * privacy, then two-factor rows only when the profile has two-factor data. The header uses the
     * passed profile, while the row lists come from currentProfile.
     */
    private fun renderProfileItems(profileViewData: ProfileViewData?) {
        binding.detailsLayout.removeAllViews()
        bindPersonalDetails(profileViewData)
        profileViewModel?.getPersonalDetailsItems(currentProfile())?.forEach { data ->
            addProfileItemView(data, profileViewData)
        }
        profileViewModel?.getSecurityItems(currentProfile())?.forEach { data ->
            addProfileItemView(data, profileViewData)
        }
        profileViewModel?.getPrivacyItems(currentProfile())?.forEach { data ->
            addProfileItemView(data, profileViewData)
        }
        profileViewData?.twoFactorAuth?.let { item ->
            profileViewModel?.getTwoFactorItems(item)?.forEach { data ->
                addProfileItemView(data, profileViewData)
            }
        }
    }

    private fun bindPersonalDetails(profileViewData: ProfileViewData?) {
        if (profileViewData == null) return
        val firstName = profileViewData.personalDetails?.firstName?.value
        val lastName = profileViewData.personalDetails?.lastName?.value
        // Example: an empty first name and an empty last name give photo_hello and photo_welcome.
        // A first name with an empty last name passes that last name as it is. An empty first name
        // with a last name gives photo_hello and the last name.
        binding.titleText.text = getString(
            R.string.accessibility_menu_welcome,
            firstName?.takeIf { it.isNotNullOrEmpty() }.valueOrDefault(getString(R.string.photo_hello)),
            if (!lastName.isNotNullOrEmpty() && !firstName.isNotNullOrEmpty()) getString(R.string.photo_welcome) else lastName
        )
        binding.subtitleText.run {
            // The verified and unverified states differ only in background and leading icon; the
            // text comes from the same field in both.
            if (profileViewData.verifiedItem?.verified.isNonNullTrue()) {
                setBackgroundResource(R.drawable.global_verify_device_shape)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_mark_small, 0, 0, 0)
                text = profileViewData.verifiedItem?.text
            } else {
                setBackgroundResource(R.drawable.global_verify_device_shape_not)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_circle, 0, 0, 0)
                text = profileViewData.verifiedItem?.text
            }
        }
        when {
            // The add icon key means no photo has been set, so the placeholder circle and pencil
            // are shown; otherwise the image URL is loaded, as an empty string when absent.
            profileViewData.profilePhoto?.iconKey == "member-profile-photo-icon-add" -> {
                showDefaultPhoto()
            }
            else -> loadProfileImage(profileViewData.profilePhoto?.imageUrl ?: "")
        }
    }

    private fun showDefaultPhoto() {
        with(binding) {
            profileImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle))
            icon.setImageResource(R.drawable.ic_pencil)
        }
    }

    private fun loadProfileImage(url: String) {
        with(binding) {
            ImageUtils.loadImage(profileImage, url)
            icon.setImageResource(R.drawable.ic_edit_circle)
        }
    }

    private fun addProfileItemView(item: ProfileItemViewDataRefactor, itemProfile: ProfileViewData?) {
        val viewComponent = ProfileItemViewComponentRefactor(requireActivity())
        // Rows whose action type is "signOut" are never added. A null action or type compares
        // unequal through Kotlin's nullable equals, so such rows are shown.
        if (!item.action?.actionType.equals("signOut")) {
            viewComponent.bind(item, this, itemProfile)
            binding.detailsLayout.addView(viewComponent)
        }
    }

    /**
     * Save applies the single pending change through savePendingChange; discard drops the unsaved
     * state and finishes the activity without saving.
     */
    private fun showUnsavedChangesDialog(dataToSave: String, type: String, profileDataView: ProfileViewData?) {
        ConfirmDialogBuilder(requireContext())
            .setTitle(context?.getString(R.string.dialog_unsaved_changes_title) ?: "")
            .setPositiveButton(context?.getString(R.string.dialog_save) ?: "") { _, _ ->
                savePendingChange(type, dataToSave, profileDataView)
            }
            .setNegativeButton(context?.getString(R.string.dialog_discard)) { dialog, _ ->
                profileViewModel?.isSaving = false
                activity?.finish()
                dialog.cancel()
            }
            .show()
    }

    /**
     * Only first name, surname and security answer are handled; the other name part is taken from
     * the profile so the title can be rebuilt with both parts.
     */
    private fun savePendingChange(type: String, value: String, profileDataView: ProfileViewData?) {
        when (type) {
            CONTACT_FIRST_NAME -> onFirstNameEdited(
                value,
                profileDataView?.personalDetails?.lastName?.value ?: ""
            )
            CONTACT_SECURITY_ANSWER -> onSecurityAnswerEdited(value)
            CONTACT_SURNAME -> onLastNameEdited(
                value,
                profileDataView?.personalDetails?.firstName?.value ?: ""
            )
        }
    }

    /**
     * The keys and values are the same localized labels, and showPhotoOptions compares the
     * selection against them. Example: with isUploading true the dialog lists three options,
     * otherwise two.
     */
    private fun buildPhotoOptions(): Map<String, String> {
        val options = mutableMapOf(
            getString(R.string.option_camera) to getString(R.string.option_camera),
            getString(R.string.option_gallery) to getString(R.string.option_gallery)
        )
        if (mediaViewModel?.isUploading.isTrue()) {
            options[getString(R.string.option_delete_photo)] = getString(R.string.option_delete_photo)
        }
        return options
    }

    private fun showPhotoOptions(optionList: Map<String, String>) {
        profileViewModel?.baseTracker?.trackViewData(profileViewModel?.profile?.profilePhoto?.action?.trackingViewData)
        DialogNavigator.showOptionsDialog(
            String.emptyString(),
            optionList.toMutableMap(),
            object : OptionListener {
                override fun onOptionItemSelected(option: String?) {
                    if (option == getString(R.string.option_camera)) {
                        requestCamera()
                        return
                    }
                    if (option == getString(R.string.option_gallery)) {
                        requestGallery()
                        return
                    }
                    if (option == getString(R.string.option_delete_photo)) {
                        // Deleting clears the camera URI and isUploading, so the next dialog lists
                        // only camera and gallery.
                        cameraImageUri = null
                        mediaViewModel?.deleteProfileImage()
                        mediaViewModel?.isUploading = false
                    }
                }
            },
            parentFragmentManager
        )
    }

    private fun setViewListeners() {
        binding.profileImage.setOnClickListener { showPhotoOptions(buildPhotoOptions()) }
        binding.icon.setOnClickListener { showPhotoOptions(buildPhotoOptions()) }
    }

    private fun openGalleryChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(Intent.createChooser(intent, getString(R.string.option_gallery)), REQUEST_GET_CONTENT)
    }

    private fun openImagePicker() {
        // On API 30 or higher the crop library screen is started instead of the system picker;
        // below that, ACTION_PICK on external images returns under REQUEST_GALLERY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CropImageHelper.activity(null).setGuidelines(CropImageView.Guidelines.ON)
                .start(requireContext(), this)
            return
        }
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, getString(R.string.option_gallery)), REQUEST_GALLERY)
    }

    private fun openCropper(uri: Uri, type: Int) {
        // The same URI is given as input and as "output", and the bitmap is also requested back
        // under "data", which onCropResult prefers.
        mediaViewModel?.imageUri = uri
        cropOutputFile = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it) } else null
        val intent = Intent("com.android.camera.action.CROP")
        try {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("return-data", true)
            intent.putExtra("output", uri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            intent.putExtra("crop", true)
            intent.putExtra("scaleUpIfNeeded", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any type other than REQUEST_CROP_GALLERY is started as REQUEST_CROP_CAMERA, so its
        // result goes to onCameraCropResult.
        if (type == REQUEST_CROP_GALLERY) {
            startActivityForResult(intent, REQUEST_CROP_GALLERY)
        } else {
            startActivityForResult(intent, REQUEST_CROP_CAMERA)
        }
    }

    private fun onCameraCropResult() {
        // The cropped photo is read from cameraImageUri, which openCropper gave as the crop
        // output. It is then shown, turned into the upload file and passed on, with back presses
        // blocked until the upload reports.
        loadProfileImage(currentImageUri.valueOrDefault(Uri.EMPTY).toString())
        mediaViewModel?.imageFile =
            ImageFileHelper.fileFromUri(requireContext(), cameraImageUri.valueOrDefault(Uri.EMPTY))
        backPressEnabled = false
        mediaViewModel?.onImageSelected(currentImageUri)
    }

    private fun onCameraResult() {
        try {
            // openCropper receives REQUEST_IMAGE_CAPTURED, which it starts as REQUEST_CROP_CAMERA.
            openCropper(cameraImageUri.valueOrDefault(Uri.EMPTY), REQUEST_IMAGE_CAPTURED)
        } catch (e: Exception) {
            // The crop activity is unavailable, so the captured photo is uploaded as it is
            loadProfileImage(cameraImageUri?.toString() ?: "")
            mediaViewModel?.imageFile =
                ImageFileHelper.fileFromUri(requireContext(), cameraImageUri.valueOrDefault(Uri.EMPTY))
            backPressEnabled = false
            mediaViewModel?.onImageSelected(currentImageUri)
        }
    }

    private fun onCropImageResult(intent: Intent?) {
        // Only a non-null URI from the crop library result is shown and uploaded; otherwise
        // nothing changes.
        val result = CropImageHelper.getActivityResult(intent)
        if (result.uri != null) {
            ImageUtils.loadImage(binding.profileImage, result.uri.toString())
            backPressEnabled = false
            mediaViewModel?.onImageSelected(result.uri)
        }
    }

    private fun onCropResult(intent: Intent?) {
        // Two result shapes are handled. A returned bitmap is saved to a new image file, or a
        // returned file path is used only if isAcceptedCropFile allows it. Either way the file
        // becomes the upload source and back presses are blocked.
        if (intent == null) return
        val bitmap = intent.extras?.getParcelable<Bitmap>("data")
        if (bitmap != null) {
            binding.profileImage.setImageBitmap(bitmap)
            val file = ImageFileHelper.newImageFile()
            val savedFile = ImageFileHelper.saveBitmap(bitmap, file)
            cameraImageUri = Uri.fromFile(savedFile)
            mediaViewModel?.imageFile = savedFile
            backPressEnabled = false
            mediaViewModel?.onImageSelected(currentImageUri)
        } else {
            intent.data?.path?.let { path ->
                val file = File(path)
                if (!isAcceptedCropFile(file)) return
                // createNewFile leaves an existing file untouched, so an existing crop output
                // keeps its content.
                file.createNewFile()
                cameraImageUri = Uri.fromFile(file)
                mediaViewModel?.imageFile = file
                ImageUtils.loadImage(binding.profileImage, Uri.fromFile(file).toString())
                backPressEnabled = false
                mediaViewModel?.onImageSelected(currentImageUri)
            }
        }
    }

    // A returned file is used when it is the crop output handed over, or lies outside the app's private data
    private fun isAcceptedCropFile(file: File): Boolean {
        // Canonical paths resolve symbolic links and ".." segments before comparison. Example:
        // with data directory D, a path equal to D, or one starting with D plus a separator, is
        // rejected unless it is the recorded crop output.
        val canonical = file.canonicalFile
        if (cropOutputFile?.canonicalFile == canonical) return true
        val privateDir = File(requireContext().applicationInfo.dataDir).canonicalPath
        val path = canonical.path
        return path != privateDir && !path.startsWith(privateDir + File.separator)
    }

    private fun onPhotoLoadState(state: ViewResult<String>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> {
                binding.loadingImageProfileProgress.setGone()
                // An empty URL means there is no photo, so the placeholder is shown instead of
                // loading an empty address.
                if (state.data.isEmpty()) {
                    showDefaultPhoto()
                } else {
                    loadProfileImage(state.data)
                }
            }
            is ViewResult.Idle -> handleError()
            else -> {}
        }
    }

    /** The app's default preferences, where the profile image and user id are kept. */
    private fun requireSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(requireContext())

    /** Tells the user the session has expired and closes the profile. */
    private fun showMessageCloseSessionExpired() {
        context?.showToast(getString(R.string.profile_session_expired))
        activity?.finish()
    }

    /** Shows the empty view over the profile; its button retries the load when [isRetryVisible]. */
    private fun showFullScreenError(isRetryVisible: Boolean) {
        binding.profileContainer.setGone()
        binding.profileEmptyView.setVisible()
        binding.profileEmptyView.setEmptyListener(
            if (isRetryVisible) object : CheckAgainListener {
                override fun onCheckAgainClicked() = onTryAgainClicked()
            } else null
        )
    }

    private fun handleError() {
        // The profile result is cleared before the error is shown, and the error screen's retry
        // refetches through onTryAgainClicked.
        binding.profileProgress.setGone()
        profileViewModel?.clearProfileResult()
        showFullScreenError(isRetryVisible = true)
    }

    override fun onTryAgainClicked() {
        binding.profileEmptyView.setGone()
        showLoadingView()
        profileViewModel?.fetchProfile()
    }

    override fun showErrorView(message: String?) {}

    fun showLoadingView() {
        with(binding) {
            // During a pull-to-refresh the content stays visible under the swipe spinner;
            // otherwise the content is hidden behind the progress view.
            if (!swipeRefreshProfile.isRefreshing) {
                profileContainer.setGone()
                profileProgress.setVisible()
                return
            }
            profileContainer.setVisible()
        }
    }

    override fun tagName() = "GlobalProfileFragment"

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // Retry is turned off and the back action on, and the error view's contact action is
        // routed to a back press. When the error data is null nothing here changes, not even the
        // progress view.
        super.showApiError(apiErrorViewData)
        with(binding) {
            apiErrorViewData?.let {
                it.showRetry = false
                it.showBackAction = true
                errorView.setErrorClickHandler(object : ErrorViewActions {
                    override fun showContact(view: View, error: APIErrorViewData) {
                        activity?.onBackPressed()
                    }
                })
                errorView.data = it
                profileProgress.setGone()
            }
        }
    }

    override fun onBackPressFragment() {
        // Back presses are swallowed while an image upload is pending, as tracked by
        // backPressEnabled.
        if (backPressEnabled) {
            super.onBackPressFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Edit mode and both ProfileViewData copies are written to the state bundle, the copies as
        // Serializable values.
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_EDIT_PROFILE, editMode)
        outState.putSerializable("EDITABLE_DATA_PROFILE", editableProfile)
        outState.putSerializable("VIEWABLE_DATA_PROFILE", viewableProfile)
    }

    private fun requestGallery() {
        activity?.let {
            it.requestPermissions(permissions, onGranted = { openImagePicker() })
        }
    }

    private fun requestCamera() {
        activity?.let {
            it.requestPermissions(permissions, onGranted = { requestCameraCapture() })
        }
    }

    private fun requestCameraCapture() {
        // The camera writes into a temp file exposed through the package's ".fileprovider"
        // authority, which has to match a FileProvider declared under that name. If no file is
        // created, the previous cameraImageUri, possibly null, is passed as EXTRA_OUTPUT. An
        // IOException ends the capture without any message.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val file = context?.createTempImageFile("image")
            cameraImageFile = file
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            if (file != null) {
                cameraImageUri = FileProvider.getUriForFile(
                    requireContext(),
                    context?.packageName + ".fileprovider",
                    file
                )
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURED)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun hideKeyboard() {
        activity?.hideSoftKeyboard()
    }

    fun closeProfile(onBack: Boolean) {
        // With unsaved changes, only a pending first name, surname or security answer opens the
        // save-or-discard dialog; any other pending key closes at once. Example: after the surname
        // is edited, closing shows the dialog with the typed value.
        if (profileViewModel?.isSaving.isNonNullTrue()) {
            finishOnBack = onBack
            val key = pendingFieldValues?.keys?.firstOrNull() ?: ""
            when (key) {
                CONTACT_FIRST_NAME, CONTACT_SECURITY_ANSWER, CONTACT_SURNAME -> {
                    val value = pendingFieldValues?.values?.firstOrNull() ?: ""
                    showUnsavedChangesDialog(value, key, profileViewModel?.profile)
                }
                else -> activity?.finish()
            }
        } else {
            // Closing is blocked while a request is still in progress
            if (binding.profileProgress.visibility == View.VISIBLE) return
            activity?.finish()
        }
    }

    override fun onPostCodeClicked() {
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java)
        // The details list is the shared element for the transition named
        // "transactionLocationSearch"; an OK result refetches the profile.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            activity,
            binding.detailsLayout,
            "transactionLocationSearch"
        )
        intent.putExtra("type_action_profile", "postCode")
        startActivityForResult(intent, REQUEST_POST_CODE, options.toBundle())
    }

    override fun onTwoFactorSwitched(action: SelraNo?, isDisable: Boolean) {
        // The switch state is stored on twoFactorViewModel before the password confirmation screen
        // opens.
        twoFactorViewModel.isEnabled = isDisable
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
            putExtra("type_action_profile", "confirmPassword")
            putExtra("action_to_profile", action)
        }
        startActivityForResult(intent, REQUEST_CONFIRM_PASSWORD)
    }

    override fun onItemClicked(action: SelraNo?, type: String) {
        // Opens the same confirm-password screen as the two-factor switch, with the chosen method
        // type added under "change_method_2fa".
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
            putExtra("type_action_profile", "confirmPassword")
            putExtra("action_to_profile", action)
            putExtra("change_method_2fa", type)
        }
        startActivityForResult(intent, REQUEST_CONFIRM_PASSWORD)
    }

    override fun onEditFinished() {
        // Starts the change-password screen without waiting for a result.
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
            putExtra("type_action_profile", "changePassword")
            putExtra("action_to_profile", "changePassword")
        }
        startActivity(intent, Bundle())
    }

    override fun onFirstNameEdited(firstName: String, lastName: String) {
        // The title is updated at once from the typed values; then the stashed one-field map is
        // sent with its key, so the view model knows which field changed.
        hideKeyboard()
        binding.titleText.text = profileViewModel?.formatFullName(firstName, lastName)
        profileViewModel?.updateProfile(stashField(CONTACT_FIRST_NAME, firstName), CONTACT_FIRST_NAME)
    }

    override fun onFieldEdited(isModified: Boolean, value: String, key: String) {
        // Called as the user types: the modified flag becomes isSaving, which hasChanges and
        // closeProfile read, and the value is stashed for a possible save on close.
        profileViewModel?.isSaving = isModified
        stashField(key, value)
    }

    override fun onLastNameEdited(lastName: String, firstName: String) {
        hideKeyboard()
        binding.titleText.text = profileViewModel?.formatFullName(firstName, lastName)
        profileViewModel?.updateProfile(stashField(CONTACT_SURNAME, lastName), CONTACT_SURNAME)
    }

    override fun onPhoneEdited(phoneNumber: String, fieldType: String?) {
        // "refreshPhoneNumber" opens the direct phone screen and any other field type opens the
        // regular one; both return the new number under REQUEST_VERIFY_PHONE.
        if ("refreshPhoneNumber" == fieldType) {
            val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
                putExtra("type_action_profile", "phoneDirect")
                putExtra("action_to_profile", "phone")
            }
            startActivityForResult(intent, REQUEST_VERIFY_PHONE)
            return
        }
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
            putExtra("type_action_profile", "phone")
            putExtra("action_to_profile", "phone")
        }
        startActivityForResult(intent, REQUEST_VERIFY_PHONE)
    }

    override fun shouldFinishOnBack(): Boolean = finishOnBack

    /**
     * Reports unsaved edits to the base class from the same isSaving flag that closeProfile
     * checks.
     */
    override fun hasChanges(): Boolean = profileViewModel?.isSaving.isNonNullTrue()

    override fun onSecurityAnswerEdited(securityAnswer: String) {
        // Unlike the name edits, no title change happens here; only the stashed answer is sent.
        hideKeyboard()
        profileViewModel?.updateProfile(stashField(CONTACT_SECURITY_ANSWER, securityAnswer), CONTACT_SECURITY_ANSWER)
    }

    override fun onEmailEdited(email: String) {
        // The email goes along under "action_verify_email", and the screen starts under
        // REQUEST_CONFIRM_PASSWORD.
        val intent = Intent(requireContext(), GlobalProfileActivity::class.java).apply {
            putExtra("action_verify_email", email)
        }
        startActivityForResult(intent, REQUEST_CONFIRM_PASSWORD)
    }

    override fun onSecurityQuestionEdited(securityQuestion: String) {
        hideKeyboard()
        profileViewModel?.updateProfile(stashField(CONTACT_SECURITY_QUESTION, securityQuestion), CONTACT_SECURITY_QUESTION)
    }

    // Keeps only the latest edited field, so a pending change can be offered for saving on close
    @Suppress("UNCHECKED_CAST")
    private fun stashField(key: String, value: String): Map<String, String> {
        // A new map replaces the old one on each call, so earlier keys are dropped; the cast
        // changes only the static type of the map just built.
        val values = LinkedHashMap<String, String>()
        pendingFieldValues = values
        values[key] = value
        return pendingFieldValues as MutableMap<String, String>
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment and outlive any single
         * one, so a new instance sees the values set last.
         */
        private var profileLoaded = false
        private var editMode = false
        private const val IS_EDIT_PROFILE = "IS_EDIT_PROFILE"

        private const val CONTACT_FIRST_NAME = "firstName"
        private const val CONTACT_SURNAME = "lastName"
        private const val CONTACT_SECURITY_QUESTION = "securityQuestion"
        private const val CONTACT_SECURITY_ANSWER = "securityAnswer"

        /**
         * The request codes keep the started activities apart in onActivityResult.
         */
        private const val REQUEST_CROP_GALLERY = 20
        private const val REQUEST_IMAGE_CAPTURED = 200
        private const val REQUEST_GALLERY = 201
        private const val CROP_IMAGE_REQUEST = 203
        /**
         * Compared against the result code, not the request code.
         */
        private const val CROP_IMAGE_ERROR = 204
        private const val REQUEST_CROP_CAMERA = 301
        private const val REQUEST_POST_CODE = 303
        private const val REQUEST_VERIFY_EMAIL = 901
        private const val REQUEST_VERIFY_PHONE = 902
        private const val REQUEST_CONFIRM_PASSWORD = 903
        private const val REQUEST_GET_CONTENT = 2530

        fun newInstance(isEditProfile: Boolean): GlobalProfileFragment {
            // Sets the shared loaded flag to the edit-mode value before the fragment is created;
            // onCreate reads the same value back from the arguments into editMode.
            setLoaded(isEditProfile)
            val fragment = GlobalProfileFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_EDIT_PROFILE, isEditProfile)
            fragment.arguments = bundle
            return fragment
        }

        fun setLoaded(isLoaded: Boolean) {
            profileLoaded = isLoaded
        }
    }
}
