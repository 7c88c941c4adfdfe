package app.genericimage

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import singleimage.SingleImageView

class GenericSingleImageViewHolder(private val view: SingleImageView) :
    RecyclerView.ViewHolder(view) {

    /**
     * @param genericSingleImageViewData: Model containing data for the view.
     * @param isCenter: Flag that indicates whether the image should be centered.
     * @param parentStylingId: Identifier of the parent section's styling, passed on to the view.
     * @param actionListener: Call back for actions returned from the view.
     */
    fun bind(
        genericSingleImageViewData: GenericSingleImageViewData,
        isCenter: Boolean = false,
        parentStylingId: String? = null,
        actionListener: (SelraNo) -> Unit
    ) {
        // The view takes its arguments in a different order from bind, with parentStylingId and
        // the listener before isCenter. Callers may omit isCenter, which defaults to false, and
        // parentStylingId, which defaults to null.
        view.bindData(
            genericSingleImageViewData,
            parentStylingId,
            actionListener,
            isCenter
        )
    }
}
