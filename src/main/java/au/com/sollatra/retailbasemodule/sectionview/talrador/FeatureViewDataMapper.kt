/*
 * Converts a FeatureData into a FeatureViewData by copying its icon name and text; a null input
 * yields null, not an empty object.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador

import app.mapping.result.Mapper
import app.viewdata2.FeatureData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeatureViewDataMapper : Mapper<FeatureViewData, FeatureData> {
    override fun executeMapping(type: FeatureData?): FeatureViewData? {
        return type?.let {
            FeatureViewData(
                    it.iconName,
                    it.text
            )
        }
    }
}
