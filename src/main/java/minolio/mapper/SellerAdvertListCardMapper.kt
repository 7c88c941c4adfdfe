/*
 * Builds the view data for one advert card, handing the details, controls and both context menus
 * to injected mappers. After construction it splits the mapped context menu into two lists of
 * label-to-action pairs by action type. It takes every labelled entry from the upsell menu. It
 * then packages these with the title, image and details into a compose card component. Menu
 * entries whose type is in neither type list stay in contextMenu but reach the component through
 * neither list.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiContextMenuLinkViewData
import controlmapper.ControlMapper
import app.mapper.OptionMapper
import mapping.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertListCardMapper(
    private val optionMapper: OptionMapper,
    private val sectionMapper: SectionViewMapper,
    private val controlMapper: ControlMapper
) : Mapper<SellerAdvertListCardViewData, SellerAdvertListCardData> {

    /**
     * These are the action types whose menu entries become contextMenuItems. The list is rebuilt
     * on every call, which means once per menu entry in the filter below.
     */
    private fun primaryActionTypes() = listOf(
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD_ACTION.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_REMOVE_AD.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD_ACTION.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NAVIGATE.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_POPUP.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_MARK_AS_SOLD.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD_ACTION.type
    )

    /**
     * These are the action types whose menu entries become contextMenuButtons. Like the primary
     * list, it is rebuilt for each menu entry checked.
     */
    private fun secondaryActionTypes() = listOf(
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_EDIT_AD.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_MANAGE_ADS.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_ITEM_DETAILS.type,
        MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type
    )

    // Pairs the label with the action only when both are present and the label is not empty
    private fun BaseControlViewData.toLabelledAction(): Pair<String, MinoLioSelraNo>? =
        action?.let { action ->
            label?.takeIf { it.isNotNullOrEmpty() }?.let { label -> label to action }
        }


    /**
     * A null input gives null. detailList is mapped without a null check, and entries that the
     * option mapper maps to null are dropped.
     */
    override fun executeMapping(input: SellerAdvertListCardData?): SellerAdvertListCardViewData? = input?.let {
        SellerAdvertListCardViewData(
            sectionType = it.sectionType,
            isFormSection = it.isFormSection,
            advertId = it.advertId,
            status = it.status,
            title = it.title,
            imageUrl = it.imageUrl,
            detailList = it.detailList.mapNotNull(optionMapper::executeMapping),
            controlData = controlMapper.executeMapping(it.controlData),
            contextMenu = sectionMapper.executeMapping(it.contextMenu),
            contextMenuUpsells = sectionMapper.executeMapping(it.contextMenuUpsells),
            closeContextMenuText = it.closeContextMenuText
        ).apply {
            // primaryActions is null, not empty, when contextMenu is not a
            // UiContextMenuLinkViewData or has no item list. An entry whose type matches is still
            // dropped if it lacks an action or a non-empty label.
            val primaryActions = (this.contextMenu as? UiContextMenuLinkViewData)
                ?.itemList?.mapNotNull { viewData ->
                    if (primaryActionTypes().contains(viewData.action?.actionType)) viewData.toLabelledAction() else null
                }

            // This applies the same filter against the secondary types. For example, an
            // ACTION_EDIT_AD entry labelled "Edit" becomes the pair "Edit" to its action here. The
            // two type lists name different actions.
            val secondaryActions = (this.contextMenu as? UiContextMenuLinkViewData)?.itemList?.mapNotNull { viewData ->
                if (secondaryActionTypes().contains(viewData.action?.actionType)) viewData.toLabelledAction() else null
            }

            // Upsell entries are not filtered by action type, so any entry with an action and a
            // non-empty label is kept.
            val extraActions = (this.contextMenuUpsells as? UiContextMenuLinkViewData)?.itemList?.mapNotNull { viewData ->
                viewData.toLabelledAction()
            }

            // This reads title, imageUrl and detailList from the constructed view data, so the
            // card shows the already-mapped detail list.
            composeComponentVD = AdvertCardComponentVD(
                title = title,
                imageUrl = imageUrl,
                detailsList = detailList,
                contextMenuItems = primaryActions,
                contextMenuButtons = secondaryActions,
                contextMenuUpsell = extraActions
            )
        }
    }
}
