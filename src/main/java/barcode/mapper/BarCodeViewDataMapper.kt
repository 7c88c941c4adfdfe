/*
 * Turns a nullable barcode payload into view data. The title is copied as is, each section goes
 * through the section mapper, and tracking goes through the tracking mapper; a null payload gives
 * null.
 */
package barcode.mapper

import app.mapping.viewdata.SectionMapper
import tracking.TrackingViewDataMapper2
import app.mapping.result.Mapper2
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import barcode4.BarCodeData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BarCodeViewDataMapper(private val sectionViewDataMapper: SectionMapper,
		                    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<BarCodeViewData, BarCodeData?> {
	override fun executeMapping(type: BarCodeData?): BarCodeViewData? {
		type?.let {

			val title = it.title
			// A null sections list stays null rather than becoming empty, and any section the
			// mapper returns null for is dropped.
			val sections = it.sections?.mapNotNull(sectionViewDataMapper::executeMapping)
			val trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)

			return BarCodeViewData(title, sections, tracking = trackingViewData)
		}
		return null
	}
}
