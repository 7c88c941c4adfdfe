/*
 * Turns a raw action model into the matching action view-data object by resolving its key through
 * KeyActionType.findById and branching on the result. Each branch picks fields from the action's
 * data and, in most branches, attaches tracking view data built by the injected tracking mapper.
 * The dismiss-modal branch builds a second action model and maps it with the same method, so the
 * result nests one action inside another. Keys that match no listed branch fall through to checks
 * on the action's type string, and then to a plain SelraNo. The input may be null, and every read
 * of it uses safe calls.
 */
package merlin.action.mapper

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericSelraNo
import au.com.sollatra.basemodule.common.viewdata.action.showAddOdometer.ShowAddOdometerActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.action.lorriTec.LorriTecActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal.DismissModalActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.form.FormSubmitSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.fuelMaps.ShowFuelMapsSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.generic.GenericSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec.ShowMessagesSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.lorriTec.VoiceCallSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.scrollToAction.ScrollToSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery.ShowMediaGalleryActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmyaccount.ShowMyAccountSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.unlinkFuelAccount.UnlinkFuelAccountSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import au.com.sollatra.retailbasemodule.utils.QueryParams

import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import app.mapping.result.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Its only state is the tracking mapper, which is used only to turn each action's tracking model
 * into tracking view data.
 */
