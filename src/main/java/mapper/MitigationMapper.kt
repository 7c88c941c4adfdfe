package mapper

import app.bralevan.PaddingTranslator
import app.metadata.mapper.MetaDataMapper
import au.com.sollatra.buyingmodule.ui.merlin.mapManagerTypes
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.model.MitigationPageViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import torq.mapper.ComponentMapper

/**
 * Maps a mitigation page (the check a screen asks the user to pass before it goes on) to its view
 * data: the root's components as the page's items, its metadata and its partials.
 */
class MitigationMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper
) {
    /**
     * Null when there is no page or its root maps to no component; the view model shows that as
     * not found.
     */
    fun map(data: MerlinMitigationData?): MitigationPageViewData? {
        val root = managerMapper.map(data?.root) ?: return null
        return MitigationPageViewData(
            itemsList = PaddingTranslator.translate(root),
            metaData = data?.metaData?.mapNotNull(metaDataMapper::map),
            partials = data?.partials?.mapManagerTypes(managerMapper = managerMapper)
        )
    }
}
