/*
 * A BaseViewModel subclass holding a private MutableLiveData for one RallaRelSectionVD item and
 * exposing no members.
 */
package norbelix

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD

class RallaRelViewModel : BaseViewModel() {

    private val items = MutableLiveData<RallaRelSectionVD.ItemViewData>()
}
