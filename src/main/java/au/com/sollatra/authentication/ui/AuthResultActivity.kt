package au.com.sollatra.authentication.ui

import androidx.activity.ComponentActivity
import android.content.Intent
import android.os.Bundle
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import dagger.hilt.android.internal.managers.ActivityComponentManager
import javax.inject.Inject

/**
 * Receives the browser's answer to a sign-in (completed or cancelled) and hands it to the
 * orchestrator, which the dependency graph injects (see [AuthResultActivityInjector]), then closes.
 */
class AuthResultActivity : ComponentActivity() {

    @Inject
    @JvmField
    var orchestrator: AuthenticationOrchestrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ActivityComponentManager(this).generatedComponent() as AuthResultActivityInjector).inject(this)
        handleResult(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleResult(intent)
    }

    private fun handleResult(intent: Intent?) {
        intent?.let { orchestrator?.handleRedirectIntent(it) }
        finish()
    }
}
