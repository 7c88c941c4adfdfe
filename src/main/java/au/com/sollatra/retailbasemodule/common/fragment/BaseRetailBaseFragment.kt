/*
 * Gives retail screens a common fragment base. A lifecycle observer registered at construction
 * republishes each lifecycle event, plus a resumed/paused flag, as LiveData for views to follow.
 * Error handling wires an error component's two buttons to retry and back callbacks before handing
 * it the data. Window helpers hide or show the system bars edge to edge. Navigation controller
 * state is saved under "nav_state" in onSaveInstanceState and restored from it in onCreate, and a
 * missing controller is only logged.
 */
package au.com.sollatra.retailbasemodule.common.fragment

import host.FragmentHost

import android.content.Context
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.findNavController

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.mapping.ErrorViewActions
import app.ui.refresh.Refreshable
import app.lifecycle.PendingLiveData
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
abstract class BaseRetailBaseFragment : BaseFragment() {

    /** The fragment's lifecycle events, for the section views that follow them. */
    private val lifecycleEvents = PendingLiveData<Lifecycle.Event>()

    /** True while the fragment is resumed, false once it pauses. */
    private val visibleFragment = MutableLiveData<Boolean>()

    init {
        // Registered in init, before any lifecycle transition, so no event is missed. Only
        // ON_RESUME and ON_PAUSE change the visibility flag, so after ON_STOP it stays false and
        // before the first resume it holds no value.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            lifecycleEvents.setValue(event)
            when (event) {
                Lifecycle.Event.ON_RESUME -> visibleFragment.value = true
                Lifecycle.Event.ON_PAUSE -> visibleFragment.value = false
                else -> {}
            }
        })
    }

    /**
     * Exposed as read-only LiveData types, so only the observer above can publish values.
     */
    fun lifecycleLiveData(): LiveData<Lifecycle.Event> = lifecycleEvents

    fun isVisibleFragmentLiveData(): LiveData<Boolean> = visibleFragment

    /** Handles the error of a failed request; shows it unless overridden. */
    open fun onApiError(apiErrorViewData: APIErrorViewData) {
        showApiError(apiErrorViewData)
    }

    /**
     * Shows [apiErrorViewData] in [errorView]: its retry button (when [showRetry]) runs [onRetry]
     * and its contact button, which stands for back here (when [showBack]), runs [onBack].
     */
    fun showApiError(
        apiErrorViewData: APIErrorViewData?,
        showRetry: Boolean,
        showBack: Boolean,
        errorView: APIErrorViewComponent,
        onBack: () -> Unit,
        onRetry: () -> Unit
    ) {
        // When the data is null the safe calls skip both flags, but the click handler is still
        // installed and setData still receives null.
        apiErrorViewData?.showRetry = showRetry
        apiErrorViewData?.showContact = showBack
        errorView.setErrorClickHandler(object : ErrorViewActions {
            override fun showMembership(view: View, error: APIErrorViewData) = onRetry()
            override fun showContact(view: View, error: APIErrorViewData) = onBack()
        })
        errorView.setData(apiErrorViewData)
    }

    /**
     * Draws the window edge to edge, then hides the status and navigation bars, which a swipe
     * shows briefly. It does nothing when the fragment has no activity or the decor view yields no
     * controller.
     */
    fun hideSystemBars() {
        activity?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowsInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowsInsetsController != null) {
                windowsInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowsInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    /**
     * Mirrors hideSystemBars but shows the bars; the window stays edge to edge because decor
     * fitting is set false here too.
     */
    fun showSystemBars() {
        activity?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowsInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowsInsetsController != null) {
                windowsInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowsInsetsController.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    /** The hosting activity when it can refresh (e.g. its pull-to-refresh), else null. */
    fun refreshable(): Refreshable? = activity as? Refreshable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hand the hosting context to the base fragment when it implements the host interface
        (context as? FragmentHost)?.let(::attachHost)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getBundle("nav_state")
        try {
            // findNavController throws IllegalStateException when no NavController is found for
            // this fragment; that case is logged and creation continues.
            findNavController().restoreState(savedInstanceState?.getBundle("nav_state"))
        } catch (e: IllegalStateException) {
            LogInstrumentation.e("Error getNavController", e.message.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Stored under the same key that onCreate reads. The navigation ids below are written
            // even when saving the nav state fails.
            outState.putBundle("nav_state", findNavController().saveState())
        } catch (e: IllegalStateException) {
            LogInstrumentation.e("Error SavedNavController", e.message.toString())
        }
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }
}
