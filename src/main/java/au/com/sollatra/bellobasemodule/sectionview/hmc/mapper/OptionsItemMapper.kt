/*
 * Copies an option record's display text, value and image URL into an OptionsItemVD, returning
 * null for a null record so list callers using mapNotNull drop it.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.OptionsItemVD

class OptionsItemMapper() : Mapper<OptionsItemVD?, OptionsItemData?> {
    override fun executeMapping(type: OptionsItemData?): OptionsItemVD? {
        return type?.let {
            OptionsItemVD(
                it.display,
                it.value,
                it.imageUrl
            )
        }
    }
}
