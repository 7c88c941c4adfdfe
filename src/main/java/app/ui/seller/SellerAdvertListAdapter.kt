/*
 * Binds seller advert cards into a RecyclerView, each sized to cardWidth with a 3:2 image, detail
 * rows and a menu button. Card clicks and context-menu choices become SectionViewAction values
 * sent to actionHandler. When actionHandler is null, clicks do nothing. A null adverts list gives
 * zero items.
 */
package app.ui.seller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.injection.GlobalValueIds
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiContextMenuLinkViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.databinding.AdvertListCardBinding
import minolio.databinding.TwoTextBinding

@Instrumented
class SellerAdvertListAdapter(
	private val adverts: List<SellerAdvertListCardViewData>?,
	private var cardWidth: Int,
	private val actionHandler: SectionViewActionsHolder?
): RecyclerView.Adapter<SellerAdvertListAdapter.AdvertViewHolder>() {

	/**
	 * Bind each detail as a two-text row into the given view group
	 */
	private fun bindDetails(viewGroup: ViewGroup, detailList: List<OptionViewData>?) {
		// Recycled holders still hold the rows from their last binding, and without this step the
		// rows would pile up.
		viewGroup.removeAllViews()
		detailList?.forEach {
			val detailTextBinding = TwoTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
			detailTextBinding.firstText.text = it.display
			detailTextBinding.secondText.text = it.value
			viewGroup.addView(detailTextBinding.root)
		}
	}

	private fun showContextMenu(pos: Int, anchorView: View) {
		//creating a popup menu
		val popup = PopupMenu(anchorView.context, anchorView)
		// An out-of-range pos builds no menu and shows nothing. The cast to
		// UiContextMenuLinkViewData throws if contextMenu is of another type.
		adverts?.getOrNull(pos)?.let {
			(it.contextMenu as UiContextMenuLinkViewData).itemList?.forEach { uiControlMenuLinkViewData ->
				popup.menu.add(uiControlMenuLinkViewData.label)
					.setOnMenuItemClickListener {
						if (actionHandler != null) {
							val action = SectionViewAction.fromAction(uiControlMenuLinkViewData.action)
							actionHandler.setSectionViewActions(action)
						}
                        // Returning true marks the menu click as handled.
                        true
					}
			}
			popup.show()
		}
	}

	private fun onAdvertClick(
            advertViewData: SellerAdvertListCardViewData?
            , adapter: SellerAdvertListAdapter, view: View
    ) {
		// A null advert or controlData still reaches fromAction, as a null action.
		val action = advertViewData?.controlData?.action
		if (adapter.actionHandler != null) {
			adapter.actionHandler.setSectionViewActions(SectionViewAction.fromAction(action))
		}
	}

	private fun onMenuButtonClick(
            adapter: SellerAdvertListAdapter,
            pos: Int,
            view: View
    ) {
		adapter.showContextMenu(pos, view)
	}

	inner class AdvertViewHolder(val binding: AdvertListCardBinding): RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertViewHolder {
		val binding = AdvertListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return AdvertViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return adverts?.size ?: 0
	}

	override fun onBindViewHolder(holder: AdvertViewHolder, position: Int) {
		// A non-null list read out of range throws. A null list never gets here, because
		// getItemCount is 0.
		val advertViewData = adverts?.get(position)
		with(holder.binding) {
			val layoutParams = root.layoutParams
			// The width is set again on every bind. If the root has no layoutParams yet, this step
			// is skipped.
			layoutParams?.width = cardWidth
			setVariable(GlobalValueIds.valueOneThirtyOne, advertViewData)
			// This applies the binding at once, so the data is on screen before the image and
			// details are set below.
			executePendingBindings()

			cardView.setOnClickListener { _view ->
				onAdvertClick(advertViewData, this@SellerAdvertListAdapter, _view)
			}

			val defaultImage = ImageUtils.getPlaceholderImage(imageView.context)
			val imageDimensions = ImageUtils.createImageRequest(
				imageUrl = advertViewData?.imageUrl,
				preferredWidth = cardWidth,
				preferredHeight = cardWidth / 3 * 2, // 3:2 aspect ratio
				placeHolder = defaultImage)
			ImageUtils.loadImage(imageView, imageDimensions)
			// The bound position is captured here, so the menu uses it until the holder is bound
			// again.
			badgeImage.setOnClickListener { _view ->
				onMenuButtonClick(this@SellerAdvertListAdapter, position, _view)
			}

			bindDetails(this.contentLayout, advertViewData?.detailList)
		}
	}
}
