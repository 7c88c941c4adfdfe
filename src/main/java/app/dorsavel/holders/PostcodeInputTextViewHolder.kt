/*
 * Row holder for a PostcodeInputTextViewComponent, which is also the item view. Binding hands it
 * the postcode section data along with a request view model and a fragment.
 */
package app.dorsavel.holders

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PostcodeInputTextViewComponent
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostcodeInputTextViewHolder(
    private val itemViewComponent: PostcodeInputTextViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The view model and the fragment may both be null and are forwarded as they are; only the
     * section data is required.
     */
    fun bind(
        sectionVD: PostCodeSectionViewData,
        viewModel: GenericRequestViewModel?,
        fragment: Fragment?,
    ) {
        itemViewComponent.bind(sectionVD, viewModel, fragment)
    }
}
