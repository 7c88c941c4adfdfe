/*
 * Shows one image, fetched from the URL passed in through the fragment arguments, full screen
 * under a themed toolbar with a share button. onCreate reads the URL back, and onViewCreated
 * applies insets, colours and the toolbar before starting the download. When the download
 * succeeds, the bitmap is displayed and then saved to a file. Only after that save succeeds is
 * fileToUpload set and the share button shown, so sharing always acts on the saved copy. On a
 * configuration change, the theme colours and toolbar are applied again.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.bellobasemodule.ViewBindingBaseModuleFragment
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.util.DownloadImageCallback
import au.com.sollatra.bellobasemodule.util.loadImageWithCallback
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxPreviewImageBinding
import au.com.sollatra.belloinboxmodule.util.launchShareChooser
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import theme.ThemeAttrs
import java.io.File

@Instrumented
class InboxImagePreviewFragment : ViewBindingBaseModuleFragment<FragmentBelloInboxPreviewImageBinding>() {
    companion object {
        const val GA_TAG = "InboxImagePreviewFragment"
        private const val IMAGE_URL = "image_url"
        /**
         * The URL travels in the arguments Bundle under IMAGE_URL, which Android restores when it
         * recreates the fragment, so onCreate can read it back.
         */
        fun newInstance(url: String): InboxImagePreviewFragment {
            val args = Bundle().apply { putString(IMAGE_URL, url) }
            return InboxImagePreviewFragment().apply { arguments = args }
        }
    }

    private var url: String? = null
    private var shortAnimationDuration: Int = 0
    /**
     * Stays null until the downloaded bitmap has been written to disk, and the share button stays
     * hidden until then.
     */
    var fileToUpload: File? = null

    override fun isFullScreen() = true

    /**
     * Colours are resolved from the current context each time, so reapplying them here picks up
     * values that change with the configuration, such as a day or night theme.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar(getString(R.string.title_preview))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            url = it.getString(IMAGE_URL)
        }
        // Retrieve and cache the system's default "short" animation time.
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    /**
     * Each call sets the title and replaces the click listeners rather than adding to them, so it
     * can run repeatedly.
     */
    private fun initToolbar(heading: String) {
        binding?.toolbarPreviewImage?.run {
            title = heading
            activity?.let {
                applyFontForToolbarTitle(it)
                setArrowUpToolbar(it)
            }
            setNavigationOnClickListener {
                // Falls back to the activity's back handling when there is no navigator or
                // goBackFrom yields null.
                navigator?.goBackFrom(this@InboxImagePreviewFragment) ?: activity?.onBackPressed()
            }
        }

        binding?.sharePreviewImage?.run {
            setOnClickListener {
                activity?.launchShareChooser(fileToUpload)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbarPreviewImage?.let {
            WindowInsetsPadding.applyTopInsetPadding(it)
        }
        activity?.hideSoftKeyboard()
        setUIColor()
        showAndDownloadImage()
    }

    private fun setUIColor() {
        binding?.let { viewBinding ->
            val context = viewBinding.root.context
            viewBinding.previewImageContainer.setBackgroundColor(context.resolveThemeColor(ThemeAttrs.previewBackground))
            viewBinding.toolbarPreviewImage.setBackgroundColor(context.resolveThemeColor(ThemeAttrs.toolbarBackground))
            viewBinding.toolbarPreviewImage.setTitleTextColor(context.resolveThemeColor(ThemeAttrs.toolbarTitle))
            viewBinding.toolbarPreviewImage.setSubtitleTextColor(context.resolveThemeColor(ThemeAttrs.toolbarSubtitle))
            viewBinding.sharePreviewImage.setImageResource(R.drawable.ic_share)
            viewBinding.sharePreviewImage.imageTintList = ColorStateList.valueOf(context.resolveThemeColor(ThemeAttrs.shareTint))
        }
        // Because the toolbar is configured here, the onViewCreated path sets up the toolbar
        // through this call.
        initToolbar(getString(R.string.title_preview))
    } // setUIColor

    /**
     * The loading state goes up first, which also hides the share button until a new file has been
     * saved.
     */
    private fun showAndDownloadImage() {
        showLoadingView()
        context?.loadImageWithCallback(url!!, imageCallback = object : DownloadImageCallback {
            override fun downFail() {
                // The message argument is not used, since showErrorView always shows its own
                // string resource.
                showErrorView("")
            }

            override fun downloadComplete(bitmap: Bitmap) {
                // The image views are updated on the UI thread.
                activity?.runOnUiThread {
                    binding?.let {
                        it.imageChat.setImageBitmap(bitmap)
                        it.imageLoader.gone()
                        it.errorPreviewImage.gone()
                        it.imageChat.visible()
                    }
                }

                // Saving starts only after the bitmap arrives. If the save fails, the empty
                // handler leaves fileToUpload null and the share button hidden.
                context?.let { ctx ->
                    FileUtils.saveBitmapToFile(ctx, bitmap, object : FileUtils.DownloadFileListener {
                        override fun onFailedDownloadFile() {
                        }

                        override fun onSuccessDownloadFile(frmGalleryCrop: File) {
                            activity?.runOnUiThread {
                                // Assigning the file and revealing the button in the same
                                // UI-thread block keeps the button's visibility tied to having a
                                // file.
                                fileToUpload = frmGalleryCrop
                                binding?.sharePreviewImage?.visible()
                            }
                        }
                    })
                }
            }
        })
    }

    override fun tagName(): String = GA_TAG

    override fun showLoadingView() {
        binding?.imageLoader?.setLoading(false)
        binding?.errorPreviewImage?.gone()
        binding?.sharePreviewImage?.gone()
    }

    override fun showErrorView(message: String?) {
        binding?.sharePreviewImage?.gone()
        binding?.imageLoader?.gone()
        binding?.imageChat?.gone()
        binding?.errorPreviewImage?.visible()
        // The retry and settings buttons are hidden, so the error view shows only the message and
        // offers no way to download again.
        binding?.errorPreviewImage?.findViewById<Button?>(R.id.errorViewSettingsButton)?.gone()
        binding?.errorPreviewImage?.findViewById<Button?>(R.id.errorViewTryAgainButton)?.gone()
        binding?.errorPreviewImage?.findViewById<TextView>(R.id.errorViewMessageTextView)?.text = getString(R.string.titile_error_image)
    }

    /**
     * This screen has no empty state; it shows either the image, the loader or the error view.
     */
    override fun showEmptyView() {
        // no-op
    }

    /**
     * Passing false leaves attaching the inflated view to the fragment framework.
     */
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentBelloInboxPreviewImageBinding.inflate(inflater, container, false)
}
