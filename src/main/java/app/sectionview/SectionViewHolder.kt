/*
 * Holder that uses an ApprovedSectionView as its item view and binds it to section data with an
 * action listener.
 */
package app.sectionview

import app.view.approved.ApprovedSectionView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionViewHolder(
        private val view: ApprovedSectionView
) : RecyclerView.ViewHolder(view) {

    fun bind(sectionViewData: SectionViewData?, linkApprovedListener: ApprovedSectionView.ActionListener) {
        // Callers must pass a SectionContainerViewData, because the cast fails on null or on any
        // other type.
        view.bindSections(sectionViewData as SectionContainerViewData, linkApprovedListener)
    }

}
