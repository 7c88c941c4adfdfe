/*
 * Renders a form section's disclaimer HTML in a WebView and turns taps on its links into web-link
 * actions for the listener. bindDisclaimer wraps the disclaimer text in an HTML page that links a
 * stylesheet from the app's assets, picked for tablet or phone, and loads it. It then installs a
 * WebViewClient that stops navigation. Impression tracking runs on every bind, even when there are
 * no disclaimers.
 */
package app.enquiryform

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.utf8Name
import app.databinding4.WebViewBinding2

@Instrumented
class DisclaimerViewHolder(private val binding: WebViewBinding2, private val enquiryFormActionsListener: ActionViewListener?) : RecyclerView.ViewHolder(binding.root) {

    @Instrumented
    companion object

    fun bindDisclaimer(disclaimerViewData: FormSectionVD?) {

        disclaimerViewData?.disclaimers?.let {
            // Tablets get their own stylesheet, and both files are read from the app's asset
            // folder.
            val css = if (binding.root.context.isTablet()) "disclaimer_section_tablet_lightestgrey.css" else "disclaimer_section_lightestgrey.css"
            val head = String.format(
                "<HTML><HEAD><link href='http://fonts.googleapis.com/css?family=Open+Sans' rel='stylesheet' type='text/css'><link href=\"file:///android_asset/%s\" rel=\"stylesheet\" type=\"text/css\"/></HEAD><body>",
                css)            // Create the HTML by adding the content to the header and footer
            val mime = "text/html"
            val encoding = String.utf8Name
            val htmlText = head + it + "</body></HTML>"
            binding.webView.setBackgroundColor(0) // make transparent
            // The asset base URL lets the page load the local stylesheet, and the text is decoded
            // with the UTF-8 encoding name.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", htmlText, mime, encoding, null)
            binding.webView.webViewClient = object : WebViewClient() {

                // Returning true keeps the WebView on the disclaimer page; the tapped URL goes to
                // onActionSelected as a WebLinkActionVD, or is dropped when there is no listener.
                override fun shouldOverrideUrlLoading(view: WebView?, req: WebResourceRequest?): Boolean {
                    WebLinkActionVD("webLink", url = req?.url.toString()).let { action ->
                        enquiryFormActionsListener?.onActionSelected(action)
                    }
                    return true
                }
            }
        }
        // This runs outside the let, so a section with no disclaimers still has its impressions
        // tracked.
        AdHelper().trackImpressions(binding.root, disclaimerViewData?.impressionTrackings)
    }

}
