/*
 * Binds the child rows of one refinement parent. Each row shows a category title and then,
 * depending on the item, one of three things: its chosen value with a remove control, an add-more
 * button over a nested flex list of values, or a drill-down arrow. bind picks the visible views
 * and the title typeface from whether a value is chosen, shouldCollapseValue, isGroup, and depth
 * against maxDepth. onBindViewHolder runs after it to apply theme colours and the connector lines,
 * which depend on parentPosition among parentSize siblings and on whether the row is the last
 * child. Taps go to the shared listener as onAddItem or onRemoveItem, and nested value lists get
 * the same listener.
 */
package app.refinement

import fonts.FontLoader
import app.databinding.RefinementChildItemBinding
import app.extensions.gone
import app.extensions.visible
import app.resources2.ColorResources
import app.resources2.QuadResourceIds
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import com.google.android.flexbox.FlexboxLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import theme.resolve
import refinement.ui.RefinementListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * parentPosition and parentSize place this child list's parent among its siblings and only steer
 * the connector lines. maxDepth is the depth at which titles switch to the deep-level styling.
 */
@Instrumented
class RefinementChildAdapter(
        private var items: List<RefinementResultItemDataView>?,
        private var parentPosition: Int,
        private var parentSize: Int,
        private val maxDepth: Int
) : RecyclerView.Adapter<RefinementChildAdapter.ChildViewHolder>() {

    /**
     * Read when a row is tapped, but copied into nested adapters only at bind time, so it must be
     * set before rows bind for those nested lists to report.
     */
    var listener: RefinementListener? = null

    override fun getItemCount(): Int {
        return items!!.size
    }

    @Instrumented
    inner class ChildViewHolder(val binding: RefinementChildItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Toggles the value text, add-more button and remove control together. Callers then hide
         * or show single ones to reach the mix they need.
         */
        private fun setRemoveVisibility(visibility: Int) {
            binding.apply {
                childItemValueTextView.visibility = visibility
                childItemAddMoreRefinementButton.visibility = visibility
                childItemRemoveRefinementItem.visibility = visibility
            }
        }

        /**
         * Tapping the row body adds and tapping the remove control removes. Both listeners are set
         * anew on each bind, so they carry this row's item and position.
         */
        private fun bindClickListeners(item: RefinementResultItemDataView, position: Int) {
            binding.contentLayout.setOnClickListener {
                listener?.onAddItem(item, position)
            }
            binding.childItemRemoveRefinementItem.setOnClickListener {
                listener?.onRemoveItem(item, position)
            }
        }

        /**
         * Needs a non-null item with a non-null categoryDataView. Title styling is set here, but
         * onBindViewHolder overwrites the title colour afterwards, so only the typeface chosen
         * here lasts.
         */
        fun bind(item: RefinementResultItemDataView?, position: Int) {
            bindClickListeners(item!!, position)

            binding.titleText.isSelected = true
            binding.titleText.text = item.categoryDataView!!.displayName
            // The "Versión" category title is always shown with the bold font
            if (binding.titleText.text == "Versión") {
                try {
                    val boldFont = FontLoader.load(
                            binding.root.context,
                            QuadResourceIds.boldFont
                    )
                    binding.titleText.setTextColor(
                            resolve(
                                    binding.root.context,
                                    ColorResources.versionTextColor
                            )
                    )
                    binding.titleText.typeface = boldFont
                } catch (e: Exception) {
                    binding.titleText.setTextColor(
                            resolve(
                                    binding.root.context,
                                    ColorResources.versionTextColor
                            )
                    )
                }
            }


            // Hidden first so that a recycled row shows the flex list only when the collapsed
            // branch turns it on again.
            binding.buySearchChildItemFlexbox.gone()
            if (item.categoryItemDataView != null) {
                // Net effect of these three calls: the value text and remove control are shown,
                // and the arrow and add-more button are hidden.
                setRemoveVisibility(View.VISIBLE)
                binding.childItemArrow.gone()
                binding.childItemAddMoreRefinementButton.gone()

                // Any non-null shouldCollapseValue, true or false, takes this branch; only null
                // falls through to the depth check below.
                if (item.categoryDataView?.shouldCollapseValue != null) {
                    val regularFont = FontLoader.load(
                            binding.root.context,
                            QuadResourceIds.boldFont
                    )
                    binding.titleText.setTextColor(
                            resolve(
                                    binding.root.context,
                                    ColorResources.versionTextColor
                            )
                    )
                    binding.titleText.typeface = regularFont
                    // Collapsed values or a group show the add-more button and the flex list
                    // instead of a single value and remove control.
                    if (item.categoryDataView?.shouldCollapseValue == true || item.isGroup == true) {
                        binding.childItemAddMoreRefinementButton.visible()
                        binding.childItemValueTextView.gone()
                        binding.childItemRemoveRefinementItem.gone()

                        binding.buySearchChildItemFlexbox.visible()
                        // A nested list is built only when isGroup is exactly false. A value of
                        // true or null leaves the flex list with its current adapter.
                        if (item.isGroup == false) {

                            val layoutManager = FlexboxLayoutManager(binding.contentLayout.context)
                            // Configure the flexbox layout of the nested values
                            layoutManager.apply {
                                flexDirection = 0
                                flexWrap = 1
                                justifyContent = 1
                                alignItems = 1
                            }

                            // A new adapter is built on every bind from the chosen value's
                            // childrenList.
                            val adapter = RefinementResultAdapter(
                                    item.categoryItemDataView!!.childrenList
                            )

                            listener?.let { adapter.itemClickListener = it }
                            binding.buySearchChildItemFlexbox.apply {
                                // The inner list does not take part in nested scrolling with its
                                // parent.
                                isNestedScrollingEnabled = false
                                this.layoutManager = layoutManager
                                this.adapter = adapter
                            }
                        }
                    } else {
                        // Not collapsed and not a group: the chosen value's name is shown as plain
                        // value text next to its remove control.
                        binding.childItemAddMoreRefinementButton.gone()
                        binding.childItemValueTextView.visible()
                        binding.childItemRemoveRefinementItem.visible()
                        binding.childItemValueTextView.text =
                                item.categoryItemDataView!!.name
                    }
                } else {
                    // Elvis binds tighter than >=, so a null depth counts as 0. With maxDepth 2,
                    // depth 3 or 2 takes the first branch, and null or 1 takes the second. Both
                    // branches here apply the same font and colour.
                    if (item.depth ?: 0 >= maxDepth) {
                        val regularFont =
                                FontLoader.load(
                                        binding.root.context,
                                        QuadResourceIds.boldFont
                                )
                        binding.titleText.setTextColor(
                                resolve(
                                        binding.root.context,
                                        ColorResources.versionTextColor
                                )
                        )
                        binding.titleText.typeface = regularFont
                    } else {
                        val regularFont = FontLoader.load(
                                binding.root.context,
                                QuadResourceIds.boldFont
                        )
                        binding.titleText.setTextColor(
                                resolve(
                                        binding.root.context,
                                        ColorResources.versionTextColor
                                )
                        )
                        binding.titleText.typeface = regularFont
                    }
                    // Whatever the depth, a chosen value is shown as text with its remove control.
                    binding.childItemAddMoreRefinementButton.gone()
                    binding.childItemValueTextView.visible()
                    binding.childItemRemoveRefinementItem.visible()
                    binding.childItemValueTextView.text =
                            item.categoryItemDataView!!.name
                }
            } else {
                // No value chosen. Titles with depth of at least maxDepth get the bold font and
                // valueSelectedColor; shallower ones get the regular font and versionTextColor.
                if (item.depth ?: 0 >= maxDepth) {
                    val regularFont =
                            FontLoader.load(
                                    binding.root.context,
                                    QuadResourceIds.boldFont
                            )
                    binding.titleText.setTextColor(
                            resolve(
                                    binding.root.context,
                                    ColorResources.valueSelectedColor
                            )
                    )
                    binding.titleText.typeface = regularFont
                } else {
                    val regularFont = FontLoader.load(
                            binding.root.context,
                            QuadResourceIds.regularFont
                    )
                    binding.titleText.setTextColor(
                            resolve(
                                    binding.root.context,
                                    ColorResources.versionTextColor
                            )
                    )
                    binding.titleText.typeface = regularFont
                }
                // Unselected rows hide the value, add-more and remove controls and show only the
                // arrow.
                setRemoveVisibility(View.GONE)
                binding.childItemArrow.visible()
            }

        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ChildViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding =
                RefinementChildItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        // bind runs first, so the title and value colours set below replace the ones bind chose.
        holder.bind(items?.get(position), position)
        holder.binding.apply {

            root.context.apply {
                buySearchChildItemBeginLine.setBackgroundColor(
                        resolve(
                                this,
                                ColorResources.dividerColor
                        )
                )
                titleText.setTextColor(
                        resolve(
                                this,
                                ColorResources.titleColor
                        )
                )
                childItemValueTextView.setTextColor(
                        resolve(
                                this,
                                ColorResources.subtitleColor
                        )
                )
                childItemArrow.setBackgroundColor(
                        resolve(
                                this,
                                ColorResources.favoriteBackgroundColor
                        )
                )

                buySearchChildItemFinishLine.setBackgroundColor(resolve(this, ColorResources.dividerColor))
                buySearchChildItemSeparator.setBackgroundColor(
                        resolve(
                                this,
                                ColorResources.overlayColor
                        )
                )
            }

            // The separator starts visible on every row and is hidden below only for the last
            // child of the first parent or of a middle parent.
            buySearchChildItemSeparator.visible()
            // Connector lines depend on where the parent sits in its list
            if (parentPosition == 0) {
                buySearchChildItemFinishLine.visible()
                buySearchChildItemBeginLine.visible()
                // Last child index is size - 1. With 4 children that is position 3, whose
                // separator is hidden. Every other row keeps it visible.
                if (position == items?.size!! - 1) {
                    buySearchChildItemSeparator.gone()
                }
            } else if (parentPosition == parentSize - 1) {
                buySearchChildItemFinishLine.gone()
                buySearchChildItemBeginLine.visible()
            } else {
                // Middle parents show neither connector line, and their last child drops the
                // separator as in the first branch.
                buySearchChildItemFinishLine.gone()
                buySearchChildItemBeginLine.gone()
                if (position == items?.size!! - 1) {
                    buySearchChildItemSeparator.gone()
                }
            }
        }
    }
}
