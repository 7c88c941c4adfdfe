/*
 * Shows a vehicle's media gallery as a row of tabs above a RecyclerView, with each tab's content
 * coming from GalleryPhotoViewModel. The intent's url, silo and vertical extras drive the load,
 * and each successful result flows through handleState into bindTabs, which fills the per-tab maps
 * and builds the tab views. Tab selection goes through selectTab, which either swaps the
 * RecyclerView adapter via updateGallery or, for tabs that carry a prompt action, asks the view
 * model for a sign-in prompt. Accepting that prompt starts sign-in with request code 9006, and a
 * successful result clears the tabs and reloads the gallery. Image taps, video registration and
 * spin links arrive through the GalleryPhotoCallbacks overrides.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import colors.ColorResolver
import app.databinding.ToolbarTabsBinding
import dialogs.createLoadingBottomSheet
import app.detail.button.showInfoBottomSheet
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showToast
import fonts.FontLoader
import app.galleryphoto.GalleryPhotoViewData
import app.resources2.ProfileAccessor
import resources.R
import app.result.ViewResult
import gallery2.GalleryAdapter
import ui.gallery.GalleryPhotoAdapter
import theme.ColorModeManager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.zoomgallery.ZoomGalleryPhotoActivity
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryStyleType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryTabSectionViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import unnamed.RetailBaseFeatureToggle

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class GalleryPhotoActivity : AnrUtils(), GalleryPhotoCallbacks {

    private lateinit var binding: ToolbarTabsBinding
    private var tabTitle: String? = null
    /**
     * Set by showVideo; it is paused, resumed and destroyed alongside this activity's lifecycle
     * and paused before a tab switch or zoom launch.
     */
    private var videoComponent: SingleVideoSectionViewComponent? = null
    /**
     * Position whose content is currently in the RecyclerView; showImage reads this tab's
     * sections, and prompt-gated tabs never change it.
     */
    private var selectedTabIndex: Int = 0
    private var promptDialog: BottomSheetDialog? = null
    /**
     * Last gallery data bound; selectTab reads its tabs to check whether a tab is gated behind a
     * prompt.
     */
    private var tabData: GalleryPhotoViewData? = null
    /**
     * Once true, back returns RESULT_OK with the launching intent instead of the default back
     * handling.
     */
    private var returnResultOnBack: Boolean = false

    private val viewModel: GalleryPhotoViewModel by viewModels()

    /**
     * Keyed by tab position; each value is a copy of that tab's mediaGalleryList, whose own keys
     * group the section lists.
     */
    private var tabSectionsByIndex: HashMap<Int, HashMap<Int, List<MediaGallerySectionViewData>>> = hashMapOf()
    private var styleTypesByTab: HashMap<Int, MediaGalleryStyleType> = hashMapOf()
    private var actionDataByTab: HashMap<Int, SelraNo?> = hashMapOf()
    private val tabTitles = mutableListOf<String>()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.auto_text_gallery_photo_title)

        val toolbar: Toolbar = findViewById(
            R.id.toolbar
        )
        toolbar.title = toolbar.context.getString(R.string.toolbar_mycars_title)
        toolbar.setupUpNavigation(this)
        toolbar.setTitleTextColor(ColorResolver.resolveColor(toolbar.context, R.attr.cc_textOnPrimary))
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        ColorModeManager.applyWindowColors(window, this)

        // Title of the tab to preselect; selectTab later overwrites it so a reload after sign-in
        // lands on the tab the user picked.
        tabTitle = intent.getStringExtra("tabShowSelect")

        viewModel.loadMediaGallery(
            intent.getStringExtra("url"),
            intent.getStringExtra("silo"),
            intent.getStringExtra("vertical")
        )

        viewModel.mediaGalleryLiveData.observe(
            this

        ) { resourceState ->
            handleState(resourceState)
        }

        viewModel.promptLiveData.observe(
            this

        ) { resourceState ->
            handleViewEvent(resourceState)
        }

        // The toolbar's navigation click also routes through the dispatcher, so both paths reach
        // this callback. In the default branch it disables itself first so that onBackPressed
        // reaches the next handler rather than looping back here.
        this.onBackPressedDispatcher.addCallback(this) {
            if (returnResultOnBack) {
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                isEnabled = false
                onBackPressed()
            }
        }
    }

    /**
     * Start hides the list and tabs behind the progress view, Success rebuilds everything in
     * bindTabs, and Error only hides the progress and shows the message; any other state is
     * ignored.
     */
    private fun handleState(resourceState: ViewResult<GalleryPhotoViewData?>) {
        when (resourceState) {
            is ViewResult.Start -> {
                binding.galleryMediaProgress.setVisible()
                binding.galleryRecyclerView.setGone()
                binding.segmentedLikeiOSTabLayout.setGone()
            }

            is ViewResult.Success -> {
                val data = resourceState.data
                bindTabs(data)
            }

            is ViewResult.Error -> {
                binding.galleryMediaProgress.setGone()
                showToast(resourceState.errorMessage)
            }

            else -> {
            }
        }
    }

    /**
     * Prompt results: Success shows the bottom sheet, Error dismisses any loading sheet and toasts
     * through the application context.
     */
    private fun handleViewEvent(resourceState: ViewResult<PromptViewData?>) {
        when (resourceState) {
            is ViewResult.Success -> {
                showPrompt(resourceState.data)
                // Replaces the Success value so the observer is not handed the same prompt again
                // when it re-attaches, for example after the activity is recreated.
                viewModel.promptLiveData.postValue(ViewResult.loading())
            }
            is ViewResult.Error -> {
                promptDialog?.dismiss()
                AppContextProvider.getContext()?.let {
                    it.showToast(resourceState.errorMessage)
                }
            }
            else -> {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebinds the current adapter's rows and reapplies window colours when the configuration
        // changes while the activity stays alive.
        super.onConfigurationChanged(newConfig)
        binding.galleryRecyclerView.adapter?.notifyDataSetChanged()
        ColorModeManager.applyWindowColors(window, this)
    }

    /**
     * Opens the host activity class from the current profile with a dismissible sign-in flag; if
     * the context, profile or host activity is null, nothing is started.
     */
    private fun launchSignIn(isForResult: Boolean, requestCode: Int) {
        AppContextProvider.getContext()?.let {
            ProfileAccessor.getProfile(it)?.hostActivity
        }?.let {
            val intent = Intent(AppContextProvider.getContext(), it.javaClass)
            intent.putExtra("showDismissibleSignIn", true)
            if (isForResult) {
                startActivityForResult(intent, requestCode)
            } else {
                startActivity(intent)
            }

            overridePendingTransition(R.anim.sign_in_enter, R.anim.sign_in_exit)
        }
    }

    /**
     * Rebuilds all tab state from the data. Tabs are matched to tabTitle by title, and
     * indexOfFirst gives -1 on no match, which maps to 0. Example: titles ["Exterior", "Interior"]
     * with tabTitle "Interior" selects 1, while a null tabTitle selects 0. When tabs is null the
     * loop is skipped and only the empty view state is set.
     */
    private fun bindTabs(data: GalleryPhotoViewData?) {
        if (data == null) return
        selectedTabIndex = 0
        tabData = data
        // Cleared so that the tab additions and the select call below do not fire a listener left
        // over from an earlier bind.
        binding.segmentedLikeiOSTabLayout.clearOnTabSelectedListeners()
        var tabIndexOfCategory: Int? =
            data.tabs?.indexOfFirst { it.title == tabTitle }

        tabIndexOfCategory = if (tabIndexOfCategory == -1) {
            0
        } else {
            tabIndexOfCategory
        }
        // Per-tab maps are written by position, so a reload overwrites entries for the same
        // indices.
        data.tabs?.forEachIndexed { index, tab ->
            tabTitles.add(tab.title ?: "")
            actionDataByTab[index] = tab.selraNo
            if (tabIndexOfCategory == index) {
                selectedTabIndex = index
            }

            tabSectionsByIndex[index] = HashMap(tab.mediaGalleryList)
            styleTypesByTab[index] = tab.mediaGalleryStyleType

            val newTab = binding.segmentedLikeiOSTabLayout.newTab()
                .setText(tab.title)
            // Disabled tabs are neither clickable nor restyled by updateTabStyle, and they are
            // drawn at half opacity.
            newTab.view.isEnabled = !tab.isDisableTab
            newTab.view.isClickable = !tab.isDisableTab
            val linearLayout = LinearLayout(AppContextProvider.getContext())
            createTabView(linearLayout, tab, index, selectedTabIndex)
            newTab.setCustomView(linearLayout)
            // Recolours enabled tabs by tabIndexOfCategory, overriding whatever selected look
            // createTabView chose.
            if (!tab.isDisableTab) updateTabStyle(newTab, tabIndexOfCategory == index)

            if (tab.isDisableTab) {
                newTab.view.alpha = 0.5f
            }
            binding.segmentedLikeiOSTabLayout.addTab(newTab)
        }

        binding.galleryRecyclerView.layoutManager = LinearLayoutManager(this)
        // Selected before the listener is added, so the initial selection does not reach
        // selectTab; the gallery update and tracking below cover it.
        binding.segmentedLikeiOSTabLayout.getTabAt(selectedTabIndex)?.select()

        binding.segmentedLikeiOSTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectTab(it.position, it.text.toString())
                    updateTabStyle(tab, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Initial gallery update
        updateGallery(styleTypesByTab, selectedTabIndex)
        // Tracks the initially shown tab, since the listener added above does not fire for the
        // preselection.
        viewModel.trackClickAction(actionDataByTab[selectedTabIndex])
        binding.galleryRecyclerView.setHasFixedSize(true)
        binding.galleryMediaProgress.setGone()
        binding.galleryRecyclerView.setVisible()
        // The tab strip and its container are shown only when there are at least two tabs; with
        // one tab or none, just the gallery list is visible.
        if ((data.tabs?.size ?: 0) > 1) {
            binding.segmentedLikeiOSTabLayout.setVisible()
            binding.containerTabLayout.setVisible()

            return
        }
        binding.segmentedLikeiOSTabLayout.setGone()
        binding.containerTabLayout.setGone()
    }

    private fun createPromptDialog() {
        promptDialog = createLoadingBottomSheet(this)
    }

    // function to create a TabLayout tab design


    private fun createTabView(
        tabLinearLayout: LinearLayout,
        tab: MediaGalleryTabSectionViewData,
        index: Int,
        tabIndexOfCategory: Int
    ): LinearLayout {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tabLinearLayout.setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
        tabLinearLayout.orientation = LinearLayout.HORIZONTAL
        tabLinearLayout.gravity = Gravity.CENTER

        // The lock icon is added only when the imperfection-photos toggle is on for the profile's
        // build environment and the tab's symbolName is exactly "lock.fill".
        if (FeatureToggleManager.isEnabled(RetailBaseFeatureToggle.IMPERFECTION_PHOTOS, tabLinearLayout.context?.let {
                ProfileAccessor.getProfile(
                    it
                )?.getBuildEnvironment()
            })) {
            if (tab.symbolName.isNullOrEmpty().not()) {
                if (tab.symbolName == "lock.fill") {
                    val imageView = ImageView(tabLinearLayout.context)
                    imageView.id = "11133".toInt()
                    if (index == tabIndexOfCategory) {
                        imageView.setImageResource(R.drawable.ic_lock_tab_selected)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock_tab_unselected)
                    }
                    val imageParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    imageParams.marginEnd = 8.dpToPx()
                    imageView.layoutParams = imageParams
                    tabLinearLayout.addView(imageView)
                }
            }
        }

        val xtraBold = FontLoader.getFont(tabLinearLayout.context, R.font.extra_bold)

        val tv = TextView(tabLinearLayout.context).apply {
            id = "11122".toInt()
            text = tab.title
            textSize = 15f
            typeface = xtraBold
            gravity = Gravity.CENTER
            maxLines = 1
            setTextColor(
                ColorResolver.resolveColor(
                    context,
                    R.attr.cc_textPrimary
                )
            )
            // Auto-sizing lets long titles shrink from 15 sp down to 6 sp in 1 sp steps, so they
            // stay on one line.
            setAutoSizeTextTypeUniformWithConfiguration(
                6,
                15,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
        if (index == tabIndexOfCategory) tv.setTextColor(ColorResolver.resolveColor(tabLinearLayout.context, R.attr.cc_textLink))

        // Applied after the selected colour, so a disabled tab always shows the disabled text
        // colour.
        if (tab.isDisableTab) {
            tv.setTextColor(ColorResolver.resolveColor(tabLinearLayout.context, R.attr.cc_textDisabled))
            tabLinearLayout.isEnabled = false
            tabLinearLayout.isClickable = false
        }

        tabLinearLayout.addView(tv)
        tabLinearLayout.layoutParams = params
        return tabLinearLayout
    }

    /**
     * Dismisses the loading sheet, then shows the prompt. Button 0 is the right button and button
     * 1 is the left. Both track their own action and then start sign-in for result 9006, so
     * onActivityResult can reload the gallery after a successful sign-in.
     */
    private fun showPrompt(promptViewData: PromptViewData?) {

        promptDialog?.dismiss()

        promptViewData?.apply {
            val onClickFirstButton = {
                viewModel.baseTracker.track(buttons?.get(0)?.action?.trackingViewData)
                launchSignIn(true, 9006)
            }

            val onClickSecondButton = {
                viewModel.baseTracker.track(buttons?.get(1)?.action?.trackingViewData)
                launchSignIn(true, 9006)
            }
            val dismiss = { dialog: BottomSheetDialog ->
                dismissPrompt(dialog)
            }

            this@GalleryPhotoActivity.showInfoBottomSheet(
                title = title,
                subTittle = subtitle,
                message = message,
                listDalnoNix = dalnoNix,
                dialogRightButton = buttons?.get(0)?.title,
                dialogLeftButton = buttons?.get(1)?.title,
                primaryRightCallback = onClickFirstButton,
                primaryLeftCallback = onClickSecondButton,
                closeDialogCallback = dismiss
            )
        }
    }

    private fun dismissPrompt(dialog: BottomSheetDialog)  {
        dialog.dismiss()
    }

    /**
     * Shows a loading bottom sheet until the prompt arrives; handleViewEvent dismisses it through
     * showPrompt or on error.
     */
    fun loadImperfections() {
        createPromptDialog()
        viewModel.getPromptDialogImperfectionPhotos("viewImperfections")
    }

    // function to create and update adapter
    private fun createAdapter(
        mapImageStyleType: HashMap<Int, MediaGalleryStyleType>,
        tabIndexOfCategory: Int
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        // Chooses the adapter from the tab's style type. SEGMENTED uses only the section list
        // under key 0 with GalleryPhotoAdapter, while SECTION passes the tab's whole map to
        // GalleryAdapter. Horizontal padding is set in pixels, and its size depends on whether the
        // device is a tablet. Any other style, or a tab with no style entry, yields a null
        // adapter.
        return mapImageStyleType[tabIndexOfCategory]?.let {
            if (it == MediaGalleryStyleType.SEGMENTED) {
                if (isTablet(AppContextProvider.getContext())) {
                    binding.galleryRecyclerView?.setPadding(
                        124,
                        0,
                        124,
                        0
                    )
                } else {
                    binding.galleryRecyclerView?.setPadding(
                        24,
                        0,
                        24,
                        0
                    )
                }
                binding.galleryRecyclerView?.scheduleLayoutAnimation()
                if (tabSectionsByIndex[tabIndexOfCategory] != null) {
                    // The return inside this inline let exits createAdapter itself, not just the
                    // lambda.
                    return tabSectionsByIndex[tabIndexOfCategory]?.get(
                        0
                    )?.let {
                            list ->
                        GalleryPhotoAdapter(list, this)
                    }
                }
                return null
            } else if (it == MediaGalleryStyleType.SECTION) {
                if (isTablet(AppContextProvider.getContext())) {
                    binding.galleryRecyclerView?.setPadding(
                        100,
                        0,
                        100,
                        0
                    )
                } else {
                    binding.galleryRecyclerView?.setPadding(0, 0, 0, 0)
                }
                return tabSectionsByIndex[tabIndexOfCategory]?.let {
                    GalleryAdapter(
                        it,
                        this
                    )
                }
            }
            return null
        }
    }

    /**
     * Swaps in a fresh adapter for the given tab position and replays the layout animation; a null
     * adapter leaves the list empty.
     */
    fun updateGallery(
        mapImageStyleType: HashMap<Int, MediaGalleryStyleType>,
        positionMapSelected: Int
    ) {
        binding.galleryRecyclerView?.adapter = createAdapter(mapImageStyleType, positionMapSelected)
        binding.galleryRecyclerView?.scheduleLayoutAnimation()
        binding.galleryRecyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Finds the child views by the ids assigned in createTabView. Selected tabs get the link
     * colour and selected lock icon, others the primary colour and unselected icon. Missing views
     * are skipped.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, tabSelected: Boolean) {
        val tabText = tab?.customView?.findViewById<TextView>("11122".toInt())
        val tabLockImageView = tab?.customView?.findViewById<ImageView>("11133".toInt())
        if (tabSelected) {
            tabText?.setTextColor(ColorResolver.resolveColor(this, R.attr.cc_textLink))
            tabLockImageView?.setImageResource(R.drawable.ic_lock_tab_selected)
        } else {
            tabText?.setTextColor(ColorResolver.resolveColor(this, R.attr.cc_textPrimary))
            tabLockImageView?.setImageResource(R.drawable.ic_lock_tab_unselected)
        }
    }

    /**
     * Collects hero images for the zoom screen from the current tab's section lists whose first
     * item's title equals title, keeping list order.
     */
    override fun showImage(imageURL: String?, positionInArray: Int, title: String?) {
        val section = tabSectionsByIndex[selectedTabIndex]

        val imgUrls: ArrayList<SectionViewData> = arrayListOf()

        section?.forEach { (_, value) ->
            val tabTitle = value.firstOrNull()?.title

            if (tabTitle == title) {
                value.forEach {
                    val imgList = it.itemMediaList

                    imgList?.forEach { items ->
                        items.heroSectionViewData?.let { heroSection ->
                            imgUrls.add(
                                heroSection
                            )
                        }
                    }
                }
            }
        }

        // An optional ad from the launching intent's extras is inserted only when there are more
        // than five images. Its position defaults to 5, so with 8 images the ad becomes index 5
        // and the images that were at 5 to 7 shift to 6 to 8.
        intent.getSerializableFromIntent(
            "jaldaDor", FullScreenMediaAdViewData::class.java
        )?.let { ad ->
            val jaldaDor = ad.ad ?: return@let

            if (imgUrls.size > 5) {
                imgUrls.add(
                    ad.adPosition.valueOrDefault(5),
                    jaldaDor
                )
            }
        }

        videoComponent?.onPause()
        // This local intent shadows the activity's intent for the rest of the method.
        val intent = Intent(
            this, ZoomGalleryPhotoActivity::class.java
        )
        intent.putExtra("imageList", imgUrls.toTypedArray() as Serializable)
        intent.putExtra("positionImage", positionInArray)
        intent.putExtra("titleType", title)
        startActivity(intent)
    }

    /**
     * Tabs whose data carries selteRelSelraNo do not switch content. Instead they request the
     * sign-in prompt, remember the tab title for the post-sign-in reload, and make back return a
     * result. Other tabs pause video, track the click and load their gallery.
     */
    fun selectTab(position: Int, titleTab: String) {
        val contextActionPromptViewData =
            tabData?.tabs?.get(position)?.selteRelSelraNo

        if (contextActionPromptViewData != null) {
            loadImperfections()
            tabTitle = titleTab
            returnResultOnBack = true
        } else {
            videoComponent?.onPause()

            selectedTabIndex = position
            viewModel.trackClickAction(actionDataByTab[selectedTabIndex])
            updateGallery(styleTypesByTab, selectedTabIndex)
        }
    }

    override fun showSpinCar(spinCarUrl: String?) {
        // Hands the spin link to whichever app handles ACTION_VIEW for that URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(spinCarUrl))
        startActivity(intent)
    }

    override fun showVideo(simpleExoPlayer: SingleVideoSectionViewComponent?) {
        videoComponent = simpleExoPlayer
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 9006 reloads the gallery. The tabs are removed first because
        // bindTabs adds new ones without clearing the layout.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 9006) {
                    binding.segmentedLikeiOSTabLayout.removeAllTabs()
                    viewModel.loadMediaGallery(
                        intent.getStringExtra(
                            "url"
                        ), intent.getStringExtra("silo"),
                        intent.getStringExtra("vertical")
                    )
                }
            }

            Activity.RESULT_CANCELED -> {
                Log.e("Result CANCEL", "TRUE")
            }
        }
    }

    /**
     * Releases the registered video component before the activity is torn down.
     */
    override fun onDestroy() {
        videoComponent?.onDestroy()

        super.onDestroy()
    }

    /**
     * Pauses the video before the superclass pause; onResume resumes it only after the superclass
     * call.
     */
    override fun onPause() {
        videoComponent?.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoComponent?.resumePlayer()
    }
}
