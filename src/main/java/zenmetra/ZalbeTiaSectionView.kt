/*
 * A section view that shows a tab strip. The first bindTabs builds tabs from the view data, and
 * later binds only select the stored position. A private adapter writes user selections back into
 * that same view data's currentPosition and tells the caller's listener. Each bind swaps the
 * adapter, so only one is attached at a time.
 */
package zenmetra

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import app.databinding.TabsBinding
import au.com.sollatra.basemodule.sectionview.BaseSectionView
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZalbeTiaSectionView(context: Context) : BaseSectionView(context) {

    @VisibleForTesting
    var binding : TabsBinding? = null

    private var tabSelectionAdapter: TabSelectionAdapter? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout(){
        binding = TabsBinding.inflate(LayoutInflater.from(context), this,false)
        setContentView(binding?.root)
    }

    fun bindTabs(zalbeTiaSectionVD: ZalbeTiaSectionVD?, zalbeTiaHeaderListener: TabSelectionListener) {
        // The old adapter is removed before tabs are added or selected, and the new one is
        // attached only at the end, so selections made during binding notify no listener.
        tabSelectionAdapter?.let { binding?.tabLayout?.removeOnTabSelectedListener(it) }
        // Tabs are built only while the layout is empty. A later bind with a longer or shorter
        // list neither adds nor removes tabs.
        if (binding?.tabLayout?.tabCount == 0) {
            //No tabs yet: add a tab for every entry missing from the layout
            zalbeTiaSectionVD?.listTabs?.forEachIndexed { index, tabVD ->
                if (binding?.tabLayout?.getTabAt(index) == null) {
                    binding?.tabLayout?.newTab()?.setText(tabVD.title)?.also {
                        // The second argument selects the entry whose index equals
                        // currentPosition. For example, currentPosition 2 with three entries
                        // selects the third tab.
                        binding?.tabLayout?.addTab(it, index == zalbeTiaSectionVD.currentPosition)
                    }
                }
            }
        } else {
            //Tabs already exist: select the current position
            binding?.tabLayout?.getTabAt(zalbeTiaSectionVD?.currentPosition ?: 0)?.select()
        }
        tabSelectionAdapter = TabSelectionAdapter(zalbeTiaSectionVD, zalbeTiaHeaderListener)
        tabSelectionAdapter?.let { binding?.tabLayout?.addOnTabSelectedListener(it) }
    }

    private class TabSelectionAdapter(private val zalbeTiaSectionVD: ZalbeTiaSectionVD?, private val zalbeTiaHeaderListener: TabSelectionListener) : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            // A selection that matches the stored position is ignored, so reselecting the current
            // tab from the view data does not notify.
            if (zalbeTiaSectionVD?.currentPosition != tab?.position) {
                // A null tab falls back to position 0 for both the stored value and the callback.
                zalbeTiaSectionVD?.currentPosition = tab?.position ?: 0
                zalbeTiaHeaderListener.onPositionSelected(tab?.position ?: 0)
            }
        }

        /**
         * Unselect and reselect events do nothing.
         */
        override fun onTabUnselected(tab: Tab?) {
        }

        override fun onTabReselected(tab: Tab?) {
        }
    }

    @Instrumented
    interface TabSelectionListener {
        /**
         * Receives the newly selected index, only when it differs from the stored position.
         */
        fun onPositionSelected(position: Int)
    }
}
