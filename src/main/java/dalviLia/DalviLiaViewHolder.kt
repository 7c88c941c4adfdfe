/*
 * Fills one card's title, subtitle and badge texts, then sets its horizontal margins by where the
 * card sits in the row. The first card gets 16dp on the left, the last card 16dp on the right, and
 * middle cards 8dp on each side.
 */
package dalviLia

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.CardViewBinding
import au.com.sollatra.basemodule.sectionview.dalviLia.model.CardPosition
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaItemVD
import au.com.sollatra.basemodule.util.dpToPx
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaViewHolder(private val binding: CardViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DalviLiaItemVD?) {
        // A null item returns early, so the recycled view keeps whatever it showed before.
        if (item == null) return
        with(binding) {
            subtitle.text = item.subtitle
            badge.text = item.tipNumber
            title.text = item.title
            // Margins are set on every bind because a recycled holder may move between first,
            // middle and last positions.
            when (item.cardPosition) {
                CardPosition.FIRST_ELEMENT -> applyCardMargins(card, 16, 0)
                CardPosition.MIDDLE_ELEMENT -> applyCardMargins(card, 8, 8)
                CardPosition.LAST_ELEMENT -> applyCardMargins(card, 0, 16)
            }
        }
    }

    private fun applyCardMargins(
        card: MaterialCardView,
        leftMargin: Int,
        rightMargin: Int
    ) {
        (card.layoutParams as FrameLayout.LayoutParams).setMargins(
            leftMargin.dpToPx(),
            0,
            rightMargin.dpToPx(),
            0
        )
    }
}
