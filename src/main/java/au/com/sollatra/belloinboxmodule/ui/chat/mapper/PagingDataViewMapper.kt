/*
 * Builds a PagingDataView from the API's paging block. The limit is copied as it is, and the
 * paging action goes through BaseActionDataViewMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.PagingData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.PagingDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps the paging block of a conversation page; a null input gives null.
 */
@Instrumented
class PagingDataViewMapper(
    private val baseActionDataViewMapper: BaseActionDataViewMapper
) : Mapper<PagingDataView, PagingData> {

    /**
     * A null input, or a null paging action, becomes null in the result. For example, a block that
     * has a limit but no action maps to that limit with a null pagingAction.
     */
    override fun executeMapping(type: PagingData?): PagingDataView? {
        return type?.let {
            PagingDataView(
                pagingLimit = it.pagingLimit,
                pagingAction = it.pagingAction?.let { action -> baseActionDataViewMapper.executeMapping(action) }
            )
        }
    }
}
