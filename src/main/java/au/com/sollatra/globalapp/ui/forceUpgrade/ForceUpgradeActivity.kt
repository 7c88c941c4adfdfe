/*
 * Takes the upgrade payload handed over through RequestExtras, gives it to UpgradePromptViewModel,
 * then reads the view model's prompt once and draws it with Compose. The screen shows a title, a
 * message, an upgrade button and, only when the prompt has one, a website button. Button clicks go
 * to the view model with this activity passed along, and a back callback decides whether back
 * closes the screen.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.api.utils.RequestExtras
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The upgrade screen opened through the intent action "<package>.FORCE_UPGRADE_MAIN" when an API
 * response asks for an upgrade. The response body, left in RequestExtras under
 * "ForceUpgradeActivity", fills the prompt; without it the view model's defaults are shown. With
 * the extra "hardBlock" the screen cannot be left with back, only through its buttons.
 */
@Instrumented
class ForceUpgradeActivity : Hilt_ForceUpgradeActivity() {

    private val viewModel: UpgradePromptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (RequestExtras.getInstance().take("ForceUpgradeActivity") as? String)?.let {
            // Only a String entry reaches the view model; a missing or non-String entry leaves the
            // defaults in place.
            viewModel.updateFromPayload(it)
        }

        val hardBlock = intent.getBooleanExtra("hardBlock", false)
        // The callback is registered with this activity as owner and stays enabled, so it always
        // takes the back press: with hardBlock true the press is swallowed and the screen stays,
        // with false it finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!hardBlock) {
                    finish()
                }
            }
        })

        // This read has to come after updateFromPayload, or the screen would show the defaults
        // even when a payload was given.
        val prompt = viewModel.prompt
        setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .safeDrawingPadding()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(text = prompt.title, style = MaterialTheme.typography.headlineSmall)
                        Text(text = prompt.message, style = MaterialTheme.typography.bodyLarge)
                        // Both buttons leave the action to the view model and pass this activity
                        // to it.
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.onUpgradeClicked(this@ForceUpgradeActivity) },
                        ) {
                            Text(text = prompt.upgradeButton.title)
                        }
                        // When the prompt's websiteButton is null no second button is drawn, while
                        // the upgrade button always is.
                        prompt.websiteButton?.let { websiteButton ->
                            OutlinedButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { viewModel.onWebsiteClicked(this@ForceUpgradeActivity) },
                            ) {
                                Text(text = websiteButton.title)
                            }
                        }
                    }
                }
            }
        }
    }
}
