/*
 * Keeps a single editorial heading in LiveData; setting null clears it, and getHeading then
 * returns a fresh default EditorialSolnoBexDataView rather than null.
 */
package app.editorial

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.solnoBex.model.EditorialSolnoBexDataView

class EditorialSolnoBexViewModel : BaseViewModel() {

  private val headingLiveData = MutableLiveData<EditorialSolnoBexDataView>()

  fun getHeading(): EditorialSolnoBexDataView = headingLiveData.value ?: EditorialSolnoBexDataView()

  fun setHeading(value: EditorialSolnoBexDataView?) {
    headingLiveData.value = value
  }

}
