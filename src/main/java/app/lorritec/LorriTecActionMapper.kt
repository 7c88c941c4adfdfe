/*
 * Maps a LorriTecAction to a LorriTecActionVD, copying its action type, name, method and path and
 * converting its tracking through the injected mapper; null input gives null.
 */
package app.lorritec

import tracking.TrackingViewDataMapper as TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.renlevan.action.LorriTecAction
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.lorriTec.LorriTecActionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LorriTecActionMapper(private val trackingMapper: TrackingViewDataMapper2) : Mapper2<LorriTecActionVD?, LorriTecAction?> {
  override fun executeMapping(type: LorriTecAction?): LorriTecActionVD? {
    return type?.let {
      val actionType = type.actionType
      val name = type.name
      val method = type.method
      val path = type.path
      // The tracking mapper is called even when tracking is null, so what ends up in the result
      // then depends on that mapper.
      val tracking = trackingMapper.executeMapping(type.tracking)

      LorriTecActionVD(
        name,
        method,
        path,
        actionType,
        tracking
      )
    }
  }

}
