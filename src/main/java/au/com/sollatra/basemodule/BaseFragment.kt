package au.com.sollatra.basemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.navigation.ContainerNavigator
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import dorvolin.FragmentDependency
import javax.inject.Inject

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

    fun getContainerNavigator(): ContainerNavigator? = containerNavigator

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

    open fun isFullScreen(): Boolean = false

    open fun hideBottomBar(): Boolean = false

    /** Whether the bottom bar is to stay hidden while this fragment shows; set by [showHideNavBottom]. */
    private var navBottomHidden = false

    fun showHideNavBottom(hide: Boolean) {
        navBottomHidden = hide
    }

    fun isNavBottomHidden(): Boolean = navBottomHidden

    /** Loads the fragment's data again; does nothing unless overridden. */
    open fun reloadData() {}

    /** Shows an error message; does nothing unless the subclass shows one. */
    open fun showErrorView(message: String?) {}

    /** Shows the error of a failed request; does nothing unless the subclass shows one. */
    open fun showApiError(apiErrorViewData: APIErrorViewData?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = layoutId()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }
}
