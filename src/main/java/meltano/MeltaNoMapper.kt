/*
 * Wraps a VisibilityWrapper's type and hidden flag into view data and maps its child through
 * typeMapper; null input gives null.
 */
package meltano

import app.model3.VisibilityWrapper
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import torq.mapper.ComponentMapper

class MeltaNoMapper {

  /**
   * Set this before calling map; while it is null, every child maps to null.
   */
  var typeMapper: ComponentMapper? = null

  fun map(data: VisibilityWrapper?): TQMeltaNoViewData? {
    var viewData: TQMeltaNoViewData? = null

    data?.let {
      viewData = TQMeltaNoViewData(
        type = it.type,
        isHidden = it.isHidden,
        child = typeMapper?.map(it.child)
      )
    }

    return viewData
  }
}
