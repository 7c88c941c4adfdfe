/*
 * Shows a single-input form for one of two SMS verification steps: entering a mobile number, or
 * entering the code sent to it. The step is chosen by an action-type string passed through
 * newInstance arguments and kept across recreation in saved state. When the view is created, the
 * fragment tells the view model which page string-id set to use. It then reads those ids back to
 * fill the label, hint, title and button, and an HTML terms footer built from the session's email
 * and region. On submit, the input is checked against the page's regex, and a match with a known
 * network id calls submitVerification; the view model keeps the mobile number from the first step
 * for the second.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TradeInNoteFormBinding
import app.extensions.normalizeHexColor
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor
import theme.resolveColor
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.util.getEditTextString
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.basemodule.util.setHtmlTextWithLinks
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.utils.setButtonGradient
import sms.verification.SmsVerificationPostRequestData
import sms.verification.SmsVerificationRequestData
import java.util.regex.Pattern

class EnquiryDomesticFragment : Hilt_DomesticEnquiryFragment() {

    /**
     * Must be assigned before onViewCreated and onResume read it; as a lateinit property, reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: EnquiryViewModelDomestic

    /**
     * Selects which step the form shows; read in onCreate and written back in onSaveInstanceState
     * so the step survives recreation.
     */
    private var actionType = ACTION_TYPE_DEFAULT
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * a safe call.
     */
    private var binding: TradeInNoteFormBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            actionType = it.getString(ACTION_TYPE_KEY, ACTION_TYPE_DEFAULT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ACTION_TYPE_KEY, actionType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LargeResourceIds.TRADE_IN_NOTE_FORM, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference while the fragment itself may outlive its view.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        if (activity is AppCompatActivity) {
            // onViewCreated sets the page ids before onResume runs, so the title matches the
            // current step.
            val pageStringIds = mViewModel.pageStringIds
            pageStringIds?.screenTitle?.let { screenTitle ->
                (activity as AppCompatActivity).supportActionBar?.title = resources.getString(screenTitle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mobile step: the hint is shown, the label is hidden, and the field is prefilled with any
        // number the view model already holds, or left empty.
        if (actionType == ACTION_TYPE_DEFAULT) {
            mViewModel.updatePageStringIds(EnquiryViewModelDomestic.PageStringIds.ENTER_MOBILE_PAGE_STRING_IDS)
            binding?.let {
                it.noteLabel.visibility = View.GONE
                it.noteHint.visibility = View.VISIBLE
                it.noteHint.text = getString(mViewModel.pageStringIds?.nextStepInstuction.valueOrDefault(0))
            }

            var mobileNumber = mViewModel.mobileNumber
            if (mobileNumber == null) {
                mobileNumber = ""
            }
            binding?.noteInput?.setText(mobileNumber)
        } else {
            // Code step: the label shows the step's instruction formatted with the stored mobile
            // number, and the hint is hidden.
            mViewModel.updatePageStringIds(EnquiryViewModelDomestic.PageStringIds.ENTER_UNLOCK_CODE_PAGE_STRING_IDS)
            binding?.let {
                it.noteLabel.visibility = View.VISIBLE
                it.noteLabel.text = java.lang.String.format(getString(mViewModel.pageStringIds?.nextStepInstuction.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT)), mViewModel.mobileNumber)
                it.noteHint.visibility = View.GONE
            }
        }

        // Title and button text come from the page ids set just above, falling back to the shared
        // fallback resource.
        binding?.noteTitle?.text = getString(mViewModel.pageStringIds?.inputHead.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT))
        binding?.btnSubmitNote?.text = getString(mViewModel.pageStringIds?.buttonText.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT))

        // Styling is applied only when the view model holds button view data; with no style and
        // enabled true, all three colours come from the enabled ButtonStyle entry.
        mViewModel.buttonViewData?.let { _ ->
            resolveButtonColors(null, true).let { colors ->
                binding?.btnSubmitNote?.apply {
                    // The Triple's first and second items are the background and border colours,
                    // and the third is the text colour.
                    setButtonGradient(colors.first, colors.second, 6f, true)
                    setTextColor(colors.third)
                }
            }
        }

        // The terms format is filled with the session's email and region code; either is null when
        // there is no session API, and links open through openLink.
        binding?.noteFooter?.let {
            context?.getString(ExtendedResourceIds.TERMS_FORMAT, context?.let { ProfileAccessor.getSessionApi(it)?.getUserEmail() }, context?.let { ProfileAccessor.getSessionApi(it)?.getRegionCode() })?.let { htmlText ->
                context?.setHtmlTextWithLinks(it, htmlText) { linkContext, url -> openLink(linkContext, url) }
            }
        }

        binding?.btnSubmitNote?.setOnClickListener {
            onSubmitClicked(binding?.noteInput)
        }
    }

    // Colours from the given style win; otherwise the enabled or disabled button style is used.
    private fun resolveButtonColors(styleViewData: StyleViewData?, isEnabled: Boolean): Triple<Int, Int, Int> {
        // Each colour resolves on its own: a style hex string is normalised and parsed, otherwise
        // the theme colour for the chosen ButtonStyle is used. For example, a style with only
        // textColour keeps that text colour but takes its background and border from the isEnabled
        // style. Color.parseColor throws IllegalArgumentException on a malformed string.
        val backgroundColour = styleViewData?.backgroundColour?.let { Color.parseColor(it.normalizeHexColor()) }
            ?: if (isEnabled) {
                resolveColor(requireContext(), EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.backgroundColour)
            } else {
                resolveColor(requireContext(), EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.backgroundColour)
            }
        val borderColour = styleViewData?.borderColour?.let { Color.parseColor(it.normalizeHexColor()) }
            ?: if (isEnabled) {
                resolveColor(requireContext(), EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.boarderColour)
            } else {
                resolveColor(requireContext(), EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.boarderColour)
            }
        val textColour = styleViewData?.textColour?.let { Color.parseColor(it.normalizeHexColor()) }
            ?: if (isEnabled) {
                resolveColor(requireContext(), EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.textColour)
            } else {
                resolveColor(requireContext(), EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.textColour)
            }
        return Triple(backgroundColour, borderColour, textColour)
    }

    /**
     * Empty text returns false before the pattern is compiled; otherwise the whole text must
     * match, because matches() is used rather than find(). For example, "\\d+" rejects "04a".
     */
    fun matchesRegex(text: String, regex: String): Boolean {
        return !TextUtils.isEmpty(text) && Pattern.compile(regex).matcher(text).matches()
    }

    private fun onSubmitClicked(input: EditText?) {
        // A null field yields an empty string, which fails the regex check and shows the error.
        val inputText = input?.getEditTextString().orEmpty()
        val inputRegexId = mViewModel.pageStringIds?.inputRegex.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT)
        inputRegexId.let { regexId ->
            if (actionType == ACTION_TYPE_DEFAULT) {
                if (matchesRegex(inputText, getString(regexId))) {
                    // Request metadata for the number step: the session's site name, "v1" and
                    // "mobile".
                    val smsVerificationRequestData = SmsVerificationRequestData(context?.let { ProfileAccessor.getSessionApi(it)?.siteName }, "v1", "mobile")
                    // Without a network id nothing is submitted and no error is shown.
                    mViewModel.networkId?.let { networdId ->
                        val smsVerificationPostRequestData = SmsVerificationPostRequestData(input?.text.toString(), networdId, null)
                        // Stores the number so the code step can display it and send it back.
                        mViewModel.updatePhoneNumber(input?.getEditTextString())
                        mViewModel.submitVerification(smsVerificationRequestData, smsVerificationPostRequestData)
                    }
                } else {
                    input?.error = getString(mViewModel.pageStringIds?.inputErrMsg.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT))
                }
            } else if (actionType == ACTION_TYPE_SHOW_VERFIFY_CODE) {
                if (matchesRegex(inputText, getString(mViewModel.pageStringIds?.inputRegex.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT)))) {
                    // Same request shape as the mobile step, but tagged "code".
                    val smsVerificationRequestData = SmsVerificationRequestData(context?.let { ProfileAccessor.getSessionApi(it)?.siteName }, "v1", "code")
                    mViewModel.networkId?.let { networdId ->
                        val smsVerificationPostRequestData = SmsVerificationPostRequestData(mViewModel.mobileNumber, networdId, input?.getEditTextString())
                        mViewModel.submitVerification(smsVerificationRequestData, smsVerificationPostRequestData)
                    }
                } else {
                    input?.error = getString(mViewModel.pageStringIds?.inputErrMsg.valueOrDefault(ExtendedResourceIds.FALLBACK_TEXT))
                }
            }
        }
    }

    companion object FACTORY {
        private const val ACTION_TYPE_KEY = "action_type"
        /**
         * Also used when neither arguments nor saved state provide a step.
         */
        private const val ACTION_TYPE_DEFAULT = "cynoVio"
        private const val ACTION_TYPE_SHOW_VERFIFY_CODE = "showVerifyCode"

        /**
         * Putting the step in arguments lets onCreate recover it after the system recreates the
         * fragment.
         */
        fun newInstance(actionType: String): EnquiryDomesticFragment {
            val domesticEnquiryFragment = EnquiryDomesticFragment()

            val arg = Bundle()
            domesticEnquiryFragment.arguments = arg
            arg.putString(ACTION_TYPE_KEY, actionType)

            return domesticEnquiryFragment
        }

        /**
         * Does nothing when either the url or the context is null.
         */
        private fun openLink(context: Context?, url: String?) {
            url?.let { link ->
                context?.let { ctx ->
                    openUrlWithDefaults(ctx, link)
                }
            }
        }
    }
}
