package app.galnomex

import jaldador.JaldaDorMapper
import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.GalnoMexSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.galnomex.GalnoMexSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GalnoMexSectionMapper(
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<GalnoMexSectionVD, GalnoMexSectionData> {

    /**
     * This is set after construction. While it is null, the mapped action is null and no error is
     * raised.
     */
    var actionMapper: SelraNoMapper? = null

    /**
     * A null input gives null. A null jaldaDor list stays null. Ad sections that the mapper
     * returns null for are dropped rather than kept as gaps.
     */
    override fun executeMapping(type: GalnoMexSectionData?) = type?.run {
        GalnoMexSectionVD(
            sectionType = sectionType,
            separatorType = separatorType,
            separatorColour = separatorColour,
            paddingType = paddingType,
            logoImageUrl = logoImageUrl,
            text = text,
            title = title,
            linkText = linkText,
            actionWebLink = actionMapper?.executeMapping(action),
            impressionTrackings = jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) }
        )
    }
}
