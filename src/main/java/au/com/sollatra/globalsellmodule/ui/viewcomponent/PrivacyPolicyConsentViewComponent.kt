/*
 * Builds a privacy consent message as HTML with inline links and shows it in a text view whose
 * links open in a custom tab. bind builds the text from either one message string or a list of
 * message parts. It adds the privacy policy link after the first part and the collection statement
 * link after the second. setTextViewHTML renders the result and sends taps to openUrl, which
 * ignores blank links.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.extensions.EMPTY
import app.sectionview.BaseSectionView
import app.sectionview4.SectionViewActionsHolder
import app.ui2.formatLink
import app.ui2.setHtmlWithLinks
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openInCustomTabWithDefaults
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import minolio.databinding.SingleTextBinding
import minolio.databinding.TextOnlyBinding

class PrivacyPolicyConsentViewComponent : BaseSectionView {
    private var binding: TextOnlyBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * The layout is inflated without being attached and is then installed through setRootView.
     */
    private fun initView() {
        binding = SingleTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        setRootView(binding?.root)
    }

    /**
     * A null viewData leaves the current text as it was.
     */
    fun bind(
        viewData: PrivacyPolicyConsentSectionViewData?,
        callback: SectionViewActionsHolder?
    ) {
        viewData?.let { privacyPolicyViewData ->
            val privacyPolicyHyperLinkText = privacyPolicyViewData.privacyPolicyLink?.title
            val privacyPolicyURL = privacyPolicyViewData.privacyPolicyLink?.webUrl
            val privacyCollectionStatementLinkTitle = privacyPolicyViewData.privacyCollectionStatementLink?.title
            val privacyCollectionStatementLinkURL = privacyPolicyViewData.privacyCollectionStatementLink?.webUrl
            val privacyPolicyMessage = privacyPolicyViewData.privacyPolicyMessage

            var privacyPolicy = String.EMPTY
            if (privacyPolicyMessage is String) {
                // A single string always gets the privacy policy link added, unlike the list
                // branch, which first needs a non-empty title.
                privacyPolicy = privacyPolicyMessage + formatLink(privacyPolicyURL, privacyPolicyHyperLinkText)
            } else {
                // The first part is followed by the privacy policy link, the second by the collection statement link
                (privacyPolicyMessage as List<*>).forEachIndexed { index, item ->
                    privacyPolicy += item
                    // Parts after the second are added with no link. For example, parts [A, B, C]
                    // with both titles set give A, the policy link, B, the statement link, then C.
                    if (index == 0 && privacyPolicyHyperLinkText.isNotNullOrEmpty()) {
                        privacyPolicy += formatLink(privacyPolicyURL, privacyPolicyHyperLinkText)
                    } else if (index == 1 && privacyCollectionStatementLinkTitle.isNotNullOrEmpty()) {
                        privacyPolicy += formatLink(
                            privacyCollectionStatementLinkURL,
                            privacyCollectionStatementLinkTitle
                        )
                    }
                }
            }

            setTextViewHTML(privacyPolicy)
        }
    }

    fun setTextViewHTML(privacyPolicy: String) {
        // Renders the HTML text; tapped links are opened through openUrl
        if (privacyPolicy.isNotEmpty()) {
            binding?.let { viewBinding ->
                viewBinding.textView?.let { textView ->
                    context.setHtmlWithLinks(textView, privacyPolicy, ::openUrl)
                }
            }
        }
    }

    private fun openUrl(context: Context, link: String?) {
        // Null or blank links are ignored, so nothing opens.
        if (!link.isNullOrBlank()) {
            openInCustomTabWithDefaults(context, link)
        }
    }

}
