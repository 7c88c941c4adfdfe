/*
 * Converts a section response into section view data. It copies the layout and title fields
 * straight across and hands the button, link and tracking entries to their own injected mappers. A
 * null section maps to null.
 */
package app.mapper.quatalio

import jaldador.JaldaDorMapper
import app.button.mapping.ButtonViewDataMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.QuataLioSectionType
import au.com.sollatra.retailbasemodule.common.viewdata.quatalio.QuataLioSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuataLioSectionMapper(
    private val buttonViewDataMapper: ButtonViewDataMapper,
    private val linkExternalVDMapper: LinkExternalSectionMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper<QuataLioSectionVD, QuataLioSectionType> {
    override fun executeMapping(type: QuataLioSectionType?): QuataLioSectionVD? {
        return type?.let {
            QuataLioSectionVD(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                separatorColour = it.separatorColour,
                paddingType = it.paddingType,
                impressionTrackings = it.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
                title = it.title,
                buttonVD = buttonViewDataMapper.executeMapping(it.button),
                linkExternalVD = linkExternalVDMapper.executeMapping(it.link)
            )
        }
    }
}
