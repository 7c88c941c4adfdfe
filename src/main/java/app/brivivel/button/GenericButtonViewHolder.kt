/*
 * Row holder that binds generic button data by passing each argument straight to the
 * GenericButtonSectionView's own bindButton.
 */
package app.brivivel.button

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import genericButton.GenericButtonSectionView

/**
 * ViewHolder for the [GenericButtonSectionView].
 */
class GenericButtonViewHolder(private val view: GenericButtonSectionView): RecyclerView.ViewHolder(view) {

    /**
     * Widget type and id default to null and fullWidthButton to false, so callers may pass only
     * data and listener.
     */
    fun bindButton(
        genericButtonSectionViewData: GenericButtonVD,
        widgetType: SectionContainerType? = null,
        actionListener: (SelraNo?) -> Unit,
        widgetId: String? = null,
        fullWidthButton: Boolean = false
    ) {
        // The view gets a lambda that forwards the SelraNo, possibly null, to the listener
        // unchanged.
        view.bindButton(
            genericButtonSectionViewData,
            widgetType,
            { actionListener(it) },
            widgetId,
            fullWidthButton
        )
    }
}