@Instrumented
class MerlinActionMapper(private val merlinTrackingMapper: TrackingViewDataMapper2) :
    Mapper2<SelraNo, TQSelraNo> {

    /**
     * The input's key alone selects the branch, and the type string is checked only in the GENERIC
     * and fallback branches. Each branch returns directly, so no code runs after the when.
     */
    override fun executeMapping(type: TQSelraNo?): SelraNo {
        val key = KeyActionType.findById(type?.key)
        when (key) {
            KeyActionType.WEB_LINK -> {
                // A url in the data wins over a redirect path. For example, url "a" with
                // redirectPath "b" gives "a", and a missing url with redirectPath "b" gives "b".
                val url = type?.data?.url ?: type?.data?.redirectPath
                val openInExternalBrowser = type?.data?.openInExternalBrowser
                val shouldAuthenticate = type?.data?.shouldAuthenticate

                return WebLinkActionVD(
                    key = type?.key,
                    url = url,
                    shouldAuthenticate = shouldAuthenticate,
                    openInExternalBrowser = openInExternalBrowser,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
            KeyActionType.SHOW_LISTING -> {
                // A predicate wins over a search context. The chosen string is parsed as query
                // parameters so that its q and sort values can be passed separately.
                val searchContext = type?.data?.predicate ?: type?.data?.searchContext
                val query = QueryParams.parseQueryParams(searchContext)
                // The predicate is the parsed q value, with the unparsed search context passed as
                // the default. The sort is only the parsed sort value, with no default.
                return ShowListingActionVD(
                    actionType = type?.key,
                    silo = type?.data?.silo,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.url,
                    predicate = valueOrDefault(query["q"], searchContext),
                    sort = query["sort"]
                )
            }
            KeyActionType.SHOW_ITEM_DETAILS -> {
                return ShowItemDetailsActionVD(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.url,
                    silo = type?.data?.silo,
                    id = type?.data?.id
                )
            }
            KeyActionType.SHOW_REFINEMENTS -> {
                return ShowRefinementsActionVD(
                    actionType = type?.key,
                    silo = type?.data?.silo,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
            // Sign-up reuses the web link view data but passes only the url, with no
            // authentication flag, no external browser flag and no redirect path fallback.
            KeyActionType.SIGN_UP -> {
                return WebLinkActionVD(
                    key = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.url
                )
            }
            // These four keys produce the same navigation, which differs only by the key passed
            // through.
            KeyActionType.SHOW_SELL_TAB,
            KeyActionType.SHOW_ALL_SAVED_ITEMS,
            KeyActionType.OPEN_FULLSCREEN_GALLERY,
            KeyActionType.SHOW_ALL_SAVED_SEARCHES -> {
                return NavigateActionVD(
                    type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.url
                )
            }
            KeyActionType.SHOW_MEDIA_GALLERY -> {
                return ShowMediaGalleryActionVD(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
            KeyActionType.FORM_SUBMIT -> {
                // No tracking is attached. The whole data object is passed along with the id, form
                // id and post-back values taken from it.
                return FormSubmitSelraNo(
                    type?.key,
                    type?.data?.id,
                    type?.data?.formId,
                    type?.data?.postBack,
                    type?.data
                )
            }
            KeyActionType.SCROLL_TO -> {
                return ScrollToSelraNo(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking),
                    type?.data?.id
                )
            }
            KeyActionType.SHOW_MESSAGES -> {
                // The auth value is read from the action itself, not from its data.
                return ShowMessagesSelraNo(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking),
                    type?.data?.url,
                    type?.auth
                )
            }
            KeyActionType.BELLO_CALL -> {
                // The call details are built from five data fields, and this branch attaches no
                // tracking.
                val details = PreEnquiryCallDetails(
                    type?.data?.targetUrl,
                    type?.data?.method,
                    type?.data?.postData,
                    type?.data?.username,
                    type?.data?.item
                )
                return VoiceCallSelraNo(type?.key, details)
            }
            KeyActionType.SHOW_FUEL_MAPS -> {
                return ShowFuelMapsSelraNo(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking),
                    type?.data?.googleMapsQuery
                )
            }
            // These keys read only the redirect path as the url. The WEB_LINK branch prefers the
            // data's url over it.
            KeyActionType.BP_SUPPORT_LINK,
            KeyActionType.PROMOTION_TERMS_AND_CONDITION -> {
                return WebLinkActionVD(
                    key = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.redirectPath
                )
            }
            KeyActionType.UNLINK_FUEL_ACCOUNT -> {
                // Every value the unlink confirmation shows or sends is taken from the data: its
                // title, text, method, both button texts and the url.
                return UnlinkFuelAccountSelraNo(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking),
                    type?.data?.url,
                    type?.data?.title,
                    type?.data?.text,
                    type?.data?.method,
                    type?.data?.confirmButtonText,
                    type?.data?.cancelButtonText
                )
            }
            KeyActionType.SHOW_PREFERENCES -> {
                return ShowPreferencesSelraNo(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
            KeyActionType.SHOW_MY_ACCOUNT -> {
                return ShowMyAccountSelraNo(
                    type?.key,
                    merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
            KeyActionType.GENERIC -> {
                // A generic action of type "NavigateAction" is mapped to a navigation carrying its generic data
                if (type != null && type.type == "NavigateAction") {
                    // The key slot receives the action's type string, not its key. The url falls
                    // back to the data's target url when no url is given.
                    val navigateAction = NavigateActionVD(
                        type.type,
                        trackingViewData = merlinTrackingMapper.executeMapping(type.tracking),
                        url = type.data?.url ?: type.data?.targetUrl,
                        key = type.data?.id,
                        scope = type.data?.path
                    )
                    // The generic data is attached after construction. This keeps id, target url,
                    // method and presentation type available to the navigation handler alongside
                    // the url.
                    navigateAction.detailActionData = MerlinGenericSelraNo(
                        type.data?.id,
                        type.data?.targetUrl,
                        type.data?.method,
                        presentationType = type.data?.presentationType
                    )
                    return navigateAction
                }
                // Any GENERIC action whose type string is not "NavigateAction", including a null
                // input, ends here. It carries only the key, method and target url, with no
                // tracking.
                return GenericSelraNo(
                    type?.key,
                    method = type?.data?.method,
                    targetUrl = type?.data?.targetUrl
                )
            }
            KeyActionType.SHOW_HMC -> {
                // This branch and the next pass the action's type string, not its key, as the
                // first argument. Neither attaches tracking.
                return ShowHMCActionVD(type?.type, type?.data?.path)
            }
            KeyActionType.SHOW_ADD_ODOMETER -> {
                return ShowAddOdometerActionVD(type?.type, type?.data?.url, type?.data?.id)
            }
            KeyActionType.CUSTOM_SHARE -> {
                // Only the data's url reaches the share view data. Key and tracking are dropped.
                return ShareVD(webUrl = type?.data?.url)
            }
            KeyActionType.DISMISS_MODAL -> {
                // The key and tracking here belong to the outer dismiss action. The nested close
                // action gets its own mapping below.
                val actionKey = type?.key
                val tracking = merlinTrackingMapper.executeMapping(type?.tracking)
                val onCloseModal = type?.data?.onCloseModal
                // The action run on close falls back to the "stock" silo when none is given
                val closeData = TQDataSelraNo(
                    id = onCloseModal?.data?.id,
                    silo = valueOrDefault(onCloseModal?.data?.silo, "stock"),
                    url = onCloseModal?.data?.url
                )
                // The close action goes back through this method, so its own key chooses its
                // branch. For example, an onCloseModal with a SHOW_LISTING key and no silo maps to
                // a listing action whose silo is "stock". Only the id, silo and url of the close
                // data are copied, and its tracking is not passed to the nested mapping.
                val closeAction = executeMapping(
                    TQSelraNo(
                        key = onCloseModal?.key,
                        type = onCloseModal?.type,
                        data = closeData
                    )
                )
                return DismissModalActionVD(actionKey, tracking, closeAction)
            }
            else -> {
                // A "NavigateAction" type string under an unmatched key gives a bare navigation
                // with only its url. The GENERIC branch also sets a key, scope and generic data,
                // and falls back to the target url.
                if (type != null && type.type == "NavigateAction") {
                    return NavigateActionVD(
                        type.type,
                        trackingViewData = merlinTrackingMapper.executeMapping(type.tracking),
                        url = type.data?.url
                    )
                }
                // "navigate" is checked only after "NavigateAction". An id of "lorriTec"
                // produces a member journey action that carries no tracking.
                if (type != null && type.type == "navigate") {
                    if (type.data?.id == "lorriTec") {
                        return LorriTecActionVD(
                            name = type.data?.title,
                            url = type.data?.url
                        )
                    }
                    // Any other "navigate" action becomes a navigation keyed by the data's id.
                    return NavigateActionVD(
                        type.type,
                        trackingViewData = merlinTrackingMapper.executeMapping(type.tracking),
                        url = type.data?.url,
                        key = type.data?.id
                    )
                }
                // Everything left over becomes a base action with only the key and tracking, so no
                // input makes this method fail to return a value.
                return SelraNo(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
        }
    }
}
