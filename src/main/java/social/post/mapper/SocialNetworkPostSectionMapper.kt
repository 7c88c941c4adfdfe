/*
 * Turns a SocialNetworkPostSectionData response into its view data by copying section type,
 * separator type, padding type, content and id, in that positional order. A null input yields null
 * rather than an empty view.
 */
package social.post.mapper

import app.mapping.result.Mapper

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.SocialNetworkPostSectionData
import au.com.sollatra.retailbasemodule.sectionview.editorialSocialNetworkPost.model.SocialNetworkPostSectionDataView

class SocialNetworkPostSectionMapper : Mapper<SocialNetworkPostSectionDataView, SocialNetworkPostSectionData> {
    override fun executeMapping(type: SocialNetworkPostSectionData?): SocialNetworkPostSectionDataView? {
        return type?.let {
            SocialNetworkPostSectionDataView(
                it.sectionType,
                it.separatorType,
                it.paddingType,
                it.content,
                it.id
            )
        }
    }
}
