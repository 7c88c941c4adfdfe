/*
 * Dispatches a MinoLioActionData to the mapper for its concrete subclass and returns the result as
 * a MinoLioSelraNo, giving callers one entry point for every action kind. Each `is` branch hands
 * the smart-cast input to one injected mapper. The RefreshActionData branch and the final else
 * build a plain MinoLioSelraNo inline from the shared fields. Five collaborators, including
 * PageMapper, arrive as javax.inject Providers and are fetched with get() only inside the branch
 * that needs them; the others are held directly.
 */
package minolio.action.mapper

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.action.BasicActionData
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.data.entity.action.CreateAdActionData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalNotificationActionData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ManageAdsActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentLinkActionData
import au.com.sollatra.globalsellmodule.data.entity.action.PopupActionData
import au.com.sollatra.globalsellmodule.data.entity.action.PresentOptionActionData
import au.com.sollatra.globalsellmodule.data.entity.action.RefreshActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ShowHMCActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ShowItemDetailsActionData
import au.com.sollatra.globalsellmodule.data.entity.action.SelbeVanActionData
import au.com.sollatra.globalsellmodule.data.entity.action.SubmitActionData
import au.com.sollatra.globalsellmodule.data.entity.action.VerticalActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Provider
import app.sell.mapper.PageMapper
import controlmapper.PaymentLinkActionMapper

@Instrumented
class MinoLioSelraNoMapper(
    private val openWithPageActionMapper: Provider<OpenWithPageSelraNoMapper>,
    private val submitSelraNoMapper: SubmitSelraNoMapper,
    private val popupSelraNoMapper: Provider<PopupSelraNoMapper>,
    private val paymentLinkActionMapper: PaymentLinkActionMapper,
    private val pageMapper: Provider<PageMapper>,
    private val verticalActionMapper: VerticalSelraNoMapper,
    private val manageAdActionMapper: ManageAdsSelraNoMapper,
    private val createAdActionMapper: CreateAdSelraNoMapper,
    private val showItemDetailsActionMapper: ShowItemDetailsSelraNoMapper,
    private val showHMCActionMapper: ShowHMCSelraNoMapper,
    private val closeActionMapper: CloseSelraNoMapper,
    private val basicActionMapper: Provider<BasicSelraNoMapper>,
    private val selbeVanMapper: SelbeVanSelraNoMapper,
    private val presentOptionActionMapper: Provider<PresentOptionSelraNoMapper>,
    private val globalNotificationActionMapper: GlobalNotificationSelraNoMapper
) : BaseMapper<MinoLioSelraNo, MinoLioActionData> {

    /**
     * Branches are tested top to bottom and the first matching `is` wins, so moving a branch
     * changes the result for any input that is an instance of more than one listed class. A null
     * input matches no `is` check and reaches else, which returns a non-null MinoLioSelraNo with
     * null fields rather than null.
     */
    override fun executeMapping(type: MinoLioActionData?): MinoLioSelraNo? {
        return when (type) {
            is OpenWithPageActionData -> {
                // get() is called on every mapping, so whether the same OpenWithPageSelraNoMapper
                // is reused depends on how the Provider is bound.
                openWithPageActionMapper.get().executeMapping(type)
            }
            is SubmitActionData -> {
                // SubmitSelraNoMapper is injected directly and so must exist when this class is
                // built. Provider-wrapped mappers are not requested until a matching action
                // arrives.
                submitSelraNoMapper.executeMapping(type)
            }
            is PopupActionData -> {
                popupSelraNoMapper.get().executeMapping(type)
            }
            is PaymentLinkActionData -> {
                paymentLinkActionMapper.executeMapping(type)
            }
            is RefreshActionData -> {
                // Refresh actions have no dedicated mapper. This branch sets openInPopup to true
                // and, unlike the else branch, leaves openInExternalBrowser and shouldAuthenticate
                // unset.
                MinoLioSelraNo(
                    actionType = type.actionType,
                    url = type.url,
                    webUrl = type.webUrl,
                    apiUrl = type.apiUrl,
                    method = type.method,
                    page = pageMapper.get().executeMapping(type.page),
                    openInPopup = true
                )
            }
            is VerticalActionData -> {
                verticalActionMapper.executeMapping(type)
            }
            is CreateAdActionData -> {
                createAdActionMapper.executeMapping(type)
            }
            is ManageAdsActionData -> {
                manageAdActionMapper.executeMapping(type)
            }
            is ShowItemDetailsActionData -> {
                showItemDetailsActionMapper.executeMapping(type)
            }
            is ShowHMCActionData -> {
                showHMCActionMapper.executeMapping(type)
            }
            is BasicActionData -> {
                // BasicSelraNoMapper also forces openInPopup to true, as the Refresh branch does
                // here.
                basicActionMapper.get().executeMapping(type)
            }
            is CloseActionData -> {
                closeActionMapper.executeMapping(type)
            }
            is SelbeVanActionData -> {
                selbeVanMapper.executeMapping(type)
            }
            is PresentOptionActionData -> {
                presentOptionActionMapper.get().executeMapping(type)
            }
            is GlobalNotificationActionData -> {
                // Every branch returns its sub-mapper's result unchanged, so a null from any of
                // these calls becomes this method's result, even though the else branch never
                // produces null.
                globalNotificationActionMapper.executeMapping(type)
            }
            else -> {
                // Any other action type is mapped from the shared action fields only
                MinoLioSelraNo(
                    actionType = type?.actionType,
                    url = type?.url,
                    webUrl = type?.webUrl,
                    apiUrl = type?.apiUrl,
                    method = type?.method,
                    page = pageMapper.get().executeMapping(type?.page),
                    openInExternalBrowser = type?.openInExternalBrowser,
                    shouldAuthenticate = type?.shouldAuthenticate
                )
            }
        }
    }
}
