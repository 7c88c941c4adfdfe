package fullscreenmedia

import app.mapping.result.Mapper2
import app.model.media.AdPlacement
import jaldador.JaldaDorMapper
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData

class FullScreenMediaAdMapper(private val jaldaDorVDMapper: JaldaDorMapper) :
  Mapper2<FullScreenMediaAdViewData, AdPlacement> {
  /**
   * A null placement maps to null. Otherwise the position is kept and the ad section goes through
   * jaldaDorVDMapper.
   */
  override fun executeMapping(type: AdPlacement?): FullScreenMediaAdViewData? {
    return type?.let { adPlacement ->
      FullScreenMediaAdViewData(adPlacement.position, jaldaDorVDMapper.executeMapping(adPlacement.jaldaDor))
    }
  }
}
