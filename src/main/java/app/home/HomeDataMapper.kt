/*
 * Builds a HomeDataView from HomeData by running its sections, its unmissable block and its
 * tracking data through three injected mappers; null input gives null.
 */
package app.home

import tracking.TrackingViewDataMapper2
import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import com.newrelic.agent.android.instrumentation.Instrumented
import home.HomeData
import section.mapper.SectionMapper

@Instrumented
open class HomeDataMapper(

  private val sectionViewDataMapper: SectionViewDataMapper,
  private val unmissableDataViewMapper: SectionMapper,
  private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<HomeDataView?, HomeData?> {

  override fun executeMapping(type: HomeData?): HomeDataView? {
    type?.let {

      // Sections that the mapper turns into null are dropped, so the result can be shorter than
      // the input list.
      val sections = type.sections?.mapNotNull { sectionViewDataMapper.executeMapping(it) }
      // The unmissable block and tracking data are mapped only when present, otherwise they stay
      // null.
      val unmissableJaldaDorVD = type.unmissableJaldaDor?.let { unmissableDataViewMapper.executeMapping(it) }
      val trackingData = type.trackingData?.let { trackingDataViewMapper.executeMapping(it) }

      return HomeDataView(sections, unmissableJaldaDorVD, trackingData)
    }
    return null
  }
}
