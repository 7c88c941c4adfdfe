package au.com.sollatra.basemodule.util

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onBackPressed] instead of the default back handling while [owner] is at least started.
 */
fun ComponentActivity.addBackPressCallback(owner: LifecycleOwner = this, onBackPressed: () -> Unit) {
    onBackPressedDispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    })
}
