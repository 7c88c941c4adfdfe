/*
 * Shows a tappable card whose title and subtitle come from UnicornDropPointSectionViewData and
 * whose tap passes the data's action to the SectionViewActionsHolder as a click action. The
 * binding is inflated in the only constructor, so bind always finds it set.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import minolio.databinding.CardItemBinding
import baseview.BaseSectionView

class UnicornDropPointViewComponent : BaseSectionView {

    private var binding: CardItemBinding? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = CardItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewData: UnicornDropPointSectionViewData?, callback: SectionViewActionsHolder?) {
        // A null viewData leaves the card's text and click listener as they were, and a null
        // callback makes taps do nothing.
        viewData?.let { data ->
            binding?.let { binding ->
                binding.title.text = data.getLabel()
                binding.subtitle.text = data.getValue()
                binding.card.setOnClickListener {
                    callback?.setSectionViewActions(
                        SectionViewAction.createClickAction(
                            data.getAction()
                        )
                    )
                }
            }
        }
    }
}
