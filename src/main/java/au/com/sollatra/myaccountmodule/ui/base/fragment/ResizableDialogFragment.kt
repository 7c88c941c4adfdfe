/*
 * Base for dialog fragments whose style and window size depend on the device: phones get a
 * full-screen dialog, tablets a window scaled from the screen size by DialogUtils factors. The
 * style is set in onCreate, before the dialog is built. The size is applied in onStart and again
 * on every configuration change. On resume, a subclass that returns a view model reports a page
 * view.
 */
package au.com.sollatra.myaccountmodule.ui.base.fragment

import adapters.DialogUtils
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import app.ActionHandler
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

abstract class ResizableDialogFragment : BaseDialogFragment() {
    /** The view model whose tracker reports the screen on resume; none unless a subclass names one. */
    open fun getBaseViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog builds the dialog, so the chosen theme is in place when
        // the dialog is created.
        if (requireContext().isTablet()) {
            setStyle(STYLE_NO_TITLE, ActionHandler.tabletDialogStyle)
        } else {
            setStyle(STYLE_NO_TITLE, ActionHandler.fullScreenDialogStyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDialogSize()
    }

    override fun onStart() {
        super.onStart()
        updateDialogSize()
    }

    // Phones fill the whole screen; tablets get a scaled dialog.
    private fun updateDialogSize() {
        context?.let { context ->
            if (!context.isTablet()) {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                // Width and height each use their own screen dimension and scale. For example, a
                // 0.5 scale on a 1600-pixel width gives an 800-pixel dialog, and toInt drops any
                // fraction.
                val smallSize = getScreenWidth() * DialogUtils.getSmallDialogScale(context)
                val largeSize = getScreenHeight() * DialogUtils.getLargeDialogScale(context)
                dialog?.window?.setLayout(smallSize.toInt(), largeSize.toInt())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getBaseViewModel is called twice here, and nothing is tracked if the model, its tracker
        // or the tracking data is null.
        getBaseViewModel()?.baseTracker?.getTrackingData()?.let {
            getBaseViewModel()?.baseTracker?.trackPageView(it)
        }
    }
}
