/*
 * Builds one tab's view data. The label and icon go through typeMapper, which must be assigned
 * before map or both come out null. The action goes through the optional action mapper.
 */
package app.tabs

import actions.SelraNoMapper
import app.model3.TabItemData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import java.util.UUID
import torq.mapper.ComponentMapper

public class TabsItemMapper(private val actionMapper: SelraNoMapper?) {

    var typeMapper: ComponentMapper? = null

    fun map(data: TabItemData?): TQTabsItemViewData? {
        data ?: return null
        // The label keeps only its text, and only when typeMapper returns a TQTextViewData; any
        // other result gives a null label. A tab without an id gets a fresh random UUID on every
        // call.
        return TQTabsItemViewData(
            data.type,
            data.id ?: UUID.randomUUID().toString(),
            (typeMapper?.map(data.label) as? TQTextViewData)?.value, // label text
            typeMapper?.map(data.icon),
            actionMapper?.mapSelraNo(data.action)
        )
    }
}
