/*
 * Turns a sell-flow action descriptor into one effect: a fragment navigation, a network request, a
 * web page, a dialog or an activity launch. handleAction is the entry point. It records tracking,
 * switches on the action type and, for open-page actions, switches again on the page type to pick
 * a destination fragment, handing it the page data in a Bundle under a key that fragment reads.
 * Request actions go to whichever view models the caller passed, and URL actions go through
 * openUrl, which may fetch a tokenised URL first. No state is kept between calls: each call builds
 * its own Bundle and reads the app config afresh.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.extensions.empty
import injection.getHmcService
import injection.getService
import injection.requireActivity
import injection.getServiceName
import app.result.ViewResult
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openUrl as openWebViewActivity
import au.com.sollatra.basemodule.util.runIfStateNotSaved
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioPage
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_BASIC_DETAILS_CUSTOM_VEHICLE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_COMMENTS
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_CONTACT_DETAILS
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_CUSTOM_VEHICLE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_ENGINE_DETAILS_CUSTOM_VEHICLE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_PRICE_ODOMETER
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_SELLER_AD_BADGE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_TERMS_AND_CONDITIONS
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_TRANSMISSION_DETAILS_CUSTOM_VEHICLE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_VEHICLE_DETAILS
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioTentacle.TENTACLE_VEHICLE_SUMMARY
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowItemDetailsSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.ui.dialog.VehicleDetailsDialogFragment
import au.com.sollatra.globalsellmodule.ui.fragment.AdPackageComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.AdRatingComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.ChoosePackagesComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.CreateAdVehicleSummaryFragment
import au.com.sollatra.globalsellmodule.ui.fragment.FormControlComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.GalleryManagerComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SelbeVanComposeFragment
import au.com.sollatra.globalsellmodule.viewmodel.BaseRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import bottomnav.navigation.FragmentNavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles the actions of the MinoLio (sell) screens.
 */
