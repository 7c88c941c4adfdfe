/*
 * Inflates a list-item layout once at construction and fills its text views from one garage item;
 * tapping the action row passes that item to the callbacks. bind can run again to show another
 * item on the same view.
 */
package app.actions

import android.content.Context
import android.view.LayoutInflater
import app.databinding5.ListItemBinding
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import myaccount.garage.GarageCallbacks
import views.BaseSectionView

class GarageItemViewHolder(context: Context) :
    BaseSectionView(context) {

    private var binding: ListItemBinding? = null

    init {
        initBinding()
    }

    fun initBinding() {
        // attachToRoot is false, so the inflated view is not added here and is exposed through
        // root instead.
        binding = ListItemBinding.inflate(LayoutInflater.from(context), this, false)
        root = binding?.root
    }

    fun bind(itemsGarageViewData: ItemsGarageViewData, actionPresellinsightsLister: GarageCallbacks) {
        binding?.apply {
            // Field and view names don't line up: title fills badgeText and daysToSellText fills
            // titleText.
            badgeText.text = itemsGarageViewData.title
            priceText.text = itemsGarageViewData.text
            subtitleText.text = itemsGarageViewData.daysToSell
            titleText.text = itemsGarageViewData.daysToSellText
            footerText.text = itemsGarageViewData.tooltipButton?.title

            actionRow.setOnClickListener {
                actionPresellinsightsLister.showGarageItems(itemsGarageViewData)
            }
        }
    }
}
