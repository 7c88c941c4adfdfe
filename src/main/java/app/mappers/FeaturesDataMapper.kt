/*
 * Turns a nullable FeaturesData into a FeaturesVD by copying its name and categories, and returns
 * null for null input.
 */
package app.mappers

import mapping.Mapper2
import com.sollatra.hmc.data.model.FeaturesData
import com.sollatra.hmc.domain.model.FeaturesVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeaturesDataMapper : Mapper2<FeaturesVD, FeaturesData> {
    override fun executeMapping(type: FeaturesData?): FeaturesVD? = type?.let { FeaturesVD(it.name, it.categories) }
}
