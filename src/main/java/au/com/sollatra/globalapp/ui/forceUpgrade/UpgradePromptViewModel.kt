/*
 * Holds the content of an app upgrade prompt and opens the links behind its buttons. The prompt
 * starts with built-in text and a Play Store link. updateFromPayload parses a JSON payload with
 * Gson and overwrites fields in place, mapping each button's action through SelraNoMapper. The
 * click handlers pass a button to openLink, which tracks the click and launches an ACTION_VIEW
 * intent for the button's URL.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import com.google.gson.Gson
import app.detail.action.SelraNoMapper

internal class UpgradePromptViewModel(
    private val mapper: SelraNoMapper
) : ViewModel() {

    private val tracker = Tracker(viewModelScope)
    /**
     * Default content, shown until updateFromPayload replaces parts of it; the same instance is
     * mutated rather than replaced.
     */
    val prompt = UpgradePrompt(
        title = "Update your app",
        message = "Your app has a fresh new look! Update your app now to enjoy the latest version",
        upgradeButton = PromptButton(
            title = "Go to Google Play Store",
            action = WebLinkActionVD(
                actionType = "webLink",
                url = "https://play.google.com/store/apps/details?id={YOUR_APP_ID}&hl=en_AU",
                openInExternalBrowser = false
            )
        ), websiteButton = null
    )

    private fun openLink(context: Context, button: PromptButton){
        // Tracking happens before the launch, so a click is recorded even if no app can open the
        // link.
        tracker.track(button.action.trackingViewData)
        // A null action URL becomes an empty string and is still parsed into an intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(button.action.url ?:""))
        // Starting an activity from a non-Activity context requires a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A missing handler is caught, so the click then does nothing further.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No activity found to handle the intent
        }
    }

    private fun toPromptButton(buttonData: ButtonData?): PromptButton?{
        // Returns null when the data, its action or the mapped result is null; a mapped action
        // with no title gets an empty title.
        return mapper.executeMapping(buttonData?.action)?.let { selraNo ->
            PromptButton(title =buttonData?.title ?:"", action = selraNo)
        }
    }
    fun updateFromPayload(payload: String){
        val upgradePrompt = Gson().fromJson(payload, PromptWrapper::class.java).upgradePromptScreenSetting

        // Each field keeps its current value when the payload omits it; for example, a payload
        // with only a title changes just the title.
        prompt.title = upgradePrompt?.title ?: prompt.title
        prompt.message = upgradePrompt?.message ?: prompt.message
        prompt.upgradeButton = toPromptButton(upgradePrompt?.upgradeButton) ?: prompt.upgradeButton
        // Unlike the upgrade button, this has no fallback: it becomes null when missing or
        // unmappable, and onWebsiteClicked then does nothing.
        prompt.websiteButton = toPromptButton(upgradePrompt?.websiteButton)
    }
    fun onUpgradeClicked(context: Context){
        // Opens with AppContextProvider.context rather than the passed context; when that context
        // is not an Activity, openLink adds FLAG_ACTIVITY_NEW_TASK.
        openLink(AppContextProvider.context,prompt.upgradeButton)
    }

    fun onWebsiteClicked(context: Context){
        prompt.websiteButton?.let { openLink(context,it) }
    }
}
