/*
 * Builds questionnaire SelraNo view data from a questionnaire action, copying its fields across
 * and passing only its tracking through the injected tracking mapper.
 */
package app.mapping.viewdata

import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountmodule.ui.base.model.QuestionnaireSelraNo

class QuestionnaireActionMapper constructor(private var trackingViewDataMapper: TrackingViewDataMapper2) : Mapper2<QuestionnaireSelraNo, QuestionnaireAction> {

    override fun executeMapping(type: QuestionnaireAction?): QuestionnaireSelraNo? {

        type?.let {
            // Arguments are positional, so their order must match the view data's constructor.
            return QuestionnaireSelraNo(it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url, it.id, it.path)
        }
        return null
    }
}
