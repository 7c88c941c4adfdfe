/*
 * Maps an InfoVertical to an InfoVerticalVD, copying the vertical and passing each package through
 * the injected InfoPageMapper. Packages that map to null are dropped, and a null package list
 * stays null.
 */
package app.mappers

import app.hmc.mapper.InfoPageMapper
import mapping.Mapper2
import com.sollatra.hmc.data.model.InfoVertical
import com.sollatra.hmc.domain.model.InfoVerticalVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InfoVerticalMapper(private val infoPageMapper: InfoPageMapper) : Mapper2<InfoVerticalVD, InfoVertical> {
    override fun executeMapping(type: InfoVertical?): InfoVerticalVD? {
        return type?.let {
            InfoVerticalVD(
                it.vertical,
                it.packages?.mapNotNull { item -> infoPageMapper.executeMapping(item) },
            )
        }
    }
}
