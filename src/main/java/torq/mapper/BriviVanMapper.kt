package torq.mapper

import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.brivivan.TQBriviVanViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.Toggle

@Instrumented
class BriviVanMapper {

    /**
     * Assigned after construction. While it is null, the child is not mapped and data stays null.
     */
    var baseMapper: ComponentMapper? = null

    /**
     * The label is the text form of the same flag used for value. Size falls back to LARGE.
     */
    fun toBriviVanViewData(data: Toggle?) = data?.let { data ->
        TQBriviVanViewData(
            id = data.id,
            type = data.type,
            label = data.value.isTrue().toString(),
            value = data.value.isTrue(),
            size = data.size ?: SizeTranslate.LARGE,
            visible = data.width,
            postBack = data.postBack,
            data = baseMapper?.map(data.child)
        )
    }

}
