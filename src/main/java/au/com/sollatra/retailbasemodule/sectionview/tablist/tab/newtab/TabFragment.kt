/*
 * Shows one tab's page: newInstance puts the tab's view data and column count into the fragment
 * arguments and sets both listeners as plain fields. onCreate copies the view data into a
 * TabViewModel, which lives through configuration changes, and onCreateView builds the grid and
 * optional button in code from it. Grid item taps come in through ClickActionListener and are
 * passed on to ActionListener.onItemActionClicked.
 */
package au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One page of a tab list: the tab's items in a grid of spanCount columns and, when the tab has a
 * button, the button below them. Item taps go to onItemActionClicked, the button to
 * onTabActionClicked.
 */
@Instrumented
class TabFragment : Fragment() {

    /**
     * Receives both kinds of tap: the tab's button and the grid's items.
     */
    interface ActionListener {
        fun onTabActionClicked(selraNo: SelraNo)

        fun onItemActionClicked(selraNo: SelraNo)
    }

    /**
     * The single-method interface the grid adapter is given; itemClickListener adapts it to
     * ActionListener.
     */
    interface ClickActionListener {
        fun onActionClicked(selraNo: SelraNo)
    }

    private val viewModel: TabViewModel by viewModels()
    private var actionListener: ActionListener? = null
    private var record3rdPartyTrackingListener: Record3rdPartyTrackingListener? = null
    /**
     * actionListener is read at tap time, so a null listener drops the tap.
     */
    private val itemClickListener = object : ClickActionListener {
        override fun onActionClicked(selraNo: SelraNo) {
            actionListener?.onItemActionClicked(selraNo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only when the view model is empty, so view data held from an earlier
        // creation is kept.
        if (viewModel.viewData == null) {
            // The safe cast gives null when the key is missing or holds another type, leaving an
            // empty grid and no button.
            viewModel.viewData = arguments?.getSerializable(ARG_TAB_VIEW_DATA) as? TabListSectionVD.TabViewData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val viewData = viewModel.viewData
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val recyclerView = RecyclerView(context).apply {
            // Falls back to 2 columns when the key is missing; GridLayoutManager requires at least
            // 1, so spanCount passed to newInstance must be 1 or more.
            layoutManager = GridLayoutManager(context, arguments?.getInt(ARG_SPAN_COUNT, 2) ?: 2)
            isNestedScrollingEnabled = false
            adapter = TabItemsRecyclerAdapter(viewData?.tabItemViewDataList, itemClickListener, record3rdPartyTrackingListener)
        }
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The button is added only when the tab has button data; a button whose selraNo is null
        // does nothing when tapped.
        viewData?.buttonViewData?.let { buttonViewData ->
            val button = Button(context).apply {
                text = buttonViewData.title
                setOnClickListener {
                    buttonViewData.selraNo?.let { action -> actionListener?.onTabActionClicked(action) }
                }
            }
            root.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return root
    }

    companion object {
        private const val ARG_TAB_VIEW_DATA = "tabViewData"
        private const val ARG_SPAN_COUNT = "spanCount"

        /**
         * The view data and span count go into the arguments bundle, while the two listeners are
         * held only in fields.
         */
        fun newInstance(
            tabViewData: TabListSectionVD.TabViewData?,
            spanCount: Int,
            actionListener: ActionListener?,
            record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
        ): TabFragment = TabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TAB_VIEW_DATA, tabViewData)
                putInt(ARG_SPAN_COUNT, spanCount)
            }
            this.actionListener = actionListener
            this.record3rdPartyTrackingListener = record3rdPartyTrackingListener
        }
    }
}
