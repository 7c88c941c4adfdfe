/*
 * Converts a BraveLioSectionData response into BraveLioSectionViewData. Most fields are copied as
 * they are, and the tracking data, the jaldaDor list and the action are passed to the three
 * injected mappers. A null input yields null.
 */
package bravelio

import tracking.TrackingViewDataMapper

import jaldador.JaldaDorMapper

import app.mapper.action.SelraNoMapper
import mapping.Mapper

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.bravelio.BraveLioSectionData
import au.com.sollatra.retailbasemodule.sectionview.bravelio.model.BraveLioSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BraveLioMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val selraNoMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper<BraveLioSectionViewData, BraveLioSectionData> {
    override fun executeMapping(type: BraveLioSectionData?): BraveLioSectionViewData? {
        return type?.let {
            // The arguments are positional, so their order must match the BraveLioSectionViewData
            // constructor. Moving one can silently swap values of the same type, such as the
            // colour strings. A null jaldaDor list stays null, and mapNotNull drops entries that
            // the mapper returns as null.
            BraveLioSectionViewData(
                it.sectionType,
                it.isFormSection,
                trackingViewDataMapper.executeMapping(it.tracking),
                it.backgroundColour,
                it.separatorType,
                it.separatorColour,
                it.paddingType,
                it.viewTrackingUrl,
                it.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
                it.heading,
                it.title,
                it.subTitle,
                it.iconUrl,
                it.iconName,
                it.linkText,
                selraNoMapper.executeMapping(it.action)
            )
        }
    }
}
