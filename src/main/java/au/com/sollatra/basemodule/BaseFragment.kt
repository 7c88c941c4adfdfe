package au.com.sollatra.basemodule

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.navigation.ContainerNavigator
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import dorvolin.FragmentDependency
import host.FragmentHost
import javax.inject.Inject

/** The request code of the sign-in that [BaseFragment.openSignIn] opens. */
private const val REQUEST_SIGN_IN = 9007

/**
 * The base of the app's fragments. It inflates the layout a subclass names in [layoutId], and
 * lets the hosting screen ask whether the fragment is full screen or hides the bottom bar.
 */
abstract class BaseFragment : Fragment() {

    /** Set by the dependency graph when the fragment is injected. */
    @Inject
    @JvmField
    var dependency: FragmentDependency? = null

    /** The layout to inflate; 0 when the subclass builds its view itself. */
    open fun layoutId(): Int = 0

    /** The tag the fragment is added under. */
    open fun tagName(): String? = javaClass.simpleName

    /** The tab this fragment was opened in. */
    var idNavigation: String = ""

    /** The position of the tab this fragment was opened in. */
    var idPositionTab: Int = 0

    /** The screen that shows this fragment in its container; null until the host hands itself over. */
    private var containerNavigator: ContainerNavigator? = null

    fun setContainerNavigator(navigator: ContainerNavigator?) {
        containerNavigator = navigator
    }

    /** The navigator the fragment shows its next screens in: the same as [containerNavigator]. */
    fun getContainerNavigator(): ContainerNavigator? = containerNavigator()

    /** Takes [host], the screen this fragment is attached to, as the fragment's navigator. */
    fun attachHost(host: FragmentHost) {
        setContainerNavigator(host)
    }

    /** The navigator set by the host, else the hosting activity when it is one; null otherwise. */
    fun containerNavigator(): ContainerNavigator? = containerNavigator ?: activity as? ContainerNavigator

    /** The tag the navigation attached this fragment under. */
    var navigationTag: String? = null
        private set

    fun setTagIntoNavigation(tag: String) {
        navigationTag = tag
    }

    /** Called when back is pressed while this fragment is on top; does nothing unless overridden. */
    open fun onBackPressFragment() {}

    /** Called when the hosting screen shows this fragment again; does nothing unless overridden. */
    open fun onResumeFragment() {}

    /** Called when the hosting screen hides this fragment; does nothing unless overridden. */
    open fun onPauseFragment() {}

    /** Called when the tab showing this fragment is selected again; does nothing unless overridden. */
    open fun onReselected() {}

    open fun isFullScreen(): Boolean = false

    open fun hideBottomBar(): Boolean = false

    /** Whether the bottom bar is to stay hidden while this fragment shows; set by [showHideNavBottom]. */
    private var navBottomHidden = false

    fun showHideNavBottom(hide: Boolean) {
        navBottomHidden = hide
    }

    fun isNavBottomHidden(): Boolean = navBottomHidden

    /** [showHideNavBottom] and [isNavBottomHidden] under the names the account screens call. */
    fun setHideNavBottom(hide: Boolean) = showHideNavBottom(hide)

    fun shouldHideBottomBar(): Boolean = isNavBottomHidden()

    /** Loads the fragment's data again; does nothing unless overridden. */
    open fun reloadData() {}

    /** Loads the screen again on a refresh; does nothing unless overridden. */
    open fun onRefresh() {}

    /** Shows an error message; does nothing unless the subclass shows one. */
    open fun showErrorView(message: String?) {}

    /** Shows the error view without a message, through [showApiError]. */
    fun showErrorScreen() = showApiError(APIErrorViewData())

    /** Shows the error view with its retry button, through [showApiError]. */
    fun showRetryScreen() = showApiError(APIErrorViewData(showRetry = true))

    /** Shows the error of a failed request; does nothing unless the subclass shows one. */
    open fun showApiError(apiErrorViewData: APIErrorViewData?) {}

    /**
     * Opens the sign-in of the app's host activity; [onReturnFromSignIn] runs when it closes.
     * [source] names the sign-in screen to show; [fromDismissibleSignUp] tells a sign-up the user
     * may skip from a mandatory sign-in. Nothing opens while no session is registered.
     */
    fun openSignIn(source: String? = null, fromDismissibleSignUp: Boolean) {
        val host = context?.let { ProfileAccessor.getSessionApi(it) }?.hostActivity ?: return
        val intent = Intent(requireContext(), host.javaClass).apply {
            putExtra("showDismissibleSignIn", true)
            putExtra("source", source)
            putExtra("fromDismissibleSignUp", fromDismissibleSignUp)
        }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_SIGN_IN)
    }

    /** Called when the sign-in opened by [openSignIn] closes; does nothing unless overridden. */
    open fun onReturnFromSignIn() {}

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SIGN_IN) onReturnFromSignIn()
    }

    /** The tabbed host shows its bottom bar again while this screen shows, unless [hideBottomBar]. */
    override fun onResume() {
        super.onResume()
        (activity as? BottomNavigationListener)?.hideOrShowBottomNavigation(hideBottomBar())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = layoutId()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }
}
