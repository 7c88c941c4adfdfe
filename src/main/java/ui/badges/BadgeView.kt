/*
 * Inflates a badge layout into this RelativeLayout when the view is constructed, and bind() fills
 * it from a BadgesVD item. The item's type string chooses which sub-layouts become visible, where
 * the text and icon URL come from, and which child view gets a click listener. Each bind creates a
 * fresh BadgeViewModel that goes to the binding and into the click lambdas. Every click handler
 * passes the item's action to that model's trackClickAction, then hands the item to the caller's
 * BadgeClickListener.
 */
package ui.badges

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.cache.R
import app.databinding4.BadgesBinding
import app.extensions.setGone
import app.extensions.setVisible
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BadgeView(context: Context) : RelativeLayout(context) {
    /**
     * Set once in init, before any bind call; all later access goes through safe calls.
     */
    private var binding: BadgesBinding? = null

    companion object {}

    init {
        inflateBinding()
    }

    /**
     * Receives the tapped badge item, after its action has been tracked.
     */
    interface BadgeClickListener {
        fun onBadgeClick(badgeItem: BadgesVD)
    }

    private fun inflateBinding() {
        // Passing true for attachToRoot adds the inflated layout as a child of this view.
        binding = BadgesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(badgeItem: BadgesVD, callback: BadgeClickListener) {
        binding?.setBadges(badgeItem)
        // A new model on every bind; the click lambdas capture it, so a tap tracks through the
        // model from the bind that set that listener.
        val viewModel = BadgeViewModel()
        binding?.setBadgeList(viewModel)

        // The match is exact and case-sensitive; a null or unknown type falls to the else branch.
        when (badgeItem.type) {
            "superBadge" -> {
                binding?.topBadgeLayout?.setVisible()
                binding?.badgeLayoutThree?.setVisible()
                binding?.badgeLayoutFour?.setVisible()
                // Super badges take their text and icon from the nested logo, so a missing logo
                // leaves both null.
                binding?.badgeTextTwo?.text = badgeItem.logo?.text
                viewModel.text = badgeItem.logo?.iconImageUrl
                binding?.badgeLayoutFour?.background = ContextCompat.getDrawable(context, R.drawable.rounded_box_badges_division)
                // Here the whole top layout is the tap target, while the other types attach the
                // listener to a single child.
                binding?.topBadgeLayout?.setOnClickListener { view ->
                    onSuperBadgeClick(viewModel, badgeItem, callback, view)
                }
            }

            "badgeWithRightLogo" -> {
                binding?.topBadgeLayout?.setVisible()
                // This is the only branch that hides badgeLayoutThree; the other branches only
                // show views and never hide one.
                binding?.badgeLayoutThree?.setGone()
                binding?.badgeLayoutFour?.setVisible()
                binding?.badgeLayoutFour?.background = ContextCompat.getDrawable(context, R.drawable.rounded_box_badges_default)
                binding?.badgeTextTwo?.text = badgeItem.text
                viewModel.text = badgeItem.iconImageUrl
                binding?.badgeLayoutFour?.setOnClickListener { view ->
                    onBadgeWithRightLogoClick(viewModel, badgeItem, callback, view)
                }
            }
            "sollatraSelect" -> {
                // This branch sets no text and no icon URL; only the first layout is shown.
                binding?.badgeLayoutOne?.setVisible()
                binding?.badgeImageTwo?.setOnClickListener { view ->
                    onSollatraSelectClick(viewModel, badgeItem, callback, view)
                }
            }
            else -> {
                binding?.badgeLayoutTwo?.setVisible()
                binding?.badgeLayoutFour?.background = ContextCompat.getDrawable(context, R.drawable.rounded_box_badges_division)
                binding?.badgeTextOne?.setOnClickListener { view ->
                    onDefaultClick(viewModel, badgeItem, callback, view)
                }
            }
        }
    }

    private fun onSollatraSelectClick(viewModel: BadgeViewModel, badgeItem: BadgesVD, callback: BadgeClickListener, view: View) {
        // Tracking runs before the callback, the same order used by all four handlers.
        viewModel.trackClickAction(badgeItem.action)
        callback.onBadgeClick(badgeItem)
    }

    private fun onBadgeWithRightLogoClick(viewModel: BadgeViewModel, badgeItem: BadgesVD, callback: BadgeClickListener, view: View) {
        viewModel.trackClickAction(badgeItem.action)
        callback.onBadgeClick(badgeItem)
    }

    private fun onSuperBadgeClick(viewModel: BadgeViewModel, badgeItem: BadgesVD, callback: BadgeClickListener, view: View) {
        viewModel.trackClickAction(badgeItem.action)
        callback.onBadgeClick(badgeItem)
    }

    private fun onDefaultClick(viewModel: BadgeViewModel, badgeItem: BadgesVD, callback: BadgeClickListener, view: View) {
        viewModel.trackClickAction(badgeItem.action)
        callback.onBadgeClick(badgeItem)
    }
}
