/*
 * Maps a nullable InfoPageFeature to an InfoPageFeatureVD that holds the same value; null input
 * gives null.
 */
package app.mappers

import mapping.Mapper2
import com.sollatra.hmc.data.model.InfoPageFeature
import com.sollatra.hmc.domain.model.InfoPageFeatureVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InfoPageFeatureMapper : Mapper2<InfoPageFeatureVD, InfoPageFeature> {
    override fun executeMapping(type: InfoPageFeature?): InfoPageFeatureVD? = type?.let { InfoPageFeatureVD(it.value) }
}
