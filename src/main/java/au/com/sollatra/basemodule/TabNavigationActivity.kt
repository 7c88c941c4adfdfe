/*
 * Runs tabbed navigation inside one activity. Each tab keeps its own stack of slash-joined
 * fragment tags in tabStacks, under the tab's key. Fragments are attached, selected and removed
 * through navigator using those tags. A new tab's root tag is the tab key, and each pushed
 * fragment's tag is the tag below it plus "/" plus its tagName. Back presses pop the current tab's
 * stack and finish the activity when nothing would remain.
 */
package au.com.sollatra.basemodule

import android.os.Bundle
import android.widget.FrameLayout

import au.com.sollatra.basemodule.util.addBackPressCallback
import au.com.sollatra.basemodule.util.runIfNotDestroyed
import au.com.sollatra.basemodule.util.runIfStateNotSaved

import app.extensions.addItem
import app.extensions.emptyString
import app.extensions.lastOrEmpty
import app.extensions.removeLast

import com.newrelic.agent.android.instrumentation.Instrumented

import app.navigation.ContainerNavigator
import androidx.fragment.app.Fragment

@Instrumented
abstract class TabNavigationActivity : BaseActivity(), ContainerNavigator {

    /** The view the tab fragments are shown in. */
    abstract fun getContainer(): FrameLayout

    /** The layout set as this activity's content. */
    abstract fun getContainerId(): Int

    /** Builds the activity's content once the layout is set. */
    abstract fun onCreateContent(savedInstanceState: Bundle?)

    abstract fun onSaveState(outState: Bundle)

    /** Whether the tablet layout is in use. */
    var usesTabletLayout: Boolean = false
        private set

    fun setTabletMode(isTablet: Boolean) {
        usesTabletLayout = isTablet
    }

    override fun getDefaultContainerId(): Int {
        return getContainerId()
    }

    /**
     * Runs on each back press. It resets enquiryState to its initial value, then hands the stack
     * handling to runIfStateNotSaved on the fragment manager.
     */
    private fun setupNavigation(activity: TabNavigationActivity) {
        enquiryState.value = EnquiryViewState.initial()
        activity.supportFragmentManager.runIfStateNotSaved {
            handleBackPress(activity)
        }
    }

