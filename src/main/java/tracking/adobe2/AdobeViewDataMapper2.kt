/*
 * Maps AdobeData to AdobeViewData by casting its appXdmData to a string-keyed map without checking
 * element types. A null input gives null.
 */
package tracking.adobe2

import analytics.adobe.AdobeData
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.util.Mapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdobeViewDataMapper2 :
        Mapper2<AdobeViewData, AdobeData>{
    override fun executeMapping(type: AdobeData?): AdobeViewData? {
        @Suppress("UNCHECKED_CAST")
        return type?.let {  AdobeViewData(it?.appXdmData as Map<String, Any>?) }

    }


}
