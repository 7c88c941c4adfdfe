/*
 * Runs the domestic enquiry flow inside one fragment container. A fragment launches the activity
 * with an id, an optional SelraNo and the initiator button, and onCreate copies these extras into
 * an activity-scoped EnquiryViewModelDomestic. onCreate then picks the first
 * EnquiryDomesticFragment from the action type and gives that fragment the same view model
 * instance. The activity observes the view model's enquiryResult. On success it either returns a
 * ShowNorbeNiaNumberActionVD to the caller and finishes, pushes a verify-code step, or shows popup
 * text. Loading and error states drive the loading indicator and an alert dialog, and on tablets
 * the window is resized on each start and configuration change.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.selrano.SelraNoHolder
import app.databinding.LoadingToolbarBinding
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.resources2.AnimResources
import app.resources2.ExtendedResourceIds
import app.resources2.ViewIds
import app.result.ResourceResult
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.isNetworkAvailable
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowNorbeNiaNumberActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import theme.ColorModeManager
import java.util.Objects

@Instrumented
class EnquiryActivity : Hilt_EnquiryActivity() {

    companion object {

        const val DEFAULT_PADDING = 8
        private const val REQUEST_CODE = 329

        /**
         * Exposes the private constant so callers can pass it to launch as requestCode.
         */
        fun getRequestCode() = REQUEST_CODE

        /**
         * The extra keys written here must match the ones onCreate reads. The result comes back
         * through the fragment with the given requestCode. A null selraNo is allowed because
         * onCreate falls back to the selraNo of the initiator button.
         */
        fun launch(
            fragment: Fragment,
            networkId: String,
            selraNo: SelraNo? = null,
            initiatorButtonViewData: ButtonViewData,
            requestCode: Int,
            pageSource: String = "Details"
        ) {
            // Any exception while building or starting the intent is printed and swallowed, so the
            // caller then gets no result at all.
            try {
                val intent = Intent(fragment.context, EnquiryActivity::class.java)
                intent.putExtra("arg_id", networkId)
                intent.putExtra(
                    "arg_action_data", selraNo
                )
                intent.putExtra(
                    "arg_initiator_button_data", initiatorButtonViewData
                )
                intent.putExtra("arg_page_source", pageSource)
                fragment.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing when activity is null. With no network it shows the connection dialog and
     * ignores the error. Otherwise it shows error.message.
     */
    private fun showErrorDialog(error: Exception, activity: Activity?) {
        if (activity != null) {
            if (!isNetworkAvailable()) {
                AlertDialog.Builder(activity)
                    .setTitle(getString(ExtendedResourceIds.noConnectionTitle))
                    .setMessage(getString(ExtendedResourceIds.noConnectionMessage))
                    .setPositiveButton(getString(ExtendedResourceIds.ok), null)
                    .show()
            } else {
                // Skips the dialog when the activity is finishing, because its window may already
                // be going away.
                if (!activity.isFinishing) {
                    androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle(getString(ExtendedResourceIds.errorTitle))
                        .setMessage(error.message)
                        .setPositiveButton(getString(ExtendedResourceIds.ok), null)
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * This single instance is handed to each fragment through mViewModel, so fragments and
     * activity share the enquiry state and result.
     */
    private val viewModel: EnquiryViewModelDomestic by viewModels()
    private var selraNo: SelraNo? = null
    private lateinit var binding: LoadingToolbarBinding

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait. Tablets keep free rotation and are sized by
        // updateWindowSize instead.
        if (isPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Matches the close animation that onBackPressed applies.
        overridePendingTransition(AnimResources.activityOpenEnter, AnimResources.activityHold)
        binding = LoadingToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the supportActionBar calls below. Without a toolbar set as the action
        // bar, supportActionBar is null and requireNonNull throws.
        setupToolbar()
        ColorModeManager.applyWindowColors(window, this)
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        // Missing extras come through as null, and they are stored on the view model for the
        // fragments to read.
        viewModel?.networkId = intent.getStringExtra("arg_id")
        selraNo = (intent.getSerializableExtra("arg_action_data") as SelraNo?)
        viewModel?.buttonViewData =
            (intent.getSerializableExtra("arg_initiator_button_data") as ButtonViewData?)
        viewModel?.pageSource = intent.getStringExtra("arg_page_source")

        val ft = supportFragmentManager.beginTransaction()
        var fragment: EnquiryDomesticFragment? = null

        // With no explicit SelraNo, the action attached to the initiator button decides the first
        // screen.
        if (selraNo == null) {
            selraNo = viewModel?.buttonViewData?.selraNo
        }
        // Only these two action types create a fragment. For any other type or a null one, the
        // container stays empty and nothing is committed.
        when (selraNo?.actionType) {
            "cynoVio" -> {
                fragment = EnquiryDomesticFragment.FACTORY.newInstance(
                    "cynoVio"
                )
                fragment.mViewModel = viewModel
            }
            "showVerifyCode" -> {
                fragment = EnquiryDomesticFragment.FACTORY.newInstance("showVerifyCode")
                fragment.mViewModel = viewModel
            }
        }
        // This first fragment is not added to the back stack, so pressing back from it finishes
        // the activity.
        fragment?.let {
            ft.replace(ViewIds.fragmentContainer, it)
            ft.commit()
        }

        // Every enquiry state change goes through handleResource, and the observer is tied to this
        // activity's lifecycle.
        viewModel?.enquiryResult?.observeSafely(this) { handleResource(it) }

    }

    /**
     * A null resource or an unknown status falls through to the else branch, which only hides the
     * loading indicator.
     */
    private fun handleResource(it: ResourceResult<SelraNoHolder>?) {
        when (it?.status) {
            ResourceState.SUCCESS -> {
                hideLoading()
                val data = it.data?.selraNo
                when (data?.actionType) {
                    "showNorbeNiaNumber" -> {
                        // The mobile number is stored before finishing, because the view model is
                        // lost once the activity ends.
                        SessionPrefs.saveSmsVerificationPhone(viewModel?.mobileNumber)
                        val intent = Intent()
                        // The cast throws if data with this action type is not a
                        // ShowNorbeNiaNumberActionVD; the caller reads it under
                        // "selraNo" together with the initiator button.
                        intent.putExtra("selraNo", data as ShowNorbeNiaNumberActionVD)
                        intent.putExtra("arg_initiator_button_data", viewModel?.buttonViewData)
                        // The caller receives RESULT_OK with the action and its initiator button,
                        // and the activity closes right away.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    "showVerifyCode" -> {
                        val ft = supportFragmentManager.beginTransaction()
                        val fragment = EnquiryDomesticFragment.FACTORY.newInstance(
                            "showVerifyCode"
                        )
                        fragment.mViewModel = viewModel
                        ft.setCustomAnimations(
                            AnimResources.fragmentEnter, AnimResources.fragmentExit,
                            AnimResources.fragmentPopEnter,
                            AnimResources.fragmentPopExit
                        )
                        // Unlike the first fragment, this step is pushed onto the back stack, so
                        // back returns to the previous step instead of closing the activity.
                        ft.replace(ViewIds.fragmentContainer, fragment).addToBackStack(null)
                        ft.commit()
                    }
                    "popupText" -> {
                        // The dialog cannot be cancelled, so only OK dismisses it. The cast throws
                        // if the data is not a PopupTextActionVD.
                        if (supportFragmentManager != null) {
                            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                            builder.setMessage((data as PopupTextActionVD).content).setCancelable(false)
                                .setPositiveButton(getString(ExtendedResourceIds.ok), null)

                            val dialog: Dialog = builder.create()
                            dialog.show()
                        }
                    }
                }
            }
            ResourceState.LOADING -> showLoading()
            // Hides the spinner first so the error dialog is not shown over a running indicator.
            ResourceState.ERROR -> {
                hideLoading()
                if (supportFragmentManager != null) {
                    showError(it.message)
                }
            }
            else -> hideLoading()
        }
    }

    private fun hideLoading() {
        binding.loadingIndicator?.setGone()
    }

    private fun showLoading() {
        // Shows only the spinner, without its background, so the fragment content stays visible.
        binding.loadingIndicator.setBackgroundVisibility(false)
        binding.loadingIndicator.setVisible()
    }

    /**
     * On tablets the window takes 70% of the width and 80% of the height. For example, a 1600 by
     * 2560 screen gives 1120 by 2048. Phones keep the default layout size.
     */
    private fun updateWindowSize() {
        if (isTablet()) {
            window.setLayout((0.7f * getScreenWidth()).toInt(), (0.8f * getScreenHeight()).toInt())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the size is set before the window is shown again.
        updateWindowSize()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen width and height swap on rotation, so the size and window colors are applied
        // again.
        updateWindowSize()
        ColorModeManager.applyWindowColors(window, this@EnquiryActivity)
    }

    fun setupToolbar() {
        val toolbar = findViewById<Toolbar?>(ViewIds.toolbar)
        toolbar?.let {
            setSupportActionBar(toolbar)
        }
    }

    /**
     * Both branches wrap the message the same way. For example, "500" becomes "error (500)", and a
     * null message becomes "error (null)".
     */
    fun showError(message: String?) {
        if (message == "500") {
            showErrorDialog(Exception("error (" + message + ")"), this)
        } else {
            showErrorDialog(Exception("error (" + message + ")"), this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the hold and close-exit pair replaces the default exit transition.
        overridePendingTransition(AnimResources.activityHold, AnimResources.activityCloseExit)
    }

    override fun onStop() {
        super.onStop()
        // Keeps the indicator from still showing when the activity comes back to the foreground.
        hideLoading()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back, so it pops a verify-code step or finishes with the close animation.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
