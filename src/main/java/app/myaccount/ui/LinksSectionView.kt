/*
 * Custom layout that shows a card holding a vertical list of link items and passes item taps to an
 * outside listener. The card is inflated once, at construction. setData then tags the RecyclerView
 * with the section type and gives it a new adapter over the section's items. The adapter's click
 * handler reads the listener only when a tap happens, so setOnItemClick may be called before or
 * after setData.
 */
package app.myaccount.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData

import app.jalvoria.LayoutIds
import app.databinding5.RecyclerCardBinding
import ui.binding.ItemClickHandler
import ui.binding.ListBindingAdapter
import ui.divider.SeparatorItemDecoration
import viewutils.setupRecyclerView

class LinksSectionView(context: Context) : RelativeLayout(context) {

    interface ItemClickListener {
        fun onItemClick(view: View, item: MyAccountItemViewData)
    }

    /**
     * Filled by the init block below. That block runs after this initializer, so the null default
     * here does not overwrite the inflated binding.
     */
    private var binding: RecyclerCardBinding? = null

    private var listener: ItemClickListener? = null

    fun setData(linksSectionViewData: LinksSectionViewData) {
        val items = linksSectionViewData.items

        // The section type is stored as the view tag so that code holding only the RecyclerView
        // can tell which section it belongs to.
        binding?.recyclerView?.tag = linksSectionViewData.sectionType

        binding?.recyclerView?.run {

            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SeparatorItemDecoration(context))

            adapter = ListBindingAdapter(
                LayoutIds.linkItem,
                items,
                object : ItemClickHandler<MyAccountItemViewData> {
                    override fun onItemClick(view: View, item: MyAccountItemViewData) {
                        // The listener is read at tap time, so a tap made before any listener is
                        // set is dropped.
                        listener?.onItemClick(view, item)
                    }
                }
            )

            setupRecyclerView(this)
        }
    }

    fun setOnItemClick(onItemClick: ItemClickListener) {
        listener = onItemClick
    }

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated card becomes a child of this layout.
        binding =
            RecyclerCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
