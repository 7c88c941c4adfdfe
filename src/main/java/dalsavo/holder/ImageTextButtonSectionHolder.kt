package dalsavo.holder

import androidx.recyclerview.widget.RecyclerView
import app.imagetextbutton.view.ImageTextButtonSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageTextButtonSectionHolder(view: ImageTextButtonSectionView) : RecyclerView.ViewHolder(view) {

    /**
     * The item view itself does the rendering, so no separate layout binding is inflated here.
     */
    private val binding: ImageTextButtonSectionView = view

    /** Shows [imageTextButtonSectionViewData]'s buttons; a tapped button's action goes to [onAction]. */
    fun bind(
        imageTextButtonSectionViewData: ImageTextButtonSectionViewData,
        onAction: (SelraNo?) -> Unit
    ) {
        binding.bindSectionData(imageTextButtonSectionViewData) { onAction(it) }
    }
}
