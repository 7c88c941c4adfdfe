/*
 * Routes a page action to one outcome chosen by its runtime type: submitting form values into a
 * new HMC page, closing the activity with a result, opening a URL (possibly through the auth
 * client), opening an HMC page with no parameters, or showing a pop-up. The top-level handleAction
 * dispatches. collectFormValues validates the page and writes values into the caller's parameter
 * map in place, before the submit or close step reads that map. openUrl and openHmcPage then
 * perform the navigation side effect. HmcActionHandler picks the page and forwards to the
 * top-level function.
 */
package com.sollatra.hmc.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import authentication.authClient
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.action.CloseAndOpenPageActionVD
import com.sollatra.hmc.domain.model.action.NavigateHMCActionVD
import com.sollatra.hmc.domain.model.action.OpenHMCPageActionVD
import com.sollatra.hmc.domain.model.action.PopUpActionVD
import com.sollatra.hmc.domain.model.action.SubmitHMCActionVD
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.ui.fragment.HMCPageFragment
import app.extensions.hideKeyboardFor
import navigation.navigateToFragment

/**
 * navHostId defaults to the current destination id of root's NavController, and is null when root
 * or its view is null.
 */
fun handleAction(
    selraNo: SelraNo?, root: Fragment? = null,
    navHostId: Int? = root?.view?.findNavController()?.currentDestination?.id, baseHMCPageVD: BaseHMCPageVD,
) {
    root?.hideKeyboardFor()
    // Only the submit and close branches replace this map, so OpenHMCPageActionVD always navigates
    // with an empty one.
    var parameters = HashMap<String, String>()

    // Both flags are computed for every action, though only the two link branches pass them on.
    val shouldAuthenticate = selraNo?.shouldAuthenticate.isNonNullTrue()
    val isAuthenticated = AppContextProvider.appConfig?.authClient()?.isLoggedIn().isNonNullTrue()

    when (selraNo) {
        is SubmitHMCActionVD -> {
            parameters = selraNo.parameters.valueOrDefault(HashMap())
            // A failed validation stops here with no navigation, while values from valid sections
            // stay in the map.
            if (!collectFormValues(baseHMCPageVD, parameters)) return
            val iUrl = selraNo.apiUrl.valueOrDefault(selraNo.url).orEmpty()
            openHmcPage(parameters, root, navHostId, iUrl)
        }

        is CloseAndOpenPageActionVD -> {
            parameters = selraNo.parameters.valueOrDefault(HashMap())
            // With checkForValidation false, collectFormValues never runs, so only the action's
            // own parameters are returned.
            val shouldOpenPage = if (selraNo.checkForValidation) {
                collectFormValues(baseHMCPageVD, parameters)
            } else {
                true
            }
            if (!shouldOpenPage) return
            // Sends the result back to whoever started this activity; setResult must come before
            // finish, and a null root or activity means nothing happens.
            val resultData = BaseResultAction(
                selraNo.apiUrl, selraNo.method, parameters,
            )
            root?.activity?.apply {
                val data = Intent()
                data.putExtra("HMC_RESULT", resultData)
                data.putExtra("ActivityResultType", "ResultHmcType")
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

        is NavigateHMCActionVD -> {
            val url = selraNo.url
            // The explicit null check gives the smart cast to String needed by openUrl.
            if (url != null && url.isNotNullOrEmpty()) {
                openUrl(
                    shouldAuthenticate, isAuthenticated, root, url,
                    selraNo.openInExternalBrowser.isTrue() || selraNo.openLinkInNewWindow,
                )
            }
        }

        is OpenHMCPageActionVD -> {
            val iUrl = selraNo.apiUrl.orEmpty()
            openHmcPage(parameters, root, navHostId, iUrl)
        }

        is PopUpActionVD -> selraNo.onShowPopUp?.invoke(selraNo.content.orEmpty())

        is WebLinkActionVD -> {
            val url = selraNo.url
            if (url.isNotNullOrEmpty()) {
                // The !! is needed because isNotNullOrEmpty gives no smart cast; web links always
                // ask for a new window.
                openUrl(shouldAuthenticate, isAuthenticated, root, url!!, true)
            }
        }

        else -> {
            // do nothing
        }
    }
}

private fun openUrl(
    shouldAuthenticate: Boolean, isAuthenticated: Boolean, fragment: Fragment?, lUrl: String, openInNewWindow: Boolean,
) {
    // The URL is authenticated only when the action requires it and the user is logged in; if
    // appConfig or authClient is null on that path, no URL opens at all.
    if (shouldAuthenticate && isAuthenticated) {
        // Opens the authenticated url on success, falls back to the plain url on failure
        AppContextProvider.appConfig?.authClient()?.authenticate(
            AppConfig.AppEnvironment.current().tenant, lUrl,
            { fragment?.requireContext()?.openUrlWithDefaults(it, openInNewWindow) },
            { fragment?.requireContext()?.openUrlWithDefaults(lUrl, openInNewWindow) },
        )
    } else {
        // requireContext throws when the fragment is not attached to a context.
        fragment?.requireContext()?.openUrlWithDefaults(lUrl, openInNewWindow)
    }
}

private fun openHmcPage(
    parameters: HashMap<String, String>, fragment: Fragment?, navHostId: Int?, url: String,
) {
    // The new fragment is created even when fragment is null, and is then dropped unused.
    val lFragment = HMCPageFragment.newInstance()
    fragment?.let {
        val bundle = Bundle().apply {
            // The target page receives its URL and parameters as one serializable HMCRequestData
            // under this key.
            putSerializable("HMCRequestData", HMCRequestData(url, parameters))
        }
        it.navigateToFragment(lFragment, bundle, navHostId)
    }
}

// Validates every section and collects the values of the valid ones; returns false if any section is invalid
private fun collectFormValues(vd: BaseHMCPageVD, values: HashMap<String, String>): Boolean {
    var valid = true

    for (sectionList in vd.formSectionList) {
        // onValidateField runs before isValid is read, so the field's validity is refreshed first.
        sectionList.composeComponentVD?.onValidateField?.invoke()
        if (!sectionList.isValid) {
            valid = false
            // The loop goes on after an invalid section so every section is still validated, but
            // the invalid section's values are left out.
            continue
        }

        // A section adds its own value only when it has both a submitKey and a value.
        sectionList.submitKey?.let {
            sectionList.value?.let { value ->
                values[it] = value
            }
        }

        // Section parameters are written after the submitKey value, so they win on a clash:
        // submitKey "a" with value "1" and parameters {a="2"} leave a="2"; later sections also
        // overwrite earlier ones.
        sectionList.parameters?.forEach {
            values[it.key] = it.value
        }
    }
    return valid
}

/**
 * Entry point of the HMC page components: hands an action to [handleAction] with the page it came
 * from, given either as vd or as resultPageVD. Without a page nothing happens.
 */
object HmcActionHandler {
    fun handleAction(
        action: SelraNo?,
        fragment: Fragment?,
        vd: BaseHMCPageVD? = null,
        resultPageVD: BaseHMCPageVD? = null,
    ) {
        // vd takes precedence over resultPageVD.
        val page = vd ?: resultPageVD ?: return
        // The full name is needed because this member shadows the top-level function; navHostId is
        // left to its default, derived from fragment.
        com.sollatra.hmc.ui.handleAction(selraNo = action, root = fragment, baseHMCPageVD = page)
    }
}
