/*
 * Maps privacy-consent section data, running both link actions through MinoLioSelraNoMapper, and
 * builds a TextComposeComponentVD that interleaves message text with link entries. The message may
 * be a single String, which is followed by the policy link, or a list whose first two parts are
 * each followed by a link. mapLinkAction gives every link entry its padded title, the LINK type id
 * and the web-link styling.
 */
package minolio.mapper

import app.extensions.padWithSpaces
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.PrivacyPolicyConsentSectionData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.action.mapper.MinoLioSelraNoMapper

@Instrumented
class PrivacyPolicyConsentSectionMapper(private val actionMapper: MinoLioSelraNoMapper) :
    Mapper2<PrivacyPolicyConsentSectionViewData, PrivacyPolicyConsentSectionData> {

    companion object

    /**
     * A null action still yields an entry, with a null value and a null action.
     */
    private fun mapLinkAction(selraNo: MinoLioSelraNo?): TextValueComponentVD {
        val title = selraNo?.title?.padWithSpaces
        return TextValueComponentVD(
            value = title,
            type = TypeID.LINK.id,
            action = selraNo,
            stylingId = "SECTION_PLAIN_WEB_LINK"
        )
    }

    override fun executeMapping(type: PrivacyPolicyConsentSectionData?): PrivacyPolicyConsentSectionViewData? {
        return type?.run {
            val privacyPolicyLink = actionMapper.executeMapping(privacyPolicyLink)
            val privacyCollectionStatementLink =
                actionMapper.executeMapping(privacyCollectionStatementLink)
            PrivacyPolicyConsentSectionViewData(
                isFormSection = isFormSection,
                privacyPolicyMessage = privacyPolicyMessage,
                privacyPolicyLink = privacyPolicyLink,
                privacyCollectionStatementLink = privacyCollectionStatementLink
            ).apply {
                val pelvoTia: MutableList<TextValueComponentVD> = mutableListOf()
                // A single String gives exactly two entries, message then policy link; the
                // collection statement link is not shown in this case.
                if (this.privacyPolicyMessage is String) {
                    pelvoTia.add(
                        TextValueComponentVD(
                            value = this.privacyPolicyMessage as? String,
                        )
                    )
                    pelvoTia.add(mapLinkAction(this.privacyPolicyLink))
                } else {
                    // The first message part is followed by the policy link, the second by the collection statement link
                    (this.privacyPolicyMessage as? List<*>)?.forEachIndexed { index, element ->
                        pelvoTia.add(
                            TextValueComponentVD(
                                value = element as String?,
                            )
                        )
                        // Parts from index 2 on get no link after them, so a three-part list gives
                        // text, link, text, link, text. Each element must be a String or null, or
                        // the cast throws; a message that is neither String nor List leaves the
                        // component with no values.
                        when (index) {
                            0 -> pelvoTia.add(mapLinkAction(this.privacyPolicyLink))
                            1 -> pelvoTia.add(mapLinkAction(this.privacyCollectionStatementLink))
                        }
                    }
                }

                // The component is set on the view data being returned, so callers get both from
                // one object.
                this.composeComponentVD = TextComposeComponentVD(
                    values = pelvoTia
                )
            }
        }
    }
}
