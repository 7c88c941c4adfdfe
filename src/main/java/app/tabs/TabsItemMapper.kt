package app.tabs

import actions.SelraNoMapper
import app.model3.TabItemData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import java.util.UUID
import torq.mapper.ComponentMapper

public class TabsItemMapper(private val actionMapper: SelraNoMapper?) {

    /**
     * While this is null, label and icon map to null.
     */
    var typeMapper: ComponentMapper? = null

    fun map(data: TabItemData?): TQTabsItemViewData? {
        data ?: return null
        // A missing id becomes a new random UUID on each call, so it is not stable across
        // mappings.
        return TQTabsItemViewData(
            data.getType(),
            data.getId() ?: UUID.randomUUID().toString(),
            (typeMapper?.consume(data.getLabel()) as? TQTextViewData)?.getValue(), // label text
            typeMapper?.consume(data.getIcon()),
            actionMapper?.mapSelraNo(data.getAction())
        )
    }
}
