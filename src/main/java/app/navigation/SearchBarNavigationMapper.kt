package app.navigation

import torq.mapper.ComponentMapper
import com.sollatra.torq_android_shared.widget.navigationbar.TQSearchBarNavigationFeatureViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.SearchWrapper

@Instrumented
class SearchBarNavigationMapper() {
    private var itemMapper: ComponentMapper? = null
    fun map(data: SearchWrapper?): TQSearchBarNavigationFeatureViewData? {
        return data?.let { data ->
            val baseItem = itemMapper?.map(data.child)
            // Gives null unless an item mapper is set and maps child to a non-null item, so
            // nothing is built before setItemMapper.
            baseItem?.let{
        TQSearchBarNavigationFeatureViewData(
            type = data.type,
            isLocalSearch = data.localSearch,
            child = baseItem
        )}
        }

    }
    fun setItemMapper(mapper: ComponentMapper?) {
        itemMapper = mapper

    }
}
