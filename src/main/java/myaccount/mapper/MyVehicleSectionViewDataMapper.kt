/*
 * Maps a vehicle section response to its view data. It copies the layout fields and converts each
 * item through the injected text-box mapper. An optional parent mapper, set beforehand through the
 * setter, is handed to the text-box mapper before each item is mapped.
 */
package myaccount.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyVehicleSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import textbox.TextBoxViewDataMapper

@Instrumented
class MyVehicleSectionViewDataMapper(
    private val textBoxViewDataMapper: TextBoxViewDataMapper
) : Mapper2<MyVehicleSectionViewData, MyVehicleSectionData> {

    /**
     * Null until the setter is called, and it is passed on as is to the item mapper.
     */
    private var parentTextBoxMapper: TextBoxViewDataMapper? = null
    fun setParentTextBoxMapper(parentTextBoxMapper: TextBoxViewDataMapper?) {
        this.parentTextBoxMapper = parentTextBoxMapper
    }

    /**
     * A null section maps to null. A null item list stays null, and items that map to null are
     * dropped.
     */
    override fun executeMapping(type: MyVehicleSectionData?): MyVehicleSectionViewData? {
        return type?.let { sectionData ->
            MyVehicleSectionViewData(
                sectionType = sectionData.sectionType,
                stylingId = sectionData.stylingId,
                items = sectionData.items?.mapNotNull {
                    // Sets state on the shared injected mapper before every item, so each item is
                    // mapped with this mapper's current parent.
                    textBoxViewDataMapper.setSelfMapper(parentTextBoxMapper)
                    textBoxViewDataMapper.executeMapping(it)
                },
                minItemHeight = sectionData.minItemHeight,
                fixedWidth = sectionData.fixedWidth,
                secName = sectionData.secName
            )
        }
    }
}
