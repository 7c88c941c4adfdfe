/*
 * Renders a garage items section: the view inflates its binding once at construction, and
 * bindItems then fills it from an ItemsGarageViewData. Binding stores the tips list, sets the
 * heading and turns the read-more button title into a clickable link that reports the button's
 * SelraNo. It then builds the horizontal tips pager, which reads the stored tips, so they must be
 * assigned first. Every method does nothing while binding is null.
 */
package app.garage.tips2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.GarageItemsBinding
import app.extensions.setClickableLinks
import app.functional.UnaryFunction
import app.garage.tips.TipsAdapter
import app.sections.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class GarageTipsView(context: Context) : BaseSectionView(context) {
    private var binding: GarageItemsBinding? = null
    /**
     * Carried from bindItems to setRecyclerViewPager; when null, the pager gets no adapter.
     */
    private var tips: List<TipsViewData?>? = null

    init {
        initBinding()
    }

    /**
     * Initiates Binding state.
     */
    fun initBinding() {
        // Inflated with attachToRoot false; the root is then handed to setContentView from
        // BaseSectionView.
        binding = GarageItemsBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * Method to bind the view with Items View Data
     * @param itemsGarageViewData object of ItemsGarageViewData
     * @param actionListener receives the [SelraNo] of the action button
     */
    fun bindItems(
        itemsGarageViewData: ItemsGarageViewData,
        actionListener: UnaryFunction<in SelraNo?, Unit>
    ) {
        binding?.also { binding ->
            binding.setViewData(itemsGarageViewData)
            // Must be stored before setRecyclerViewPager below, which builds its adapter from this
            // field.
            tips = itemsGarageViewData.tips
            binding.actionView.text = itemsGarageViewData.title

            bindActionButton(itemsGarageViewData.readMoreButton, actionListener)
            this.binding?.pager?.let { setRecyclerViewPager(it) }
        }

    }


    private fun bindActionButton(
        myAccountButtonViewData: MyAccountButtonViewData?,
        actionListener: UnaryFunction<in SelraNo?, Unit>
    ) {
        binding?.also { binding ->
            val titleView = binding.titleView
            if (titleView != null) {
                titleView.text = myAccountButtonViewData?.title
                // The whole title text becomes the link, or an empty string when the title is
                // null, so a tap anywhere on it fires onActionButtonClick.
                titleView.setClickableLinks(
                    (myAccountButtonViewData?.title?: "") to OnClickListener { view: View? ->
                        onActionButtonClick(
                            actionListener,
                            myAccountButtonViewData,
                            view
                        )
                    }
                )
            }

        }

    }

    private fun onActionButtonClick(
        actionListener: UnaryFunction<in SelraNo?, Unit>,
        data: MyAccountButtonViewData?,
        view: View?
    ) {
        // The view argument is not used; only the button's selraNo reaches the listener, and it is
        // null when data or selraNo is null.
        actionListener.invoke(data?.selraNo)
    }

    private fun setRecyclerViewPager(pager: RecyclerViewPager) {
        // Swipe paging is on only when isTablet is false.
        pager.setPagerEnabled(!isTablet(pager.context))
        pager.isNestedScrollingEnabled = false
        // Null entries are dropped, so tips of [a, null, b] give an adapter of two items; null
        // tips leave adapter null, which clears the pager.
        val adapter = tips?.let { tips ->
            TipsAdapter(tips.filterNotNull())
        }
        pager.setLayoutManager(
            WrapContentLinearLayoutManager(
                pager.context,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // The type check guards the cast before horizontal scrolling is enabled on the layout
        // manager just set.
        if (pager.layoutManager is WrapContentLinearLayoutManager) {
            (pager.layoutManager as WrapContentLinearLayoutManager?)!!.enableHorizontalScrolling()
        }
        pager.adapter = adapter

    }
}
