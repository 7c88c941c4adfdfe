/*
 * Builds GreetViewData from GreetData. It copies the text and image fields directly and passes
 * buttons and tracking to the two injected mappers.
 */
package app.ui.greet

import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapping.result.Mapper2
import myaccount.greet.GreetData
import myaccount.mapping.MyAccountButtonMapper
import tracking.TrackingViewDataMapper2

@Instrumented
class GreetViewMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val buttonViewDataMapper: MyAccountButtonMapper
) : Mapper2<GreetViewData, GreetData> {
    override fun executeMapping(type: GreetData?): GreetViewData? {
        return type?.let {
            // mapNotNull drops any button the button mapper turns into null, while a null button
            // list stays null instead of becoming empty.
            GreetViewData(
                title = it.title,
                subTitle = it.subTitle,
                contentTitle = it.contentTitle,
                imageUrl = it.imageUrl,
                buttons = it.buttons?.mapNotNull { data ->
                    buttonViewDataMapper.executeMapping(data)
                },
                tracking = trackingDataViewMapper.executeMapping(type.tracking)
            )
        }
    }
}
