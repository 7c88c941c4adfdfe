/*
 * Turns a TabData into a TabDataView by choosing the selling or buying tab mapper from the tab's
 * key and delegating to it. A null input or an unrecognised key yields null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.BuyingTabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.SellingTabData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.BuyingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.SellingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TabDataViewMapper(
    private val sellingTabDataViewMapper: SellingTabDataViewMapper,
    private val buyingTabDataViewMapper: BuyingTabDataViewMapper
) : Mapper<TabDataView?, TabData> {

    /**
     * The branch is chosen by the string tabKey, not by the runtime type. For example, tabKey
     * "selling" goes to the selling mapper. The cast then throws ClassCastException if that object
     * is not actually a SellingTabData (or BuyingTabData for "buying").
     */
    override fun executeMapping(type: TabData?): TabDataView? {
        return if (type != null) {
            when (type.tabKey) {
                "selling" -> {
                    sellingTabDataViewMapper.executeMapping(type as SellingTabData)
                }
                "buying" -> {
                    buyingTabDataViewMapper.executeMapping(type as BuyingTabData)
                }
                else -> {
                    // Any other key, including a null tabKey, maps to null, so callers must handle
                    // a missing tab.
                    null
                }
            }
        } else {
            null
        }
    }
}
