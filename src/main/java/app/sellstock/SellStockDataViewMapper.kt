/*
 * Converts SellData into a SellStockDataView, keeping the title and mapping the buttons and the
 * optional tracking data through the injected mappers; null input gives null.
 */
package app.sellstock

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.sellStock.model.SellStockDataView
import app.button.mapping.ButtonViewDataMapper2 as ButtonItemDataViewMapper
import sell.SellData
import trackingmapper.TrackingViewDataMapper2

class SellStockDataViewMapper(private val buttonItemDataViewMapper: ButtonItemDataViewMapper, private val trackingDataViewMapper: TrackingViewDataMapper2) : Mapper2<SellStockDataView, SellData> {

	override fun executeMapping(type: SellData?): SellStockDataView? = type?.let {
		val title = it.title
		// Buttons are required: a null list, a null entry or a null mapping result throws a
		// NullPointerException, while missing tracking data just yields null.
		val buttons = it.buttons!!.map { buttonData -> buttonItemDataViewMapper.executeMapping(buttonData!!)!! }
		val trackingData = it.trackingData?.let { trackingData -> trackingDataViewMapper.executeMapping(trackingData) }

		SellStockDataView(title, buttons, trackingData)
	}
}
