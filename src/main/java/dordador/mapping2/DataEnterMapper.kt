/*
 * Wraps the app id of enter data in view data; null input gives null, and all other fields are
 * ignored.
 */
package dordador.mapping2

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DataEnterData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.DataEnterViewData

class DataEnterMapper : Mapper2<DataEnterViewData, DataEnterData> {
    override fun executeMapping(type: DataEnterData?): DataEnterViewData? =
        type?.let { DataEnterViewData(type.appId) }
}
