package au.com.sollatra.belloinboxmodule.ui

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import au.com.sollatra.bellobasemodule.ViewBindingBaseModuleFragment
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.util.createEmptyFile
import au.com.sollatra.belloinboxmodule.ResourceIds
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxPreviewPdfBinding
import au.com.sollatra.belloinboxmodule.util.dateNowToEpoch
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.launchShareChooser
import au.com.sollatra.belloinboxmodule.util.setLoading

import com.alamin5g.pdf.PDFView
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File

import theme.CrashGuard

@Instrumented
class InboxPDFPreviewFragment : ViewBindingBaseModuleFragment<FragmentBelloInboxPreviewPdfBinding>() {

    /**
     * Set in onCreate from the PDF_URL argument; initPDFView needs it to be non-null, since its
     * scheme checks and the download call use non-null assertions.
     */
    private var url: String? = null
    /**
     * Local file given to the share chooser; stays null until a download succeeds or one of the
     * showPDFFile overloads assigns it.
     */
    var fileToUpload: File? = null
    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            url = it.getString(PDF_URL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbarPreviewPdf?.applyTopInsetPadding()
        activity?.hideSoftKeyboard()
        setUIColor()
        initPDFView()
        // The share button stays hidden until a render's onLoad shows it, and showErrorView hides
        // it again.
        binding?.sharePreviewPdf?.gone()
    }


    /**
     * Resolved theme colours can change with the configuration, for example between day and night
     * mode, so colours and the toolbar are applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar(getString(ResourceIds.string.title_preview))
    }

    private fun initPDFView() {
        try {
            showLoadingView()
            dateNowToEpoch()
            // Local files and content URIs are shown directly, anything else is downloaded first
            if (url?.startsWith("file://")!! || url?.startsWith("content://")!!) {
                val uri = Uri.parse(url)
                showPDFFile(uri)
            } else {
                // The target is a fresh empty pdf file from the context. Each callback does its
                // view work inside runOnUiThread, and when no activity is attached that work is
                // skipped.
                FileUtils.downloadFileAsync(context, context?.createEmptyFile("pdf"), url!!, object : FileUtils.DownloadFileListener {
                    override fun onFailedDownloadFile() {
                        activity?.runOnUiThread {
                            binding?.pdfLoader?.gone()
                            binding?.emptyLayout?.emptyContainer?.visible()
                            binding?.pdfView?.gone()
                            showErrorView("")
                        }
                    }

                    override fun onSuccessDownloadFile(file: File) {
                        activity?.runOnUiThread {
                            fileToUpload = file
                            showPDFFile(file)
                        }
                    }

                })
            }

        } catch (e: Exception) {
            // Any exception thrown during setup is only printed, so nothing extra is shown to the
            // user.
            e.printStackTrace()
        }
    }

    /**
     * Runs on every setUIColor and configuration change, replacing the navigation and share click
     * listeners each time.
     */
    private fun initToolbar(title: String?) {

        binding?.toolbarPreviewPdf?.let {
            it.title = title
            activity?.let { activity -> it.applyFontForToolbarTitle(activity) }
            activity?.let { activity -> it.setArrowUpToolbar(activity) }
            it.setNavigationOnClickListener {
                // The module navigator handles going back when one is available; otherwise the
                // activity's back handling is used.
                val globalInboxNavigator = navigator
                if (globalInboxNavigator != null) {
                    globalInboxNavigator.goBackFrom(this)
                } else {
                    activity?.onBackPressed()
                }
            }
        }

        binding?.let { binding ->
            binding.sharePreviewPdf?.setOnClickListener {
                activity?.let {
                    // Reads fileToUpload when the button is clicked, so it shares whatever file
                    // was assigned most recently.
                    it.launchShareChooser(fileToUpload)
                }
            }
        }
    }


