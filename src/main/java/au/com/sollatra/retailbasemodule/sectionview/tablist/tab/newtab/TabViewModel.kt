/*
 * Holds a tab's view data in a mutable property that starts as null, on top of BaseViewModel.
 */
package au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TabViewModel : BaseViewModel() {
    var viewData: TabListSectionVD.TabViewData? = null
}
