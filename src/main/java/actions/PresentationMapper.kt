/*
 * Copies the four fields of a PresentationModel into a TQPresentationViewData without changing
 * them. A null model yields null, and DataActionMapper then stores that null as its presentation.
 */
package actions

import app.screen.PresentationModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PresentationMapper {

    fun mapPresentation(data: PresentationModel?): TQPresentationViewData? {
        data?.let {
            return TQPresentationViewData(
                dismissCurrentView = it.dismissCurrentView,
                partialId = data.partialId,
                contentHint = data.contentHint,
                type = data.type
            )
        }
        return null
    }

   
}
