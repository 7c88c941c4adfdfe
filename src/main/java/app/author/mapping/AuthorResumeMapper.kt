/*
 * Turns author resume response data into view data, passing each item through the injected section
 * mapper; a null input gives null.
 */
package app.author.mapping

import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.authorResume.AuthorResumeData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.authorResume.AuthorResumeViewData

class AuthorResumeMapper(
    private val sectionViewDataMapper: SectionViewDataMapper
) : Mapper2<AuthorResumeViewData, AuthorResumeData> {

    override fun executeMapping(data: AuthorResumeData?): AuthorResumeViewData? {
        if (data == null) return null

        // Items the section mapper maps to null are dropped, so the view data can hold fewer items
        // than the source; the other fields are copied as they are.
        return AuthorResumeViewData(
            sectionType = data.sectionType,
            subTitle = data.subtitle,
            description = data.description,
            stackDirectionHint = data.stackDirectionHint,
            items = data.items.mapNotNull { sectionViewDataMapper.executeMapping(type = it) }
        )
    }
}
