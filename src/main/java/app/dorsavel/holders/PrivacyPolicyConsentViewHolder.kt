/*
 * Row holder for a PrivacyPolicyConsentViewComponent, which is also the item view; binding passes
 * the consent section data and the optional action callback.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrivacyPolicyConsentViewHolder(
    private val itemViewComponent: PrivacyPolicyConsentViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The section data is required, while the callback may be null and is forwarded as it is.
     */
    fun bind(
        sectionVD: PrivacyPolicyConsentSectionViewData,
        callback: SectionViewActionsHolder?
    ) {
        itemViewComponent.bind(sectionVD, callback)
    }
}