    /**
     * Resolves each CrashGuard theme attribute against the binding root's context, so the colours
     * follow the current theme, then rebuilds the toolbar.
     */
    private fun setUIColor() {
        binding?.let { binding ->
            val context = binding.root.context
            with(binding) {
                previewPdfContainer.setBackgroundColor(context.resolveThemeColor(CrashGuard.backgroundColor))

                toolbarPreviewPdf.setBackgroundColor(context.resolveThemeColor(CrashGuard.colorToolbarBackground))
                toolbarPreviewPdf.setTitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarTitle))
                toolbarPreviewPdf.setSubtitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarSubtitle))
                sharePreviewPdf.setImageResource(ResourceIds.drawable.ic_share)
                sharePreviewPdf.imageTintList = ColorStateList.valueOf(context.resolveThemeColor(CrashGuard.colorShareIcon))
            }
        }
        initToolbar(getString(ResourceIds.string.title_preview))
    }

    /**
     * Renders from a local file: vertical scrolling, starting at the first page, no annotations
     * and no password. onLoad resets zoom to 1.0 and shows the share button in place of the
     * loader.
     */
    private fun showPDFFile(file: File) {
        binding?.let { binding ->
            binding.emptyLayout.emptyContainer.gone()
            binding.pdfView.visible()
            this.fileToUpload = file
            binding.pdfView.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0).enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null).onLoad {
                    binding.pdfView.zoomTo(1.0f)
                    binding.apply {
                        sharePreviewPdf.visible()
                        pdfLoader.gone()
                        errorPreviewPdf.gone()
                    }
                }
                .onError {
                    showErrorView("")
                }
                .load()

        }

    }

    /**
     * Same render setup as the File overload. After load() is called, fileToUpload is computed on
     * the calling thread so sharing has a real file.
     */
    private fun showPDFFile(uri: Uri) {
        binding?.let { binding ->
            binding.emptyLayout.emptyContainer.gone()
            binding.pdfView.visible()
            binding.pdfView.fromUri(uri)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0).enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null).onLoad {
                    binding.pdfView.zoomTo(1.0f)
                    binding.apply {
                        sharePreviewPdf.visible()
                        pdfLoader.gone()
                        errorPreviewPdf.gone()
                    }
                }
                .onError {
                    showErrorView("")
                }
                .load()
            // A content URI's bytes are copied through the content resolver into a new empty pdf
            // file. If no input stream is returned, that file stays empty.
            this.fileToUpload = if (uri.scheme == "content") {
                context?.createEmptyFile("pdf")?.also { out ->
                    context?.contentResolver?.openInputStream(uri)?.use { input ->
                        out.outputStream().use { input.copyTo(it) }
                    }
                }
            } else {
                uri.path?.let { File(it) }
            }

        }

    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBelloInboxPreviewPdfBinding.inflate(inflater, container, false)

    /**
     * Returns GA_TAG, the same name used in the companion.
     */
    override fun tagName(): String = GA_TAG

    /**
     * Hides the loader and the PDF view and shows the empty container, without touching the error
     * view.
     */
    override fun showEmptyView() {
        binding?.let { binding ->
            with(binding) {
                pdfLoader.gone()
                emptyLayout.emptyContainer.visible()
                pdfView.gone()
            }
        }

    }

    /**
     * The message argument is not used; the error view always shows the titile_error_pdf string
     * with its settings and try-again buttons hidden.
     */
    override fun showErrorView(message: String?) {
        binding?.let { binding ->
            with(binding) {
                errorPreviewPdf.visible()
                pdfLoader.gone()
                emptyLayout.emptyContainer.visible()
                pdfView.gone()
                sharePreviewPdf.gone()

                binding.errorPreviewPdf.findViewById<Button>(ResourceIds.IdResources.errorViewSettingsButton)?.gone()
                binding.errorPreviewPdf.findViewById<Button>(ResourceIds.IdResources.errorViewTryAgainButton)?.gone()
                binding.errorPreviewPdf.findViewById<TextView>(ResourceIds.IdResources.errorViewMessageTextView)?.text = getString(ResourceIds.string.titile_error_pdf)
            }
        }
    }

    /**
     * Hides the empty container and the PDF view; the loader's state is left to setLoading.
     */
    override fun showLoadingView() {
        binding?.let { binding ->
            with(binding) {
                pdfLoader.setLoading(false)
                emptyLayout.emptyContainer.gone()
                pdfView.gone()
            }
        }
    }

    companion object {
        private const val PDF_URL = "pdfUrl"
        /**
         * Keeping the url in the arguments lets onCreate read it again when Android recreates the
         * fragment.
         */
        fun newInstance(url: String): InboxPDFPreviewFragment {
            val args = Bundle()
            args.putString(PDF_URL, url)

            val fragment = InboxPDFPreviewFragment()
            fragment.arguments = args
            return fragment
        }

        const val GA_TAG = "InboxPDFPreviewFragment"
    }
}
