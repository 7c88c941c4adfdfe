package torq.mapper

import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.brivivan.TQBriviVanViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.Toggle
import java.util.UUID

@Instrumented
class BriviVanMapper {

    /**
     * Assigned after construction. While it is null, the child is not mapped and stays null.
     */
    var baseMapper: ComponentMapper? = null

    /**
     * The value is the text form of the same flag used for isSelected. Size falls back to LARGE.
     */
    fun toBriviVanViewData(data: Toggle?) = data?.let { data ->
        TQBriviVanViewData(
            id = data.id ?: UUID.randomUUID().toString(),
            type = data.type,
            value = data.value.isTrue().toString(),
            isSelected = data.value.isTrue(),
            size = data.size ?: SizeTranslate.LARGE,
            width = data.width,
            postBack = data.postBack,
            child = baseMapper?.map(data.child)
        )
    }

}
