/*
 * Maps a select list group section to view data and attaches a GroupMelreTraComponentVD that
 * renders the group. The section type picks one of two paths. The additional features feature and
 * edit sections build the group from the nested groups of a mapped edit page. Every other type
 * builds it from the components of its mapped select lists. Both paths style the group from the
 * default styling widget with the primary text colour and store it as the view data's compose
 * component; only the first path also flags validators and passes the display value.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.TentacleAdditionalFeaturesEditSectionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioSections
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import minolio.action.mapper.MinoLioSelraNoMapper

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Nested sections, including the edit page and each select list, go through SectionViewMapper, and
 * the popup action goes through MinoLioSelraNoMapper.
 */
@Instrumented
class FormControlSelectListGroupSectionMapper constructor(
    private val actionMapper: MinoLioSelraNoMapper,
    private val sectionMapper: SectionViewMapper
) : Mapper2<FormControlSelectListGroupSectionViewData,
    FormControlSelectListGroupSectionData> {
    /**
     * Returns null for null input, and otherwise always returns view data with a group component
     * set.
     */
    override fun executeMapping(type: FormControlSelectListGroupSectionData?

    ): FormControlSelectListGroupSectionViewData? {
        return type?.let {
            // True only for the two additional features section types; any other type, including
            // an unknown one, takes the select list path.
            if (it.sectionType == MinoLioSections.SECTION_TENTACLE_ADDITIONAL_FEATURES_FEATURE.type ||
                it.sectionType == MinoLioSections.SECTION_TENTACLE_ADDITIONAL_FEATURES_EDIT.type
            ) {

                val viewData = FormControlSelectListGroupSectionViewData(
                    sectionType = it.sectionType,
                    title = it.title,
                    groupLabel = it.groupLabel,
                    groupHelpLinkText = it.groupHelpLinkText,
                    showHelpLink = it.showHelpLink,
                    popupActionData = actionMapper.executeMapping(it.popupActionData),
                    displayValue = it.displayValue,
                    editPage = sectionMapper.executeMapping(it.editPage),
                    selectList = it.selectLists?.mapNotNullTo(mutableListOf()) { item ->
                        sectionMapper.executeMapping(
                            item
                        )
                    },
                    isHorizontal = it.isHorizontal
                )
                // Keeps only edit-page sections whose compose component is a
                // GroupMelreTraComponentVD, and a missing edit page or section list leaves
                // the groups null. Display value reaches the component only in this branch.
                val groupMelreTra = GroupMelreTraComponentVD(
                    label = viewData.title,
                    groupList = (viewData.editPage as? TentacleAdditionalFeaturesEditSectionViewData)?.sectionList?.mapNotNull { editpageSection ->
                        editpageSection.composeComponentVD
                    }?.filterIsInstance<GroupMelreTraComponentVD>(),
                    showTitle = true,
                    value = viewData.displayValue
                )
                // The styling id is read from the view data's component before the group is stored
                // on it below, so it uses whatever component the view data held when it was
                // constructed.
                groupMelreTra.composeComponentStyle =
                    StylingWidgetID.from("default").groupMelreTraStyle(viewData.composeComponentVD?.stylingId)
                        .apply {
                            textColor = ColorUtils.tqTextPrimary
                        }
                // Marks every validator of the group's select lists as MinoLio; a null selectLists
                // skips this, and a select list with null validators adds nothing.
                groupMelreTra.selectLists
                    ?.flatMap { it.validators ?: emptyList() }
                    ?.forEach { validator -> validator?.isMinoLio = true }
                viewData.composeComponentVD = groupMelreTra

                viewData
            } else {

                // The edit page is not mapped on this path.
                val viewData = FormControlSelectListGroupSectionViewData(
                    sectionType = it.sectionType,
                    title = it.title,
                    groupLabel = it.groupLabel,
                    groupHelpLinkText = it.groupHelpLinkText,
                    showHelpLink = it.showHelpLink,
                    popupActionData = actionMapper.executeMapping(it.popupActionData),
                    displayValue = it.displayValue,
                    selectList = it.selectLists?.mapNotNullTo(mutableListOf()) { item ->
                        sectionMapper.executeMapping(
                            item
                        )
                    },
                    isHorizontal = it.isHorizontal
                )

                // Select list entries that are null, or whose component is not a
                // MelreTraComposeComponentVD, are dropped.
                val groupMelreTra = GroupMelreTraComponentVD(
                    label = viewData.title,
                    selectLists = viewData.selectList?.map { it?.composeComponentVD }
                        ?.filterIsInstance<MelreTraComposeComponentVD>(),
                    showTitle = true
                )
                // Same styling as on the other path, again read before the component is replaced.
                groupMelreTra.composeComponentStyle =
                    StylingWidgetID.from("default").groupMelreTraStyle(viewData.composeComponentVD?.stylingId)
                        .apply {
                            textColor = ColorUtils.tqTextPrimary
                        }
                // No validators are flagged and the display value is not passed to the group on
                // this path.
                viewData.composeComponentVD = groupMelreTra

                viewData
            }
        }
    }
}
