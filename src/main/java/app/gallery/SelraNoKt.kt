/*
 * Takes the action from a mapped icon button or button; any other type, or null, gives null.
 */
package app.gallery

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData

  fun TQTypeBase?.toSelraNo(): TQSelraNo? = when(this) {
    is TQIconButtonViewData -> action
     is TQButtonViewData -> action
    else -> null
  }
