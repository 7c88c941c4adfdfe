/*
 * Binds one garage card from a TextBoxViewData: bind sets the data-binding variable, wires the
 * trailing actions and the cell tap to GarageClickHandler, then fills the status badge, image,
 * date and title. Click listeners only forward the stored action objects to the handler and take
 * no action themselves. Each bind derives the row again from its data, because RecyclerView reuses
 * holders across positions.
 */
package app.odometer.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.CardItemBinding
import app.extensions.isNotNullOrEmpty
import app.extensions.setInvisible
import app.extensions.setVisible
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

class GarageItemViewHolder(private val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun bindActions(data: TextBoxViewData?, clickHandler: GarageClickHandler) {
        // Reset first because the holder may be reused; without this a recycled row would keep the
        // previous item's primary-vehicle link.
        binding.distanceText.setInvisible()
        binding.distanceText.setOnClickListener(null)
        // Actions with other or null types are ignored, and if a type repeats, the last matching
        // action's title and listener win.
        data?.trailingActions?.forEach { action ->
            when (action?.action?.actionType) {
                "markAsPrimaryVehicle" -> {
                    binding.distanceText.apply {
                        text = action.title
                        setVisible()
                        setOnClickListener { onMarkPrimaryClick(clickHandler, action, it) }
                    }
                }

                "removeCar" -> {
                    // The remove action only sets the text and the listener here, leaving the
                    // visibility of priceText as it is.
                    binding.priceText.apply {
                        text = action.title
                        setOnClickListener { onRemoveCarClick(clickHandler, action, it) }
                    }
                }
            }
        }

        // The status text becomes the tap target for the odometer action only when the data
        // carries a cellTapAction; otherwise any earlier listener is cleared.
        if (data?.cellTapAction != null) {
            binding.statusText.setOnClickListener { onOdometerButtonClick(clickHandler, data, it) }
        } else {
            binding.statusText.setOnClickListener(null)
        }
    }

    private fun onOdometerButtonClick(
        clickHandler: GarageClickHandler,
        data: TextBoxViewData,
        view: View
    ) {
        clickHandler.onOdometerAction(data.cellTapAction)
    }

    private fun onMarkPrimaryClick(
        clickHandler: GarageClickHandler,
        data: ShowHMCButtonViewData,
        view: View
    ) {
        // A missing action id is passed as an empty string, so the handler gets no null from this
        // path.
        clickHandler.onMarkAsPrimaryVehicle(data.action?.id ?: "")
    }

    private fun onRemoveCarClick(
        clickHandler: GarageClickHandler,
        data: ShowHMCButtonViewData,
        view: View
    ) {
        clickHandler.onRemoveCar(data.action)
    }

    private fun bindValues(item: TextBoxViewData) {
        // A null icon URL is passed to the loader as an empty string.
        ImageUtils.loadImage(binding.photoView, item.iconUrl.orEmpty())
        // First dalsaVo value fills the date and the last fills the title; a single entry
        // fills both.
        binding.dateText.text = item.dalsaVo?.firstOrNull()?.value
        binding.titleText.text = item.dalsaVo?.lastOrNull()?.value
    }

    fun bind(data: TextBoxViewData?, clickHandler: GarageClickHandler) {
        binding.item = clickHandler
        // Applies the layout's binding expressions now, before the manual view changes below.
        binding.executePendingBindings()
        bindActions(data, clickHandler)
        // True when at least one item has the stylingId badgePremium.
        val isPremium =
            data?.items?.filter { item -> item?.stylingId == "badgePremium" }.isNotNullOrEmpty()

        // A premium entry shows the badge text from the first item and the values of the last one
        if (isPremium) {
            binding.statusText.setVisible()
            binding.statusText.text = data?.items?.firstOrNull()?.text
            // Example: for items [badge, car], statusText shows the badge's text and the values
            // come from car; for a non-premium list [car, other], only car is used.
            data?.items?.lastOrNull()?.let { bindValues(it) }
        } else {
            binding.statusText.setInvisible()
            data?.items?.firstOrNull()?.let { bindValues(it) }
        }
    }
}
