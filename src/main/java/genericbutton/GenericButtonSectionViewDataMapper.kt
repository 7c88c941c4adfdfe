/*
 * Converts generic button section data into view data and routes its action through the selraNo
 * router. It then attaches a Compose button built from the result. Null input gives null.
 */
package genericbutton

import app.detail.action.SelraNoRouter
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.GenericButtonSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericButtonSectionViewDataMapper(
    private val selraNoMapper: SelraNoRouter
) : Mapper2<GenericButtonSectionViewData, GenericButtonSectionData>{

    override fun executeMapping(type: GenericButtonSectionData?): GenericButtonSectionViewData? {
        return type?.run {
            // Arguments are positional, so their order must match the GenericButtonSectionViewData
            // constructor.
            val genericButtonSectionViewData = GenericButtonSectionViewData (
                type.sectionType,
                type.separatorType,
                type.paddingType,
                type.stylingId,
                type.title,
                selraNoMapper.executeMapping(type.action),
                type.isAuthenticated,
                type.className
            )
                .apply {
                    // Inside apply, `title` and `action` resolve first against the new view data,
                    // which is the apply receiver, and only then against the run receiver.
                    composeComponentVD = ButtonComponentVD(
                        title = title,
                        selraNo = action
                    )
                }


            genericButtonSectionViewData
        }

    }

}
