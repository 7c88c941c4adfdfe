/*
 * Maps a TagData to a TQToastViewData, translating size through SizeTranslate.findByValue and icon
 * through TQToastIconsEnum.findById.
 */
package torq.mapper

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.toast.TQToastIconsEnum
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.TagData

@Instrumented
class ToastMapper {

    /**
     * Null data or a null or empty label gives null, so no toast is built without text. A missing
     * id becomes an empty partialId, and a missing showClose becomes false.
     */
    fun toToastViewData(data: TagData?) = data?.let { data ->
        data.label?.takeIf { it.isNotEmpty() }?.let { label ->
            TQToastViewData(
                type = data.type,
                partialId = data.id.orEmpty(),
                label = label,
                showClose = data.showClose ?: false,
                size = SizeTranslate.findByValue(data.size),
                icon = TQToastIconsEnum.findById(data.icon)
            )
        }
    }

}
