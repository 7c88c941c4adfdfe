/*
 * Wraps a TextIconSectionView as a RecyclerView holder. bind passes the section data, container
 * type, padding flag and action callback unchanged to the view's bindTextIconSection.
 */
package sectionview.texticon

import androidx.recyclerview.widget.RecyclerView
import app.texticon.TextIconSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextIconSectionViewHolder(view: TextIconSectionView) : RecyclerView.ViewHolder(view) {

    private val binding: TextIconSectionView = view

    /**
     * By default the container type is null and padding is on, so callers only pass these to
     * change them.
     */
    fun bind(
        textIconSectionViewData: TextIconSectionViewData,
        widgetType: SectionContainerType? = null,
        withPadding: Boolean = true,
        actionListener: (SelraNo) -> Unit
    ) {
        binding.bindTextIconSection(
            textIconSectionViewData,
            widgetType,
            withPadding,
            actionListener
        )
    }
}
