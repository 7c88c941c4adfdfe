/*
 * Runs an enquiry web form inside a dialog and turns its completion URL into an EnquiryData2
 * event. newInstance stores the form URL with app, device and client parameters appended, along
 * with the initiator data and dealer flags. onCreate reads these back and registers three URL
 * patterns. When a matching URL loads, the listener tracks the confirmed event, gets contact
 * fields from the URL's query or builds a full URL from a format resource, dismisses the dialog
 * and posts the result on the shared EnquiryLinkViewModel. onCancel tracks a cancelled event for
 * email initiators.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.events.Event
import app.resources2.ExtendedResourceIds
import app.resources2.StyleResources
import app.resources2.getUserName
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.getDeviceType
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import com.sollatra.torq_android_shared.utils.isDarkMode
import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import router.Router

@Instrumented
class WebEnquiryFragment : Hilt_WebEnquiryFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    val enquiryViewModel: EnquiryViewModelDomestic by viewModels<EnquiryViewModelDomestic>()

    /**
     * Not assigned in this class; it must be set before any matched URL loads, or the listener
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mStockDetailDataShareViewModel: EnquiryLinkViewModel

    var initiatorButtonData: ButtonViewData? = null
        private set
    var silo: String? = null
        private set
    /**
     * onCreate overwrites this with args?.getBoolean, which yields false for a missing key and
     * null only when there is no arguments bundle.
     */
    var isDealer: Boolean? = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets get one style whatever the theme; only phones choose between the dark and light
        // styles.
        if (isTablet(requireContext())) {
            setStyle(STYLE_NO_TITLE, StyleResources.dialogStyleTablet)
        } else {
            setStyle(
                STYLE_NO_TITLE,
                if (context?.isDarkMode().isNonNullTrue()) StyleResources.dialogStyleDark else StyleResources.dialogStyleLight
            )
        }
        val args = arguments
        enquiryViewModel.networkId = args?.getString("arg_id")
        // The nullable cast turns a missing key into null, but a value of another type would throw
        // ClassCastException.
        initiatorButtonData =
            args?.getSerializable("arg_initiator_button_data") as ButtonViewData?
        isDealer = args?.getBoolean("arg_is_dealer")
        silo = args?.getString("arg_silo")
        // Each call registers its own listener, and the pattern is captured so trackPath reports
        // which of the three matched.
        processEnquiryUrl("api/motorstore/v1/stock")
        processEnquiryUrl("mobiapi/motorstore/v1/stock")
        processEnquiryUrl("thankyou")
    }

    private fun processEnquiryUrl(processEnquiryUrl: String) {
        this.loadUrl(processEnquiryUrl, object : UrlMatcher.UrlListener {
            override fun onUrlLoaded(url: String?) {
                url?.let {
                    // An empty URL is ignored entirely: nothing is tracked, the dialog stays open
                    // and no event is posted.
                    if (it.isEmpty()) return
                    trackPath(processEnquiryUrl)
                    var email: String? = ""
                    var phone: String? = ""
                    var name: String? = ""
                    var postcode: String? = ""
                    // Without a '?', the contact fields keep their initial empty strings and
                    // rawUrl is rebuilt in the else branch.
                    var rawUrl: String = it
                    val pos = rawUrl.indexOf('?')
                    enquiryViewModel.enquiryRepository.track(
                        initiatorButtonData?.eventTrackingsViewData?.confirmed
                    )
                    if (pos > -1) {
                        val queryString = rawUrl.substring(pos)
                        val uri = Uri.parse(queryString)
                        email = uri.getQueryParameter("Email")
                        phone = uri.getQueryParameter("Phone")
                        name = uri.getQueryParameter("Name")
                        postcode = uri.getQueryParameter("Postcode")
                    } else {
                        rawUrl = getString(
                            ExtendedResourceIds.enquiryUrlFormat,
                            context?.getUserName()?.configURL,
                            context?.getUserName()?.siteName,
                            enquiryViewModel.networkId,
                            it
                        )
                    }
                    // Dismisses before posting the event; allowing state loss avoids an
                    // IllegalStateException when the fragment's state has already been saved.
                    dismissAllowingStateLoss()
                    // Wrapped in Event so observers of enquiryData receive this state as a new
                    // value each time it is posted.
                    mStockDetailDataShareViewModel.enquiryData.value = Event(
                        EnquiryState.EnquiryData2(
                            rawUrl = rawUrl,
                            networkId = enquiryViewModel.networkId,
                            name = name,
                            email = email,
                            phone = phone,
                            postcode = postcode,
                            silo = silo,
                            isDealer = isDealer.isNonNullTrue()
                        )
                    )
                }
            }
        })
    }

    /**
     * Called when the dialog is cancelled, not by the dismissAllowingStateLoss in the URL
     * listener, so a completed enquiry does not also track a cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only email initiators track a cancel. The type is compared case-insensitively, and
        // title is the fallback when type is null.
        if ((initiatorButtonData?.type?.equals(
                "email",
                ignoreCase = true
            ).valueOrDefault(initiatorButtonData?.title?.equals("Email", true))).isTrue()
        ) {
            enquiryViewModel.enquiryRepository.track(
                initiatorButtonData?.eventTrackingsViewData?.cancelled
            )
        }
    }

    companion object {
        fun newInstance(
            networkId: String, url: String, queryString: String?,
            silo: String?, idDealer: Boolean,
            initiatorButtonViewData: ButtonViewData?,
            subPageTrackingViewData: TrackingViewData?
        ): WebEnquiryFragment {
            // Create and return a new instance
            val fragment = WebEnquiryFragment()
            // Supply input arguments as an arguments Bundle
            val arguments = Bundle()
            // The form URL is completed here, once, so the stored argument already carries the
            // device and client parameters.
            arguments.putString("url", buildEnquiryUrl(url, queryString))
            arguments.putString("title", "Send an Enquiry")
            arguments.putBoolean("showBottomToolbar", false)
            arguments.putSerializable("arg_initiator_button_data", initiatorButtonViewData)
            arguments.putString("arg_id", networkId)
            arguments.putString("arg_silo", silo)
            // Read back by onCreate into isDealer, just as arg_silo is read into silo.
            arguments.putBoolean("arg_is_dealer", idDealer)
            if (subPageTrackingViewData != null) {
                arguments.putSerializable(
                    "arg_page_tracking_data",
                    subPageTrackingViewData
                )
            }
            fragment.arguments = arguments
            return fragment
        }

        private fun buildEnquiryUrl(enquiryUrl: String, queryString: String?): String {
            // buildUpon keeps the existing query, and appendQueryParameter adds values without
            // replacing them, so a name already in enquiryUrl ends up twice.
            val builder = Uri.parse(enquiryUrl).buildUpon()
            val clientId = Router.getService(app.config5.AppConfig::class.java)?.getClientId()
            builder.appendQueryParameter("appversion", AppContextProvider.getAppConfig()?.getUserName()?.appVersion)
            builder.appendQueryParameter(
                "devicetype",
                AppContextProvider.getAppConfig()
                    ?.let { it.getDeviceType() })
            // A missing account type gives an empty membertrackingid, and isGuestMember is always
            // sent empty.
            builder.appendQueryParameter(
                "membertrackingid", AppContextProvider.getAppConfig()?.getUserName()?.accountType ?: ""
            ).appendQueryParameter("isGuestMember", "")
                .appendQueryParameter("externalClientId", clientId)
                .appendQueryParameter(
                    "deviceId", toMD5(clientId)
                )
            // Only null omits q; an empty queryString still appends an empty q parameter.
            if (queryString != null) {
                builder.appendQueryParameter("q", queryString)
            }
            return builder.toString()
        }


        /**
         * Hashes the client id for deviceId, returning an empty string when the input is null or
         * MD5 is unavailable.
         */
        private fun toMD5(input: String?): String {
            if (input == null) {
                return ""
            }
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                // Kotlin's toByteArray defaults to UTF-8, so the hash does not depend on the
                // device's default charset.
                messageDigest.update(input.toByteArray())
                // Signum 1 makes the digest a non-negative number, and %032x zero-pads it, so a
                // digest whose value is 0xab prints as 30 zeros followed by "ab", always 32 hex
                // characters.
                val bigInt = BigInteger(1, messageDigest.digest())
                return String.format("%032x", bigInt)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
