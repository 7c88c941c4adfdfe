/*
 * Copies sectionType, title and imageUrl from MyCarSectionData into a new MyCarSectionViewData, or
 * returns null for a null input.
 */
package app.rating.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.MyCarSectionData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.MyCarSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MyCarSectionMapper : Mapper2<MyCarSectionViewData, MyCarSectionData> {
    override fun executeMapping(type: MyCarSectionData?): MyCarSectionViewData? =
        type?.run {
            // The arguments are positional, so they must follow the constructor's parameter order.
            MyCarSectionViewData(sectionType, title, imageUrl)
        }
}
