package au.com.sollatra.bellobasemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import au.com.sollatra.bellobasemodule.baseBottomNavigation.BaseNavigationHelperListener

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The base of the module's fragments. A subclass names its layout, its tag and how it shows the
 * loading, empty and error states; the host's navigation helper is kept in [baseNavigation].
 */
@Instrumented
abstract class BaseModuleFragment : Fragment(), FragmentLifeCycle {

    /** The navigation stack (tab) the fragment was added to. */
    var idNavigation: String = ""

    /** The position of the tab the fragment was added to. */
    var idPositionTab: Int = 0

    /** The host's navigation helper; null until the host sets it. */
    var baseNavigation: BaseNavigationHelperListener? = null
        private set

    abstract fun tagName(): String

    abstract fun isFullScreen(): Boolean

    /** The layout to inflate; -1 when the subclass builds its view itself. */
    abstract fun layoutId(): Int

    abstract fun showErrorView(message: String?)

    abstract fun showEmptyView()

    abstract fun showLoadingView()

    open fun hideBottomBar(): Boolean = false

    fun setBaseNavigation(baseNavigation: BaseNavigationHelperListener) {
        this.baseNavigation = baseNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are the ones written in onSaveInstanceState of the retail fragments.
        savedInstanceState?.let {
            idNavigation = it.getString("idNavigation") ?: idNavigation
            idPositionTab = it.getInt("idPositionTab", idPositionTab)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setupViewInflation(savedInstanceState) {
            inflater.inflate(layoutId(), container, false)
        }
    }

    /**
     * Builds the fragment's view with [inflate].
     */
    protected fun setupViewInflation(savedInstanceState: Bundle?, inflate: () -> View): View {
        return inflate()
    }
}
