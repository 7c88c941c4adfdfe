/*
 * Shows an email-verification screen whose content comes from the "verifyEmail" argument or,
 * failing that, from a request made through EmailVerifyViewModel. The result is bound into text
 * views, a WebView holding the HTML subheading and a close label. A CountDownTimer keeps the
 * resend link greyed and unclickable until the configured wait passes. Tapping the link then sends
 * through one of two view models, chosen by verifyBadge. Three LiveData observers switch loading
 * and error states, bind fetched data and restart the countdown after a successful resend.
 * newInstance must create the fragment, because email and verifyBadge are read from companion
 * state rather than from the fragment itself.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding3.EmailProfileFragmentBinding
import app.extensions.hideKeyboard
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setupToolbar
import app.extensions.showStyledToast
import app.extensions.utf8Name
import app.dordador.provideAccountService
import app.ids.ColorRes
import app.ids.LayoutIds
import app.ids.StringRes
import app.result.ViewResult
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.util.isNonNullTrue
import com.sollatra.au.globalmembershipmodule.ui.HtmlWrapper
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileEvents
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.torq_android_shared.utils.setDarkMode
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import colors.ColorResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Instrumented
@AndroidEntryPoint
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {

    companion object {
        // Set from the arguments passed to newInstance and shared with the created fragment
        private var email: String = ""
        private var verifyBadge: Boolean = false
        /**
         * Held at class level rather than per instance; onDestroy and the close label's click both
         * cancel whatever timer is referenced here.
         */
        private var countDownTimer: CountDownTimer? = null

        fun newInstance(args: Bundle): VerifyEmailFragment {
            val fragment = VerifyEmailFragment()
            fragment.arguments = args
            email = args.getString("email").toString()
            verifyBadge = args.getBoolean("verifyBadge")
            return fragment
        }
    }

    private var binding: EmailProfileFragmentBinding? = null

    val viewModel: EmailVerifyViewModel by viewModels()
    private val resendViewModel: EmailChangeViewModel by viewModels()

    override fun tagName() = "VerifyEmailFragment"

    override fun layoutId() = LayoutIds.emailProfileFragment

    override fun isFullScreen() = true

    override fun showErrorView(message: String?) {
    }

    fun showLoadingView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = EmailProfileFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // A serialized VerifyEmailVD in the arguments is bound at once; otherwise
        // verifyEmail(email) fetches it, and the observer at 215 stores and binds the response.
        viewModel.currentVerifyEmailVD =
            arguments?.getSerializable("verifyEmail") as VerifyEmailVD?
        viewModel.currentVerifyEmailVD?.let { bindEmailData(it) } ?: viewModel.verifyEmail(
            email
        )
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Returns without changes if the data or the view binding is missing, so a late response after
     * the view is gone does nothing.
     */
    private fun bindEmailData(data: VerifyEmailVD?) {
        if (data == null) return
        val binding = binding ?: return

        activity?.let { it.hideKeyboard() }
        binding.loadingIndicator.setGone()
        binding.bodyText.text = data.popupTitle
        binding.webView.settings.javaScriptEnabled = true
        // A null subheading is wrapped as an empty string, so the WebView still gets a full HTML
        // page.
        val html = HtmlWrapper().wrapInHtml(data.subheading ?: "")

        binding.webView.loadData(
            html,
            "text/html; charset=${String.utf8Name}",
            String.utf8Name
        )
        binding.titleText.text = data.resend?.label
        binding.subtitleText.text = data.resend?.text
        binding.labelText.text = data.closeText ?: ""
        // Dark mode is switched on only when the account service reports isDebug as true.
        binding.webView.setDarkMode(
            requireContext().provideAccountService()?.isDebug.isNonNullTrue()
        )
        // Each bind starts a new countdown, so the resend link begins disabled.
        startResendCountdown()
        binding.labelText.setOnClickListener {
            closeFragment()
            countDownTimer?.cancel()
        }
        binding.subtitleText.setOnClickListener {
            // With verifyBadge set, the stored email is sent through EmailVerifyViewModel;
            // otherwise EmailChangeViewModel repeats its own verify request.
            if (verifyBadge) {
                viewModel.sendEmail(email)
            } else
                resendViewModel.verifyEmail()
        }
    }

    /**
     * Treats the milliseconds as a Date and prints only its two-digit seconds field. For example,
     * 31000 gives "31" and 5000 gives "05", while 61000 gives "01", because minutes are dropped.
     */
    private fun formatSeconds(millisUntilFinished: Long): String {
        val formatter = SimpleDateFormat("ss", Locale.getDefault())
        return formatter.format(Date(millisUntilFinished))
    }

    private fun showError() {
        hideLoadingView()
        showErrorScreen()
    }

    private fun hideLoadingView() {
        binding?.loadingIndicator?.let {
            it.setGone()
        }
    }

    // Keeps the resend link disabled until the wait time has passed
    private fun startResendCountdown() {
        val binding = binding ?: return
        // One second is added to the configured wait: 30 gives 31 s, or 31000 ms. A missing timer
        // gives a 1 s wait.
        val waitTimeSeconds = (viewModel.currentVerifyEmailVD?.resend?.timerInSeconds?.toLong()
            ?: 0) + 1
        val waitTimeMillis: Long = waitTimeSeconds * 1000

        // Shows the bare seconds until the first tick replaces them with the formatted resend
        // text.
        binding.subtitleText.text = formatSeconds(waitTimeMillis)

        // Ticks every 1000 ms. Each tick greys the link, blocks clicks and rebuilds the text from
        // two string resources: the resend label with the remaining seconds, placed inside the
        // countdown format.
        countDownTimer = object : CountDownTimer(waitTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                context?.let {
                    binding.subtitleText.setTextColor(
                        ColorResolver.resolve(
                            it,
                            ColorRes.disabledColor
                        )
                    )
                }
                binding.subtitleText.isClickable = false
                val resent = formatSeconds(millisUntilFinished)
                val text = viewModel.currentVerifyEmailVD?.resend?.text ?: ""
                binding.subtitleText.text = String.format(
                    getString(StringRes.resendCountdownFormat),
                    getString(StringRes.resendTextWithTime, text, resent)
                )
            }

            // Restores the link colour, the plain resend label and clickability, so the click
            // listener set in bindEmailData works again.
            override fun onFinish() {
                context?.let {
                    binding.subtitleText.setTextColor(
                        ColorResolver.resolve(
                            it,
                            ColorRes.linkColor
                        )
                    )
                }
                binding.subtitleText.text = viewModel.currentVerifyEmailVD?.resend?.text
                binding.subtitleText.isClickable = true
            }
        }
        countDownTimer?.start()
    }

    private fun observeViewModels() {
        // A successful resend restarts the wait. The Idle state, not Error, is what shows the
        // error screen here.
        resendViewModel.verifyEmailStateLiveData.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> {
                    showLoadingView()
                }

                is ViewResult.Success -> {
                    hideLoadingView()
                    startResendCountdown()
                }

                is ViewResult.Idle -> {
                    showError()
                }

                else -> Unit
            }
        }
        viewModel.verifyEmailStateLiveData.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> {
                    hideLoadingView()
                }

                is ViewResult.Success -> {
                    hideLoadingView()
                    // Stores the fetched data before binding, since startResendCountdown reads the
                    // timer and label from currentVerifyEmailVD.
                    viewModel.currentVerifyEmailVD = it.data
                    bindEmailData(it.data)
                }

                is ViewResult.Idle -> {
                    showError()
                }

                else -> Unit
            }
        }
        // Reports the outcome of sendEmail: on success a toast shows the response heading, or an
        // empty string if it is missing. API errors go to showApiError.
        viewModel.messageInfoStateLiveData.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> {
                    showLoadingView()
                }

                is ViewResult.Success -> {
                    hideLoadingView()
                    viewModel.showSuccessState()
                    activity?.showStyledToast(it.data?.heading ?: "")
                }

                is ViewResult.Error -> {
                    showApiError(it.errorViewData)
                }

                is ViewResult.Idle -> {
                    showError()
                }

                else -> Unit
            }
        }
    }

    /**
     * Fires the profile close event, then finishes the whole host activity rather than only
     * removing this fragment.
     */
    private fun closeFragment() {
        ProfileEvents.onClose()
        activity?.finish()
    }

    /**
     * Both the toolbar navigation icon and the close label lead to closeFragment.
     */
    private fun setupToolbar() {
        binding?.toolbar?.apply {
            this.setupToolbar(requireActivity())
            title = getString(StringRes.verifyEmailTitle)
            setNavigationOnClickListener { closeFragment() }
        }
    }
}