    private fun handleBackPress(activity: TabNavigationActivity) {
        // With one fragment left in the manager, that fragment gets its back-press hook and the
        // activity closes.
        if (activity.supportFragmentManager.fragments.size == 1) {
            (activity.supportFragmentManager.fragments.last() as? BaseFragment)?.onBackPressFragment()
            activity.finish()
        } else {
            // Otherwise the fragment whose tag tops the current tab's stack is looked up; if none
            // matches, the activity finishes.
            val fragment = activity.supportFragmentManager.findFragmentByTag(activity.tabStacks[activity.currentTab]?.lastOrEmpty()) as? BaseFragment
            if (fragment != null) {
                fragment.onBackPressFragment()
                activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
                // For example, the stack ["home", "home/detail"] has size 2, so "home/detail" is
                // dropped and "home" is selected; a single-entry stack finishes the activity
                // instead.
                val stackSize = activity.tabStacks[activity.currentTab]?.size!! > 1
                if (stackSize) {
                    // Drop the top entry and select the one below it
                    activity.tabStacks[activity.currentTab]?.removeLast()
                    activity.setCurrentTab(newCurrentTab = activity.tabStacks[activity.currentTab]?.lastOrEmpty() ?: activity.currentTab)
                } else {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }
    }

    /**
     * Queues the removal before popping the back stack, so the fragment manager receives them in
     * that order.
     */
    private fun commitAndPop(activity: TabNavigationActivity, fragment: BaseFragment) {
        activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
        activity.supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView runs before onCreateContent, so the content is built on the layout that
        // was just set.
        addBackPressCallback { setupNavigation(this) }
        setContentView(getContainerId())
        onCreateContent(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onSaveState(outState)
    }

    @JvmName("switchTab")
    private fun setCurrentTab(newCurrentTab: String) {
        navigator?.select(newCurrentTab)
    }

    /**
     * Selects the tab named by the fragment's tagName, then replaces that tab's stack with one
     * holding only the tab key. That key becomes the fragment's tag when navigator adds it, and
     * any earlier stack for that tab is discarded.
     */
    open fun addNewTab(fragment: BaseFragment) {
        this.selectTab(fragment.tagName())

        tabStacks[currentTab] = arrayListOf()
        tabStacks[currentTab]!!.addItem(currentTab)
        navigator?.addTab(
            fragment = fragment,
            containerId = getContainer().id,
            tag = tabStacks[currentTab]?.lastOrEmpty()!!
        )
    }

    /** Pushes [fragment] on the current tab's stack, over the fragment shown now. */
    override fun addFragment(fragment: BaseFragment) {
        addFragmentWithId(fragment, currentTab)
    }

    /**
     * Only BaseFragment instances are pushed and other fragments are ignored; hideFragment does
     * the same for removal.
     */
    override fun showFragment(fragment: Fragment) {
        (fragment as? BaseFragment)?.let { addFragment(it) }
    }

    override fun hideFragment(fragment: Fragment) {
        (fragment as? BaseFragment)?.let { removeFragment(it) }
    }

    /**
     * Removes the fragment and pops the back stack through runIfNotDestroyed, leaving tabStacks
     * unchanged.
     */
    override fun removeFragment(fragment: BaseFragment, currentForRemoveAll: String?, removeWithAnimation: Boolean) {
        supportFragmentManager.runIfNotDestroyed {
            this.commitAndPop(this@TabNavigationActivity, fragment)
        }
    }

    /**
     * Builds the tag from the current top entry. With stack ["home"] and tagName "detail", the new
     * entry is "home/detail", and a later "edit" gives "home/detail/edit". The fragment records
     * currentTab as its idNavigation before navigator attaches it.
     */
    override fun addFragmentWithId(fragment: BaseFragment, forCurrentTab: String) {
        this.tabStacks[currentTab]!!.addItem((tabStacks[currentTab]?.lastOrEmpty() + "/" + fragment.tagName()))
        fragment.setTagIntoNavigation(this.tabStacks[currentTab]!!.lastOrEmpty())
        fragment.idNavigation = currentTab
        this.navigator!!.attach(fragment = fragment, containerId = getContainer().id, tag = this.tabStacks[currentTab]!!.lastOrEmpty())
    }

    override fun addFragmentToCurrentTab(fragment: BaseFragment, forCurrentTab: String) {
        val currentStack = this.tabStacks[currentTab]!!
        currentStack.addItem((tabStacks[currentTab]?.lastOrEmpty() + "/" + fragment.tagName()))
        fragment.setTagIntoNavigation(this.tabStacks[currentTab]!!.lastOrEmpty())
        this.navigator!!.attach(fragment = fragment, containerId = getContainer().id, tag = this.tabStacks[currentTab]!!.lastOrEmpty())
    }

    override fun removeAllCurrentStack(currentForRemoveAll: String?, removeWithAnimation: Boolean) {
        // Keeps only the top entry of the current tab's stack. For ["home", "home/a", "home/a/b"],
        // the fragments tagged "home" and "home/a" are removed, and the stack becomes
        // ["home/a/b"], which is then selected. The stack must be non-empty, because its last
        // entry is read.
        val currentStack = this.tabStacks[currentTab]
        val lastFragment = currentStack?.last()
        // Remove every fragment of the current tab except the top one
        tabStacks[currentTab]?.let {
            for (stackTag in it.toList()) {
                if (lastFragment != stackTag) {
                    val fragment = supportFragmentManager.findFragmentByTag(stackTag)
                    if (fragment is BaseFragment) {
                        this.removeFragment(fragment, removeWithAnimation = removeWithAnimation)
                    }
                }
            }
        }
        this.tabStacks[currentTab]?.clear()
        this.tabStacks[currentTab]?.addItem(lastFragment!!)
        this.navigator?.select(tabStacks[currentTab]?.last() ?: String.emptyString())
    }
}
