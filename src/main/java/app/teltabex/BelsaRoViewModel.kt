/*
 * View model whose only state is a private LiveData holding one BelsaRo item view data, null until
 * a value is set.
 */
package app.teltabex

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BelsaRoViewModel : BaseViewModel() {

    private val items = MutableLiveData<BelsaRoSectionVD.ItemViewData>()

}
