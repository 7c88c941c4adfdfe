/*
 * Shows a disclaimer section's text either as styled HTML in a WebView or as plain text in a
 * caption. Each constructor inflates the binding and hands its root to the base view. setData
 * wraps view data in a DisclaimerSection and forwards it to setViewModel, which chooses the
 * display path. The HTML path picks one of four stylesheet assets by tablet and debug flag, wraps
 * the text in a page head and body, and loads it against the asset base URL.
 */
package au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater

import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerViewData

import app.databinding4.WebViewBinding

import app.extensions.setGone
import app.extensions.setVisible
import com.sollatra.torq_android_shared.utils.utf8Name

import html.HtmlValidator

import app.cache.getPrimaryRepositoryProvider

import section.BaseSectionView

import disclaimer2.DisclaimerSection

class DisclaimerEditorialSectionViewComponent : BaseSectionView {

    /**
     * Keeps the last model passed to setViewModel, including null.
     */
    private var currentViewModel: DisclaimerSection? = null
    private var binding: WebViewBinding? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    /**
     * Inflates without attaching to this view, because setRootView takes the root instead.
     */
    private fun initBinding() {
        binding = WebViewBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * A null viewData does nothing, so whatever was shown before stays.
     */
    fun setData(viewData: DisclaimerViewData?) {
        viewData?.let { setViewModel(DisclaimerSection(it)) }
    }

    /**
     * The base setViewModel runs first. If the model, its view data or its disclaimers is null,
     * both views keep their previous state.
     */
    fun setViewModel(value: DisclaimerSection?) {
        super.setViewModel(value)
        currentViewModel = value
        value?.disclaimerViewData?.let { viewData ->
            viewData.disclaimers?.let { disclaimerText ->
                if (HtmlValidator.isHtml(disclaimerText)) {
                    try {
                        // Clears any child views of the WebView before it is reused.
                        binding?.webView?.removeAllViews()
                        binding?.caption?.setGone()
                        binding?.webView?.setVisible()
                        // The debug flag, not a system theme setting, selects the dark
                        // stylesheets.
                        val isDebugBuild = context.getPrimaryRepositoryProvider()?.isDebugBuild().isNonNullTrue()
                        // For example, a tablet with the debug flag gets
                        // disclaimer_section_tablet_dark.css, and a phone without it gets
                        // disclaimer_section.css.
                        val globalCSSColorClass = when (context.isTablet()) {
                            true -> if (isDebugBuild) DISCLAIMER_CSS_FILE_TABLET_DARK else DISCLAIMER_CSS_FILE_TABLET
                            else -> if (isDebugBuild) DISCLAIMER_CSS_FILE_DARK else DISCLAIMER_CSS_FILE
                        }

                        // The disclaimer text is inserted unchanged between the opening body tag
                        // in the head string and the closing tags.
                        val htmlReplaceString = StringBuilder()
                                .append(String.format(DEFAULT_HTML_REPLACE_CSS_KEY, globalCSSColorClass))
                                .append(disclaimerText)
                                .append(TAG_END)

                        // The asset base URL lets relative asset references in the disclaimer
                        // resolve. The page is declared as text/html and decoded with the UTF-8
                        // charset name. No history URL is given.
                        binding?.webView?.loadDataWithBaseURL("file:///android_asset/",
                            htmlReplaceString.toString(),
                            "text/html",
                            String.utf8Name(), null)
                    } catch (ie: InflateException) {
                        // If loading throws InflateException, the raw disclaimer text, tags
                        // included, is shown in the caption instead.
                        binding?.webView?.setGone()
                        binding?.caption?.setVisible()
                        binding?.caption?.text = disclaimerText
                    }
                } else {
                    // Text that is not recognised as HTML bypasses the WebView and goes straight
                    // into the caption.
                    binding?.webView?.setGone()
                    binding?.caption?.setVisible()
                    binding?.caption?.text = disclaimerText
                }
            }
        }
    }


    companion object {
        private const val DISCLAIMER_CSS_FILE_TABLET_DARK = "disclaimer_section_tablet_dark.css"
        private const val DISCLAIMER_CSS_FILE_TABLET = "disclaimer_section_tablet.css"
        private const val DISCLAIMER_CSS_FILE_DARK = "disclaimer_section_dark.css"
        private const val DISCLAIMER_CSS_FILE = "disclaimer_section.css"

        // Page head with the stylesheet chosen for the device and theme; %s is the css asset file name
        private const val DEFAULT_HTML_REPLACE_CSS_KEY =
            "<HTML><HEAD><link href='http://fonts.googleapis.com/css?family=Open+Sans' rel='stylesheet' type='text/css'><link href=\"file:///android_asset/%s\" rel=\"stylesheet\" type=\"text/css\"/></HEAD><body>"
        private const val TAG_END = "</body></HTML>"
    }

}
