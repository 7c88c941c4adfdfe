/*
 * Maps a StackSection into view data, sending each item and the header through an item mapper
 * supplied later by setItemMapper. Until a non-null mapper is set, children are empty and label is
 * null.
 */
package stacksection

import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import mapper.SearchManagerMapper
import model.StackSection
import app.bralevan.PaddingTranslator
import java.util.UUID

class StackSectionMapper {
    private var itemMapper: SearchManagerMapper? = null

    fun map(data: StackSection?) =
        data?.let { model ->
            val items =
                model
                    .items
                    ?.map { itemModel ->
                        itemMapper?.map(itemModel)
                    }?.filterNotNull() ?: emptyList()
            // One random id per call fills both id and fieldId, so they match when
            // model.id is absent; it differs on every call.
            val randomId = UUID.randomUUID().toString()
            TQStackSectionViewData(
                type = model.type,
                id = model.id.orDefault(randomId),
                fieldId = model.id.orDefault(randomId),
                label = itemMapper?.map(model.header),
                children = items,
                childrenList = PaddingTranslator.translator.translate(*items.toTypedArray()),
            )
        }

    fun setItemMapper(mapper: SearchManagerMapper?) {
        itemMapper = mapper
    }
}
