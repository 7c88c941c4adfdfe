/*
 * Base for membership screens: it requires the host to be a ContainerNavigator and inflates the
 * layout from layoutId(). It also keeps the navigation id and tab position across recreation.
 * onSaveInstanceState writes the same two keys that onCreateView reads back, so the key strings
 * must stay in step.
 */
package au.com.sollatra.membershipmodule.ui

import app.navigation.ContainerNavigator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.emptyString
import app.extensions.inflateView
import au.com.sollatra.basemodule.BaseFragment

abstract class BaseMembershipFragment : BaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContainerNavigator) {
            setContainerNavigator(context)
        } else {
            // Any other host fails when the fragment attaches.
            throw RuntimeException(context.toString() + " must implement BaseBottomNavigationListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            // A missing key falls back to the empty string.
            idNavigation = savedInstanceState.getString("idNavigation") ?: String.emptyString()
            idPositionTab = savedInstanceState.getInt("idPositionTab")
        }
        // A null container throws here.
        return container!!.inflateView(layoutId())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }

    /** Called when the user asks to retry after an error; does nothing unless overridden. */
    open fun onRetry() {}


}
