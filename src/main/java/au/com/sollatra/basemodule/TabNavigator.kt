package au.com.sollatra.basemodule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment of a container at a time: adding a fragment hides the one shown before it,
 * and selecting a tag shows that fragment and hides the others.
 */
class TabNavigator(private val fragmentManager: FragmentManager) {

    fun addTab(fragment: Fragment, containerId: Int, tag: String) = attach(fragment, containerId, tag)

    fun attach(fragment: Fragment, containerId: Int, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { !it.isHidden }.forEach { transaction.hide(it) }
        transaction.add(containerId, fragment, tag)
        transaction.commit()
    }

    /** Does nothing when no fragment has [tag]. */
    fun select(tag: String) {
        val target = fragmentManager.findFragmentByTag(tag) ?: return
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it !== target && !it.isHidden }.forEach { transaction.hide(it) }
        transaction.show(target)
        transaction.commit()
    }
}
