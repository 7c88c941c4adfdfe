/*
 * Binds one refinement group row: it colors the header, fills a container with one
 * RefinementItemViewHolder row per child, and sets the expand state and an optional two-option
 * switch. bind calls bindChildren first, then decides whether the header can toggle, then handles
 * the switch, and ends with executePendingBindings. Child rows keep their holder in their view tag
 * so later binds reuse them. The expand state lives only in childContainer's visibility and the
 * arrow's rotation, which toggleChildren flips together.
 */
package refinement.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.TabsSaleAndReviewsViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import colors.ColorResolver
import app.databinding.ItemBindingBase2
import app.databinding.RefinementResultItemBinding
import app.extensions.isNotNullOrEmpty
import app.extensions.setGone
import app.extensions.setVisible
import app.cache.DrawableRes
import app.resources2.ColorResources
import app.resources2.TripleResourceIds
import app.viewholder.BaseViewHolder

/**
 * RefinementGroupViewHolder
 *
 * Handles a refinement group and the filter items it holds
 */
class RefinementGroupViewHolder(private val binding: ItemBindingBase2, private val context: Context) :
    BaseViewHolder(binding.root) {

    /**
     * parentPosition is passed unchanged to every child row and from there to the listener
     * callbacks.
     */
    fun bind(groupItem: GroupViewData, parentPosition: Int, listener: RefinementListener) {
        binding.groupViewData = groupItem
        val rootContext = binding.root.context
        binding.rootLayout.backgroundTintList =
            ColorStateList.valueOf(ColorResolver.resolveColor(rootContext, ColorResources.groupBackground))
        binding.titleView.setTextColor(ColorResolver.resolveColor(rootContext, ColorResources.textPrimary))
        binding.itemArrow.imageTintList = ColorStateList.valueOf(
            rootContext.getColor(TripleResourceIds.arrowTint)
        )
        bindChildren(groupItem, parentPosition, listener)

        // A null getAlwaysExpanded takes the else branch, so it acts like true: the arrow is
        // hidden and no toggle listener is set.
        if (groupItem.getAlwaysExpanded() == false) {
            binding.listener = ToggleClickListener()
        } else {
            binding.itemArrow.setGone()
        }
        // When getInitiallyExpanded is false or null nothing here runs, so the container keeps
        // whatever visibility it already has.
        if (groupItem.getInitiallyExpanded() == true) {
            // If the group has been initialized as expanded show the items in that group
            childContainer.setVisible()
            binding.divider.setGone()
            // rotationBy is relative to the current angle, so this matches the +90 that
            // toggleChildren applies when it expands the group.
            binding.itemArrow.animate().rotationBy(90f).setDuration(100)
                .setInterpolator(LinearInterpolator()).start()
        }


        // The switch options are shown only when the switch is enabled and the device is not a tablet
        val condition = AppConfig.AppEnvironment.isTabsSwitchEnabled() && !isTablet(rootContext)
        // Example: switch enabled on a phone with three options shows the row here, but
        // bindSwitchOptions then hides it again because it takes exactly two.
        if(condition){
            if(groupItem.getSwapControl()?.switchOptions.isNotNullOrEmpty()){
                binding.linearSwitchRefinement.setVisible()
                bindSwitchOptions(groupItem.getSwapControl()?.switchOptions,listener)
            }else{
                binding.linearSwitchRefinement.setGone()
            }
        }else{
            binding.linearSwitchRefinement.setGone()
        }
        binding.executePendingBindings()
    }

   /**
    * Shows the switch only for exactly two options, the first driving buttonSale and the second
    * buttonReview; null or any other count hides the row and both buttons.
    */
   private fun bindSwitchOptions(switchOptions: List<TabsSaleAndReviewsViewData>?, listener: RefinementListener) {

       if(switchOptions.isNotNullOrEmpty() && switchOptions != null && switchOptions.size == 2) {

           // A null isChecked counts as false, which gives buttonReview the selected background;
           // only the first option's flag is read.
           val value = switchOptions[0].isChecked ?: false
           if(value) {
               binding.buttonSale.background =
                   context?.resources?.getDrawable(DrawableRes.switchSelectedBackground)
               binding.buttonReview.background =
                   context?.resources?.getDrawable(DrawableRes.switchUnselectedBackground)

           }else{
               binding.buttonSale.background =
                   context?.resources?.getDrawable(DrawableRes.switchUnselectedBackground)
               binding.buttonReview.background =
                   context?.resources?.getDrawable(DrawableRes.switchSelectedBackground)
           }
           // A blank label leaves the button's current text as it is.
           if(isNotNullOrEmpty(switchOptions[0].label)){
               binding.buttonSale.text = switchOptions[0].label
           }
           if(isNotNullOrEmpty(switchOptions[1].label)){
               binding.buttonReview.text = switchOptions[1].label
           }

           // Taps only report the option to onTabSelected2; no backgrounds change here, they
           // follow isChecked on the next bind.
           binding.buttonSale.setOnClickListener {
               listener.onTabSelected2(switchOptions[0])
           }

           binding.buttonReview.setOnClickListener {
               listener.onTabSelected2(switchOptions[1])
           }

           binding.linearSwitchRefinement.setVisible()
           binding.buttonSale.setVisible()
           binding.buttonReview.setVisible()

        }else{
           binding.linearSwitchRefinement.setGone()
           binding.buttonSale.setGone()
           binding.buttonReview.setGone()
       }
    }

    /**
     * Rows are inflated again when the container holds a different number of rows than groupItem
     * has children; otherwise the existing rows are bound again to groupItem's children.
     */
    private fun bindChildren(
        groupItem: GroupViewData,
        parentPosition: Int,
        listener: RefinementListener
    ) {
        // A null child list becomes empty, so a container still holding rows from an earlier group
        // is cleared and nothing is added.
        val children = groupItem.getRefinementChildren().orEmpty()
        children.apply {
            // Example: the container holds 3 rows and the group has 3 children, so the rows are
            // rebound in place; with 2 children all 3 are removed and 2 new rows are inflated.
            if (childContainer.childCount != size) {
                childContainer.removeAllViews()
                for (item in this) {
                    val binding = RefinementResultItemBinding.inflate(
                        LayoutInflater.from(binding.childContainer.context),
                        childContainer, false
                    )
                    val holder = RefinementItemViewHolder(binding)
                    holder.bind(item, parentPosition, children, listener)
                    // The holder is stored in the tag so that a later bind can find it to bind it
                    // again.
                    holder.binding.root.tag = holder
                    childContainer.addView(holder.binding.root)
                }
            } else {
                // The rows exist already, so they are bound to this group's children (bind also
                // refreshes their colors)
                for (i in 0 until childContainer.childCount) {
                    (childContainer.getChildAt(i).tag as? RefinementItemViewHolder)?.bind(this[i], parentPosition, children, listener)
                }
            }
        }
    }

    /**
     * Set as the binding's listener variable in bind; its onClick flips the group open or closed.
     */
    inner class ToggleClickListener() {
        fun onClick() {
            toggleChildren()
        }
    }

    private fun toggleChildren() {
        // Only VISIBLE and GONE are handled, so a tap on an INVISIBLE container does nothing; the
        // divider shows only while the group is collapsed.
        when (childContainer.visibility) {
            VISIBLE -> {
                binding.itemArrow.animate().rotationBy(-90f).setDuration(300)
                    .setInterpolator(LinearInterpolator()).start()
                childContainer.setGone()
                binding.divider.setVisible()
            }
            GONE -> {
                binding.itemArrow.animate().rotationBy(90f).setDuration(300)
                    .setInterpolator(LinearInterpolator()).start()
                childContainer.setVisible()
                binding.divider.setGone()
            }
        }
    }

    /**
     * Shorthand for the binding's child container, used by bind, bindChildren and toggleChildren.
     */
    val childContainer: ViewGroup
        get() = binding.childContainer
}
