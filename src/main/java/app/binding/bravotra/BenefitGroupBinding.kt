/*
 * Binds a benefit group into a BenefitGroupViewComponent from layout XML. The group is handed to
 * the component's binding. Its benefits then fill a new BenefitItemAdapter, which carries the
 * click handler, on the binding's recycler view. Either attribute may be left out because
 * requireAll is false.
 */
package app.binding.bravotra

import adapters.DialogUtils
import androidx.databinding.BindingAdapter
import app.bravotra.ui.BenefitItemAdapter
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData
import au.com.sollatra.myaccountmodule.ui.bravotra.viewcomponent.BenefitGroupViewComponent
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BenefitGroupBinding {
    @JvmStatic
    @BindingAdapter(value = ["data", "clickHandler"], requireAll = false)
    fun BenefitGroupViewComponent.bindData(
        groupViewData: BenefitGroupSectionViewData?,
        clickHandler: BenefitItemListener?
    ) {
        binding?.groupViewData = groupViewData

        // Null benefit entries are dropped. A null group or a null benefits list leaves this null,
        // and the adapter then gets an empty list.
        val benefitItemList = groupViewData?.benefits
            ?.mapNotNullTo(ArrayList<BenefitItemSectionViewData>()) { it }
        // A null binding skips all binding; otherwise the layout manager and adapter are replaced
        // on every call.
        binding?.recyclerView?.apply {
            layoutManager = WrapContentGridLayoutManager(
                context,
                DialogUtils.getContextOrientation(context)
            )
            adapter = BenefitItemAdapter(
                benefitItemList ?: ArrayList(),
                clickHandler
            )
        }
    }
}
