/*
 * Converts nullable proximity-check section data into its view data. Title and text are copied,
 * and the button goes through the injected ButtonViewDataMapper2.
 */
package app.proximity.mapper

import app.button.mapping.ButtonViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.nativeEnquiry.ProximityCheckSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProximityCheckSectionMapper
constructor(private val buttonViewDataMapper: ButtonViewDataMapper2) :
    Mapper2<ProximityCheckSectionVD?, ProximityCheckSectionData?> {

    override fun executeMapping(type: ProximityCheckSectionData?): ProximityCheckSectionVD? {
        // A null input gives a null result without calling the button mapper. Otherwise
        // type.button is passed as it is, so handling a null button is left to that mapper.
        return if (type != null) {
            ProximityCheckSectionVD(
                type.title,
                type.text,
                buttonViewDataMapper.executeMapping(type.button)
            )
        } else null
    }
}
