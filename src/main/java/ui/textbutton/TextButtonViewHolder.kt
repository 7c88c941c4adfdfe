/*
 * A RecyclerView holder for a text button section view. bind passes the section data and the
 * button action callback straight to that view.
 */
package ui.textbutton

import androidx.recyclerview.widget.RecyclerView
import app.textbutton.TextButtonSectionView
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData

class TextButtonViewHolder(private val view: TextButtonSectionView) :
    RecyclerView.ViewHolder(view) {

    fun bind(
        textButtonSectionViewData: TextButtonSectionViewData,
        actionListener: (buttonViewData: ButtonViewData) -> Unit
    ) {
        view.bind(textButtonSectionViewData, actionListener)
    }
}
