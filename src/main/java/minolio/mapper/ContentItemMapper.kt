/*
 * Maps a content item's data into view data and a BadgesContentComponentVD for display. Most
 * fields are copied straight across. The description falls back to the three help-text paragraphs
 * joined by blank lines. The photo URLs are collected into the component's image list with empty
 * ones removed. Null input yields null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.ContentItemData
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData
import au.com.sollatra.basemodule.util.Mapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentItemMapper : Mapper2<ContentItemViewData, ContentItemData> {
    override fun executeMapping(type: ContentItemData?): ContentItemViewData? {
        return type?.let {
            // Paragraphs are joined with a blank line between them, e.g. "A", "B", "C" gives
            // "A\n\nB\n\nC". If all three are empty strings the result is only whitespace, so
            // takeIf turns it into null.
            val helpTextFallback = listOf(
                it.helpTextPara1,
                it.helpTextPara2,
                it.helpTextPara3
            ).joinToString("\n\n").takeIf { it.isNotBlank() }

            // desc keeps the item's own value unless it is null or blank, in which case the
            // fallback above is used. helpText1Link, helpText3 and helpText2Link are filled from
            // paragraphs one, two and three, and name and enabled come from sectionType and
            // isFormSection.
            ContentItemViewData(
                name = it.sectionType,
                enabled = it.isFormSection,
                tipsHeading = it.tipsHeading,
                helpText = it.helpText,
                helpText1 = it.helpText1,
                helpText2 = it.helpText2,
                photoUrl1 = it.photoUrl1,
                photoUrl2 = it.photoUrl2,
                photoUrl3 = it.photoUrl3,
                photoUrl4 = it.photoUrl4,
                imageUrl = it.imageUrl,
                imageIcon = it.imageIcon,
                title = it.title,
                desc = it.desc?.takeIf { desc -> desc.isNotBlank() } ?: helpTextFallback,
                tips = it.tips?.mapNotNull { it },
                photoHelpUrl = it.photoHelpUrl,
                helpCentreLinkText = it.helpCentreLinkText,
                helpText3 = it.helpTextPara2,
                helpText2Link = it.helpTextPara3,
                helpText1Link = it.helpTextPara1,
                imageSrc = it.imageSrc,
                imageAlt = it.imageAlt
            ).apply {

                // orEmpty turns null URLs into empty strings so they are dropped too, with order
                // kept. For example, photoUrl1 null and photoUrl3 empty gives photoUrl2 then
                // photoUrl4, if both are non-empty.
                val imageUrls = NonEmptyUrlListUtils.listOfNonEmpty(it.photoUrl1.orEmpty(), it.photoUrl2.orEmpty(), it.photoUrl3.orEmpty(), it.photoUrl4.orEmpty())

                // The badge image uses imageSrc.
                composeComponentVD = BadgesContentComponentVD(
                    title = title,
                    desc = desc,
                    imageSrc = imageSrc,
                    imageAlt = imageAlt,
                    listImages = imageUrls,
                    helpText = helpText,
                    imageIcon = imageIcon

                )

            }
        }
    }
}
