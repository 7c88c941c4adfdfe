/*
 * Converts a DeleteActionData into a DeleteActionDataView. Plain fields are copied, tracking goes
 * through the injected tracking mapper, and the confirm and reject sub-actions go through the
 * assignable base action mapper. Callers must set baseActionDataViewMapper before mapping, or both
 * sub-actions come out null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.DeleteActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeleteActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<DeleteActionDataView, DeleteActionData> {

    /**
     * While this is null, confirmAction and rejectAction are dropped rather than mapped, even when
     * the input has them.
     */
    var baseActionDataViewMapper: BaseActionDataViewMapper? = null

    /**
     * Never returns null: a null input still yields a view whose every field is null.
     */
    override fun executeMapping(type: DeleteActionData?): DeleteActionDataView = DeleteActionDataView(
        actionType = type?.actionType,
        clickTrackingUrls = type?.clickTrackingUrls,
        target = type?.target,
        trackingViewData = type?.tracking?.let { trackingDataViewMapper.executeMapping(it) },
        warning = type?.warning,
        title = type?.title,
        confirmAction = type?.confirmAction?.let { baseActionDataViewMapper?.executeMapping(it) },
        rejectAction = type?.rejectAction?.let { baseActionDataViewMapper?.executeMapping(it) },
        url = type?.url,
        method = type?.method
    )

}
