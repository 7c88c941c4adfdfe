/*
 * Reads the title, description, mark-as-sold control and cancel link out of a seller action
 * section once, in the constructor, and keeps them in read-only fields.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerMarkAsSoldViewModel(sellerMarkAsSoldSectionViewData: SellerActionSectionViewData) : BaseViewModel() {

    val titleText: String?
    val descriptionText: String?
    val markAsSoldControl: ControlViewData?
    val cancelLink: LinkControlViewData?

    init {
        // A title of any other type gives a null titleText, whereas desc is cast with as and
        // throws unless it is a UiTextBlockSectionViewData.
        titleText = (sellerMarkAsSoldSectionViewData.title as?  UiTextBlockSectionViewData)?.text?.plain
        descriptionText = (sellerMarkAsSoldSectionViewData.desc as UiTextBlockSectionViewData).text?.plain
        // Only the first control is kept, and an empty controls list throws.
        markAsSoldControl = sellerMarkAsSoldSectionViewData.markAsSoldBtn?.controls?.get(0)
        cancelLink = sellerMarkAsSoldSectionViewData.cancelBtn
    }
}
