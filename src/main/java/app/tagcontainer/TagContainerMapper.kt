package app.tagcontainer

import app.model3.TagContainerData
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TagContainerVariant
import com.newrelic.agent.android.instrumentation.Instrumented
import tag.TagViewMapper
import java.util.UUID

@Instrumented
class TagContainerMapper(private val tagMapper: TagViewMapper) {

    /**
     * Null data yields null. An unknown variant becomes NONE, a missing row limit means no limit,
     * and tags that map to null are dropped. A missing id becomes a new random UUID.
     */
    fun map(data: TagContainerData?): TQTagContainerViewData? = data?.let {
        TQTagContainerViewData(
            type = it.type,
            id = it.id ?: UUID.randomUUID().toString(),
            variant = TagContainerVariant.fromId(it.variant),
            maxDisplayRows = it.maxDisplayRows ?: Int.MAX_VALUE,
            children = it.children?.mapNotNull { tag -> tagMapper.map(tag) }.orEmpty(),
        )
    }
}