object MinoLioActionHandler {

/**
 * Shared by every page branch of handleAction, so each destination is pushed through
 * FragmentNavigationHelper with the same root and navHostId.
 */
fun navigateToFragment(
    root: Fragment?,
    destinationFragment: Fragment,
    bundle: Bundle?,
    navHostId: Int?
) {
    // With a null root the call does nothing, and the destination fragment built by the caller is
    // simply dropped.
    root?.let {
        FragmentNavigationHelper.navigateToFragment(
            currentFragment = root,
            destination = destinationFragment,
            bundle = bundle,
            navHostId = navHostId
        )
    }
}

/**
 * Each branch acts on one action type. A null selraNo, or a type no branch lists, does
 * nothing at all, not even tracking. navHostId defaults to the current destination of root's nav
 * controller, so it is null when root is null or has no view yet.
 */
fun handleAction(
    selraNo: MinoLioSelraNo?,
    root: Fragment? = null,
    navHostId: Int? = root?.view?.findNavController()?.currentDestination?.id,
    baseMinoLioViewModel: BaseRequestViewModel? = null,
    viewModelPayment: SellerCreateAdPaymentViewModel? = null,
    viewModel: GenericRequestViewModel? = null,
    viewModelPromoCode: PromoCodeViewModel? = null,
    memberId: String = String.empty(),
    customRequestState: MutableStateFlow<ViewResult<Any>>? = null,
    callback: SectionViewActionsHolder? = null,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null
) {
    // A fresh Bundle per call. Each branch puts its data under its own key, so no key leaks from
    // one action into another.
    val dataBundle = Bundle()
    // isAuthenticated and isLoggedIn are used only by openUrl, where the tokenised path needs both
    // to be true. A missing shouldAuthenticate flag is passed to isNonNullTrue as null, the same
    // as a missing sign-in answer.
    val isAuthenticated = isNonNullTrue(selraNo?.shouldAuthenticate)
    // hostBridge is null when there is no app config, and isLoggedIn then comes from
    // isNonNullTrue(null).
    val hostBridge = AppContextProvider.appConfig()?.let {
        getService(it)
    }
    val isLoggedIn = isNonNullTrue(hostBridge?.isSignedIn())

    // This runs before the action type is examined, so any non-null selraNo that carries
    // trackingViewData is tracked, whatever its type. Nothing is tracked when baseMinoLioViewModel
    // or its tracker is null.
    selraNo?.trackingViewData?.let { trackingData ->
        baseMinoLioViewModel?.baseTracker?.track(trackingData)
    }
    when (selraNo?.actionType) {
        // Opening a page can track twice: once for the action above and once for the page below,
        // when the page has its own trackingViewData.
        MinoLioActions.ACTION_OPEN_WITH_PAGE.type -> {
            // Only the two page classes listed here are tracked. A page of any other class skips
            // this block and still navigates below.
            selraNo.page?.let { page ->
                when (page) {
                    is TentaclePageViewData -> {
                        page.trackingViewData?.let { trackingData ->
                            baseMinoLioViewModel?.baseTracker?.track(trackingData)
                        }
                    }

                    is GalleryTentaclePageViewData -> {
                        page.trackingViewData?.let { trackingData ->
                            baseMinoLioViewModel?.baseTracker?.track(trackingData)
                        }
                    }
                }
            }
            // Picks the destination by pageType. A null page or an unlisted page type reaches the
            // else branch at the end, which works from selraNo's URLs instead of navigating.
            when (selraNo.page?.pageType) {
                MinoLioPage.PAGE_TENTACLE_SECTION.type -> {
                    // The safe cast gives null for a page that is not a TentaclePageViewData. The
                    // tentacleName match then sees null and falls to the else branch, which
                    // navigates to CreateAdVehicleSummaryFragment with null stored under its key.
                    val tentaclePageData = selraNo.page as? TentaclePageViewData
                    when (tentaclePageData?.tentacleName) {
                        // These tentacle sections are all edited in the generic form screen. Any
                        // other tentacle name is shown as a vehicle summary.
                        TENTACLE_TERMS_AND_CONDITIONS.type,
                        TENTACLE_COMMENTS.type,
                        TENTACLE_SELLER_AD_BADGE.type,
                        TENTACLE_VEHICLE_DETAILS.type,
                        TENTACLE_PRICE_ODOMETER.type,
                        TENTACLE_CONTACT_DETAILS.type,
                        TENTACLE_CUSTOM_VEHICLE.type,
                        TENTACLE_VEHICLE_SUMMARY.type,
                        TENTACLE_BASIC_DETAILS_CUSTOM_VEHICLE.type,
                        TENTACLE_ENGINE_DETAILS_CUSTOM_VEHICLE.type,
                        TENTACLE_TRANSMISSION_DETAILS_CUSTOM_VEHICLE.type -> {
                            // This is the same object as tentaclePageData, cast again.
                            val formControlData = (selraNo.page as? TentaclePageViewData)
                            // The key "formControlData" is shared with the page-type branch below
                            // and with the advert-quality branch, so FormControlComposeFragment
                            // and AdRatingComposeFragment read the same key.
                            dataBundle.putSerializable(
                                "formControlData",
                                formControlData
                            )
                            navigateToFragment(
                                root = root,
                                destinationFragment = FormControlComposeFragment(),
                                bundle = dataBundle,
                                navHostId = navHostId
                            )
                        }

                        else -> {
                            // The summary fragment reads its data under a different key from the
                            // form screen.
                            dataBundle.putSerializable(
                                "createAdVehicleSummaryData",
                                tentaclePageData
                            )
                            navigateToFragment(
                                root = root,
                                destinationFragment = CreateAdVehicleSummaryFragment(),
                                bundle = dataBundle,
                                navHostId = navHostId
                            )
                        }
                    }
                }

                // These page types go to the same form screen as the tentacle sections above,
                // using the same key. A page that is not a TentaclePageViewData is stored as null.
                MinoLioPage.PAGE_KEY_DETAILS_TENTACLE_SECTION.type,
                MinoLioPage.PAGE_AD_QUALITY_VEHICLE.type,
                MinoLioPage.PAGE_COMMENTS_TENTACLE_SECTION.type,
                MinoLioPage.PAGE_AD_LOCATION.type,
                MinoLioPage.PAGE_AD_QUALITY_PRICE.type,
                MinoLioPage.PAGE_TERMS_AND_CONDITIONS_TENTACLE_SECTION.type,
                MinoLioPage.PAGE_C2C_PAYMENTS.type,
                MinoLioPage.PAGE_AD_PRICE.type,
                MinoLioPage.PAGE_SELLER_BADGES_TENTACLE_SECTION.type,
                MinoLioPage.PAGE_SELLER_DETAILS_SECTION.type,
                MinoLioPage.PAGE_ADDITIONAL_FEATURES_TENTACLE.type,
                MinoLioPage.PAGE_AD_COMMENTS.type,
                MinoLioPage.PAGE_VEHICLE_DETAILS_SECTION.type -> {
                    // The safe cast leaves null in the Bundle for a page of another class, and
                    // navigation still goes ahead.
                    val tentaclePageData = (selraNo.page as? TentaclePageViewData)
                    dataBundle.putSerializable("formControlData", tentaclePageData)
                    navigateToFragment(
                        root = root,
                        destinationFragment = FormControlComposeFragment(),
                        bundle = dataBundle,
                        navHostId = navHostId
                    )
                }

                // Package selection reads its page under "choosePackagesData".
                MinoLioPage.PAGE_AD_PACKAGES.type -> {
                    // Null when the page is not a TentaclePageViewData.
                    val choosePackagesData = (selraNo.page as? TentaclePageViewData)
                    dataBundle.putSerializable(
                        "choosePackagesData",
                        choosePackagesData
                    )
                    navigateToFragment(
                        root = root,
                        destinationFragment = ChoosePackagesComposeFragment(),
                        bundle = dataBundle,
                        navHostId = navHostId
                    )
                }

                // This destination gets a null bundle, so the page data is not passed on and
                // dataBundle stays unused.
                MinoLioPage.PAGE_AD_PACKAGE.type -> {
                    navigateToFragment(
                        root = root,
                        destinationFragment = AdPackageComposeFragment(),
                        bundle = null,
                        navHostId = navHostId
                    )
                }

                // The manage-ad screen expects the tabs page class. Any other page class is stored
                // as null under "selbeVanData".
                MinoLioPage.PAGE_MANAGE_AD.type -> {
                    val selbeVanData =
                        (selraNo.page as? SellerManageAdTabsPageViewData)
                    dataBundle.putSerializable(
                        "selbeVanData",
                        selbeVanData
                    )
                    navigateToFragment(
                        root = root,
                        destinationFragment = SelbeVanComposeFragment(),
                        bundle = dataBundle,
                        navHostId = navHostId
                    )
                }

                // All three photo page types share the gallery manager and the "photosData" key.
                MinoLioPage.PAGE_AD_QUALITY_MEDIA_SECTION.type,
                MinoLioPage.PAGE_PHOTOS_TENTACLE_EDIT_SECTION.type,
                MinoLioPage.PAGE_PHOTOS_TENTACLE_SECTION.type -> {
                    val galleryTentaclePageViewData =
                        (selraNo.page as? GalleryTentaclePageViewData)
                    // Holds null when the page is not a GalleryTentaclePageViewData.
                    dataBundle.putSerializable("photosData", galleryTentaclePageViewData)
                    navigateToFragment(
                        root = root,
                        destinationFragment = GalleryManagerComposeFragment(),
                        bundle = dataBundle,
                        navHostId = navHostId
                    )
                }

                // The upsell screen gets two entries: the page data, and apiUrl under "upsellUrl".
                // A String is Serializable, so putSerializable accepts it, and it may be null.
                MinoLioPage.PAGE_SELLER_CREATE_AD_SELECT_UPSELL.type -> {
                    val selectUpsellData =
                        (selraNo.page as? SellerCreateAdSelectUpsellPageViewData)
                    dataBundle.putSerializable("selectUpsellData", selectUpsellData)
                    dataBundle.putSerializable("upsellUrl", selraNo.apiUrl)
                    navigateToFragment(
                        root = root,
                        destinationFragment = SellerCreateAdUpsellComposeFragment(),
                        bundle = dataBundle,
                        navHostId = navHostId
                    )
                }

                // The advert-quality page goes to the rating screen, but under the form screen's
                // key "formControlData".
                MinoLioPage.PAGE_ADVERT_QUALITY.type -> {
                    val advertQualityData = (selraNo.page as? TentaclePageViewData)
                    dataBundle.putSerializable("formControlData", advertQualityData)
                    navigateToFragment(
                        root = root,
                        destinationFragment = AdRatingComposeFragment(),
                        bundle = dataBundle,
                        navHostId = navHostId
                    )
                }

                // This compares pageType with an action type's string, so it matches only when the
                // page's pageType holds that same value.
                MinoLioActions.ACTION_NAVIGATE.type -> {
                    // The memberId sent here comes from getServiceName on the app config, or ""
                    // without a config. The memberId argument of handleAction is not used in this
                    // branch.
                    selraNo.url?.let { url ->
                        if (url.isNotNullOrEmpty()) {
                            // Kotlin evaluates a call's arguments before the call, so sendRequest
                            // runs whenever baseMinoLioViewModel is non-null, whatever getRequest
                            // returned. The combined value is discarded.
                            viewModel?.getRequest<Any>(
                                url = url,
                                params = mapOf(
                                    "memberId" to (AppContextProvider.appConfig()
                                        ?.let { getServiceName(it) } ?: "")
                                )
                            ).valueOrDefault(
                                baseMinoLioViewModel?.sendRequest(
                                    url = url,
                                    params = mapOf(
                                        "memberId" to (AppContextProvider.appConfig()
                                            ?.let { getServiceName(it) } ?: "")
                                    ),
                                    customRequestState = customRequestState
                                )
                            )
                        }
                    }
                }

                else -> {
                    // The fallback for an open-page action with no matching page type: the API URL
                    // takes priority over webUrl, and webUrl is opened in-app, never in an
                    // external browser.
                    if (selraNo.apiUrl.isNotNullOrEmpty()) {
                        // As above, the argument to valueOrDefault is evaluated first, so both
                        // view models may send the same GET request.
                        viewModel?.getRequest<Any>(
                            url = selraNo.apiUrl!!,
                            params = mapOf("memberId" to memberId)
                        ).valueOrDefault(
                            baseMinoLioViewModel?.sendRequest(
                                url = selraNo.apiUrl!!,
                                params = mapOf("memberId" to memberId),
                                customRequestState = customRequestState
                            )
                        )
                    } else {
                        // Reached only when apiUrl fails the check above. A null or empty webUrl
                        // does nothing.
                        selraNo.webUrl?.let {
                            if (it.isNotNullOrEmpty()) {
                                // The plain or tokenised URL is chosen inside openUrl from the two
                                // flags computed at the top.
                                openUrl(
                                    fragment = root,
                                    isAuthenticated = isAuthenticated,
                                    isSignedIn = isLoggedIn,
                                    openExternal = false,
                                    url = it
                                )
                            }
                        }
                    }
                }
            }
        }

        // These actions share one rule. They send a request to apiUrl with the caller's memberId
        // when apiUrl passes isNotNullOrEmpty, and otherwise open webUrl in-app. When both are
        // null or empty, nothing happens.
        MinoLioActions.ACTION_CLOSE_AND_OPEN_PAGE.type,
        MinoLioActions.ACTION_CLOSE_AND_OPEN_WEB_LINK.type,
        MinoLioActions.ACTION_TRANSACTION_HISTORY.type,
        MinoLioActions.ACTION_SELLER_CLOSE_ALL_PAGES.type,
        MinoLioActions.ACTION_CREATE_AD.type,
        MinoLioActions.ACTION_EDIT_AD.type,
        MinoLioActions.ACTION_SHOW_MANAGE_ADS.type -> {
            // As in the page fallback, both view models' GET calls are evaluated when both are
            // supplied, because the second one is an argument.
            if (selraNo.apiUrl.isNotNullOrEmpty()) {
                viewModel?.getRequest<Any>(
                    url = selraNo.apiUrl!!,
                    params = mapOf("memberId" to memberId)
                ).valueOrDefault(
                    baseMinoLioViewModel?.sendRequest(
                        url = selraNo.apiUrl!!,
                        params = mapOf("memberId" to memberId),
                        customRequestState = customRequestState
                    )
                )
            } else selraNo.webUrl?.let {
                // Same in-app opening as the page-level fallback, and openInExternalBrowser is not
                // consulted.
                if (it.isNotNullOrEmpty()) {
                    openUrl(
                        fragment = root,
                        isAuthenticated = isAuthenticated,
                        isSignedIn = isLoggedIn,
                        openExternal = false,
                        url = it
                    )
                }
            }
        }


        // As a top-level action, navigate opens selraNo.url as a web page. The page-type branch of
        // the same name sends a request instead.
        MinoLioActions.ACTION_NAVIGATE.type -> {
            selraNo.url?.let {
                if (it.isNotNullOrEmpty()) {
                    openUrl(
                        fragment = root,
                        isAuthenticated = isAuthenticated,
                        isSignedIn = isLoggedIn,
                        openExternal = false,
                        url = it
                    )
                }
            }
        }

        // These actions send a request whose verb comes from selraNo.method. Only the strings
        // "GET" and "POST" do anything, so any other method, or a null one, ends the call
        // silently.
        MinoLioActions.ACTION_TOGGLE.type,
        MinoLioActions.ACTION_SUBMIT.type,
        MinoLioActions.ACTION_PAUSE_AD.type,
        MinoLioActions.ACTION_MARK_AS_SOLD.type,
        MinoLioActions.ACTION_RESUME_AD.type,
        MinoLioActions.ACTION_PAUSE_AD_ACTION.type,
        MinoLioActions.ACTION_RESUME_AD_ACTION.type,
        MinoLioActions.ACTION_RESTORE_AD.type,
        MinoLioActions.ACTION_RESTORE_AD_ACTION.type,
        MinoLioActions.ACTION_SHOW_EDIT_AD.type,
        MinoLioActions.ACTION_SHOW_AD_QUALITY.type,
        MinoLioActions.ACTION_CHANGE_PRICE_UPGRAGE.type,
        MinoLioActions.ACTION_SHOW_USER_VERIFICATION_PAGE.type,
        MinoLioActions.ACTION_SHOW_OFFERS.type,
        MinoLioActions.ACTION_PROMISE_FETCH.type,
        MinoLioActions.ACTION_LOCATION.type -> {
            // valueOrDefault is given apiUrl as the default for url. When both are null, the let
            // below never runs.
            val apiUrl = selraNo.url.valueOrDefault(selraNo.apiUrl)
            apiUrl?.let {
                // The match is case-sensitive, so a method string of "get" or "post" falls through
                // and does nothing.
                when (selraNo.method) {
                    "GET" -> {
                        // The three GET calls are chained through valueOrDefault arguments, and
                        // arguments are evaluated first. Every supplied view model, including
                        // viewModelPromoCode, therefore issues the GET, and the promo-code call
                        // gets no memberId parameter.
                        viewModel?.getRequest<Any>(
                            url = apiUrl,
                            params = mapOf("memberId" to memberId)
                        ).valueOrDefault(
                            baseMinoLioViewModel?.sendRequest(
                                url = apiUrl,
                                params = mapOf("memberId" to memberId),
                                customRequestState = customRequestState
                            )
                        ).valueOrDefault(viewModelPromoCode?.getRequest<Any>(url = apiUrl))
                    }

                    "POST" -> {
                        // Only the first available view model sends the request
                        viewModel?.postRequest<Any>(
                            url = apiUrl,
                            memberId = memberId,
                            jsonParam = viewModel.requestJson,
                            originAction = selraNo.actionType
                        ) ?: baseMinoLioViewModel?.sendJsonRequest(
                            url = apiUrl,
                            memberId = memberId,
                            jsonParam = baseMinoLioViewModel.jsonParam,
                            customRequestState = customRequestState
                        ) ?: viewModelPayment?.payRequestData?.let { payRequestData ->
                            viewModelPayment.postRequest<Any>(
                                uri = apiUrl,
                                memberId = memberId,
                                body = payRequestData
                            )
                        }
                    }
                }
            }
        }

        // Pops the back stack of root's parent fragment manager, so the screen hosting root is the
        // one that closes. A null root does nothing.
        MinoLioActions.ACTION_CLOSE.type,
        MinoLioActions.ACTION_NEXT.type -> {
            root?.parentFragmentManager?.popBackStack()
        }


        // The popup reuses the vehicle details dialog, with the whole action as its view data.
        MinoLioActions.ACTION_POPUP.type -> {
            // This is a hard cast: an ACTION_POPUP action that is not a PopupSelraNo throws
            // ClassCastException.
            val vehicleDetailsDialogData = selraNo as PopupSelraNo
            // Data is put into the Bundle here, but the Bundle is not given to the dialog, which
            // receives its data through newInstance.
            dataBundle.putSerializable("vehicleDetailsDialogData", vehicleDetailsDialogData)
            // callback lets the dialog report its own actions back to the section view that holds
            // the actions.
            val vehicleDetailsDialogFragment = VehicleDetailsDialogFragment.newInstance(
                viewData = vehicleDetailsDialogData,
                callBack = callback
            )
            // The dialog is shown through runIfStateNotSaved on the parent manager, because
            // FragmentManager rejects a transaction committed after the host's instance state has
            // been saved.
            root?.parentFragmentManager?.let { manager ->
                manager.runIfStateNotSaved {
                    // The dialog's own tagName() is the fragment tag, so it can be looked up by
                    // that tag later.
                    vehicleDetailsDialogFragment.show(
                        manager,
                        vehicleDetailsDialogFragment.tagName()
                    )
                }
            }
        }

        // Package changes always POST, no matter what selraNo.method says. Unlike the POST above,
        // originAction is not passed and viewModelPayment is not used.
        MinoLioActions.ACTION_REMOVE_UPSELL.type,
        MinoLioActions.ACTION_PACKAGE_UPGRADE.type,
        MinoLioActions.ACTION_PACKAGE_DOWNGRADE.type -> {
            // A null or empty apiUrl does nothing.
            selraNo.apiUrl?.let {
                if (it.isNotNullOrEmpty()) {
                    // sendJsonRequest is an argument of valueOrDefault, so it is evaluated even
                    // when viewModel's postRequest ran. With both view models present, the POST
                    // goes out twice.
                    viewModel?.postRequest<Any>(
                        url = it,
                        memberId = memberId,
                        jsonParam = viewModel.requestJson
                    ).valueOrDefault(
                        baseMinoLioViewModel?.sendJsonRequest(
                            url = it,
                            memberId = memberId,
                            jsonParam = baseMinoLioViewModel.jsonParam,
                            customRequestState = customRequestState
                        )
                    )
                }
            }
        }

        // Only these link actions honour openInExternalBrowser. Every other openUrl call in
        // handleAction passes false.
        MinoLioActions.ACTION_GLOBAL_SELL_WEB_LINK.type,
        MinoLioActions.ACTION_GLOBAL_SELL_WEB_LINK_CS.type,
        MinoLioActions.ACTION_MANAGE_ADS.type -> {
            // A null or empty url does nothing, even when webUrl is set.
            selraNo.url?.let { url ->
                if (url.isNotNullOrEmpty()) {
                    openUrl(
                        fragment = root,
                        isAuthenticated = isAuthenticated,
                        isSignedIn = isLoggedIn,
                        openExternal = isNonNullTrue(selraNo.openInExternalBrowser),
                        url = url
                    )
                }
            }
        }

        // Unlike the link actions above, this one reads webUrl rather than url, and always opens
        // in-app.
        MinoLioActions.ACTION_VERTICAL_CHOSEN.type -> {
            selraNo.webUrl?.let {
                if (it.isNotNullOrEmpty()) {
                    openUrl(
                        fragment = root,
                        isAuthenticated = isAuthenticated,
                        isSignedIn = isLoggedIn,
                        openExternal = false,
                        url = it
                    )
                }
            }
        }

        MinoLioActions.ACTION_SHOW_HMC.type -> {
            // This hard cast throws for a mismatched type. After it, selraNo is smart-cast
            // for the rest of the branch.
            selraNo as ShowHMCSelraNo
            // The intent targets the HMC activity that the registered provider gives. hmcUrl is an
            // empty string when apiUrl is null. Nothing launches if the config, service, activity or
            // launcher is missing.
            val intent = AppContextProvider.appConfig()?.let { getHmcService(it) }
                ?.requireActivity()?.let { activity ->
                    Intent(AppContextProvider.appConfig(), activity.javaClass)
                        .putExtra("hmcUrl", selraNo.apiUrl.orEmpty())
                }
            // The request is launched only through the caller's launcher, so its result comes back
            // to whoever registered that launcher.
            if (intent != null) {
                activityResultLauncher?.launch(intent)
            }
        }

        // The hard cast throws ClassCastException when the action is not a ShowItemDetailsSelraNo,
        // and smart-casts selraNo for the lines below.
        MinoLioActions.ACTION_SHOW_ITEM_DETAILS.type -> {
            selraNo as ShowItemDetailsSelraNo
            // Builds a buying-side item-details action with a fixed silo of "stock" and the
            // listing's networkId, so the buying module can open the item.
            val showItemDetailsActionVD = ShowItemDetailsActionVD(
                actionType = selraNo.actionType,
                silo = "stock",
                id = selraNo.networkId
            )
            // Navigation is handed over to the service resolved from the app config, together with
            // the same root and navHostId. Without a config or service, nothing happens.
            AppContextProvider.appConfig()?.let { getService(it) }?.navigateByBuyingAction(
                data = showItemDetailsActionVD,
                root = root,
                context = AppContextProvider.appConfig(),
                navHostId = navHostId
            )
        }
    }
}

/**
 * Every web link in handleAction ends up here. With a null fragment nothing opens, because each
 * path needs the fragment's context.
 */
private fun openUrl(
    fragment: Fragment?,
    isAuthenticated: Boolean,
    isSignedIn: Boolean,
    openExternal: Boolean,
    url: String
) {
    // Signed-in users get a tokenised URL first; on failure the plain URL is opened
    if (isAuthenticated && isSignedIn) {
        // Fragment.requireContext throws IllegalStateException when the fragment is not attached.
        // This includes the callbacks below, which run after the token request completes.
        fragment?.let {
            // The service is looked up from the fragment's context here, whereas handleAction
            // looks it up from the app config.
            val hostBt = getService(fragment.requireContext())
            // The token is requested for the current environment's tenant. A successful reply with
            // a null redirect URL still opens the original url.
            hostBt?.getURLTokenWithCallback(
                service = AppConfig.AppEnvironment.current().tenant,
                url = url,
                requiresAuthHeader = true,
                onSuccess = { targetRedirectUrl ->
                    fragment.requireContext().openWebViewActivity(
                        targetRedirectUrl ?: url,
                        openExternal
                    )
                },
                onError = { _ ->
                    fragment.requireContext().openWebViewActivity(
                        url,
                        openExternal
                    )
                }
            )
        }
    } else fragment?.let {
        // Without both flags, the URL is opened directly, with no token request.
        fragment.requireContext().openWebViewActivity(url, openExternal)
    }
}
}
