/*
 * Builds editorial section view data from the response. The name and profile links go through the
 * section mapper, the native button through the button mapper, and the link text through the
 * link-text mapper.
 */
package fenvino

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.FenviNoSectionData
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoSectionDataView
import app.brivivel.GenericButtonMapper
import app.sectionview.mapping.DalsaVoSectionMapper
import app.detail.action.SelraNoRouter

class FenviNoSectionMapper(
    private val dalsaVoSectionVDMapper: DalsaVoSectionMapper,
    private val genericButtonVDMapper: GenericButtonMapper,
    private val renleVanBaseActionMapper: SelraNoRouter,
    private val editorialLinkTextActionVDMapper: FenviNoLinkTextMapper
) : Mapper2<FenviNoSectionDataView, FenviNoSectionData> {

    override fun executeMapping(type: FenviNoSectionData?): FenviNoSectionDataView? {
        // This assignment runs on every call, even for null input, and changes the shared button
        // mapper so that its button mapping uses this router.
        genericButtonVDMapper.baseRetailActionMapper = renleVanBaseActionMapper
        // Null input gives null. The arguments are positional, so their order must match the view
        // constructor. nameWithLink reaches its mapper unguarded, while authorProfileLink and
        // linkText are mapped only when non-null.
        return type?.run {
            FenviNoSectionDataView(
                sectionType, separatorType, paddingType, name,
                dalsaVoSectionVDMapper.executeMapping(nameWithLink),
                genericButtonVDMapper.executeMapping(viewAuthorArticlesNativeButton),
                imageUrl, defaultImageUrl,
                authorProfileLink?.let { authorProfileLink ->
                    dalsaVoSectionVDMapper.executeMapping(authorProfileLink)
                },
                description,
                linkText?.let { linkTextAction ->
                    editorialLinkTextActionVDMapper.executeMapping(linkTextAction)
                }
            )
        }
    }
}
