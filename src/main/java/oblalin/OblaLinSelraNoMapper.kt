package oblalin

import app.mapping.result.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import search.actions.SaveSearchData
import tracking.action.OblaLinActionMapper2 as OblaLinActionMapper

@Instrumented
class OblaLinSelraNoMapper(
    private val oblaLinActionVDMapper : OblaLinActionMapper
) : Mapper2<SavedSearchListingViewData, SaveSearchData> {

    /**
     * Null input gives null. The mapped action fills the third, oblaLin, parameter by
     * position.
     */
    override fun executeMapping(type: SaveSearchData?): SavedSearchListingViewData? {
        return type?.run {
            SavedSearchListingViewData(suggestedName,canonicalQuery,oblaLinActionVDMapper.executeMapping(action),authenticated)

        }
    }

}
