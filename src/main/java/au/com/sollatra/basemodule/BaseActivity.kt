package au.com.sollatra.basemodule

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The base of the app's activities. It keeps a stack of fragment tags per tab (tabStacks, the one
 * shown keyed by currentTab), shows the fragments through [navigator], and tells the views on it
 * where the enquiry stands.
 */
abstract class BaseActivity : AppCompatActivity() {

    val enquiryState = MutableLiveData<EnquiryViewState>()

    val tabStacks = HashMap<String, ArrayList<String>>()

    var currentTab: String = ""

    var navigator: TabNavigator? = null

    /** The container fragments are added to. */
    open fun getDefaultContainerId(): Int = 0

    fun viewState(): LiveData<EnquiryViewState> = enquiryState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = TabNavigator(supportFragmentManager)
    }

    /** Makes [tag] the current tab, and shows its top fragment when the tab has a stack. */
    fun selectTab(tag: String?) {
        currentTab = tag.orEmpty()
        tabStacks[currentTab]?.lastOrNull()?.let { navigator?.select(it) }
    }

    open fun removeFragment(fragment: BaseFragment, currentForRemoveAll: String? = null, removeWithAnimation: Boolean = false) {
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    open fun addFragmentWithId(fragment: BaseFragment, forCurrentTab: String) {
        navigator?.attach(fragment, getDefaultContainerId(), fragment.tagName().orEmpty())
    }

    open fun addFragmentToCurrentTab(fragment: BaseFragment, forCurrentTab: String) {
        navigator?.attach(fragment, getDefaultContainerId(), fragment.tagName().orEmpty())
    }

    /** Removes every fragment but the one on top. */
    open fun removeAllCurrentStack(currentForRemoveAll: String? = null, removeWithAnimation: Boolean = false) {
        val fragments = supportFragmentManager.fragments.filterIsInstance<BaseFragment>()
        fragments.dropLast(1).forEach { removeFragment(it, currentForRemoveAll, removeWithAnimation) }
    }
}
