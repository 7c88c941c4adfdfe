package stacksection

import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import mapper.SearchManagerMapper
import model.StackSection
import app.bralevan.PaddingTranslator
import java.util.UUID

class StackSectionMapper {
    /**
     * Stays null until setItemMapper is called; until then every section maps to no items and a
     * null header.
     */
    private var itemMapper: SearchManagerMapper? = null

    fun map(data: StackSection?) =
        data?.let { model ->
            val items =
                model
                    .items
                    ?.map { itemModel ->
                        itemMapper?.map(itemModel)
                    }?.filterNotNull() ?: emptyList()
            // One random id per call fills both id and dataTheRumCardId, so they match when
            // model.id is absent; it differs on every call.
            val randomId = UUID.randomUUID().toString()
            TQStackSectionViewData(
                dynamicViewType = model.type,
                id = model.id.orDefault(randomId),
                dataTheRumCardId = model.id.orDefault(randomId),
                header = itemMapper?.map(model.header),
                items = items,
                padding = PaddingTranslator.translator.paddingFor(*items.toTypedArray()),
            )
        }

    fun setItemMapper(mapper: SearchManagerMapper?) {
        itemMapper = mapper
    }
}
