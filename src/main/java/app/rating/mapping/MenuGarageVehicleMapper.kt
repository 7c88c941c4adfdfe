/*
 * Maps a garage menu to view data by converting its buttons list with ButtonViewDataMapper2. A
 * null input gives null.
 */
package app.rating.mapping

import app.button.mapping.ButtonViewDataMapper2
import app.garage.viewdata.MenuGarageViewData
import app.sections2.MenuGarageData
import au.com.sollatra.basemodule.util.Mapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MenuGarageVehicleMapper(
    private val buttonViewDataMapper: ButtonViewDataMapper2
) : Mapper2<MenuGarageViewData, MenuGarageData> {
    override fun executeMapping(type: MenuGarageData?): MenuGarageViewData? =
        type?.run {
            MenuGarageViewData(
                buttons = buttons?.mapNotNull {
                    // Buttons mapped to null are dropped, and a null list stays null rather than
                    // becoming empty.
                    buttonViewDataMapper.executeMapping(it)
                }
            )
        }
}
