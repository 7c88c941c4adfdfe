/*
 * Supplies the session fragment by having the notification service for the current app context
 * create it; getSession throws NullPointerException if the context, service or fragment is null.
 */
package app.session2

import app.evvovo.getNotificationService
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.BaseFragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DefaultSessionProvider: SessionProvider {

    override fun getSession(): BaseFragment {
        return AppContextProvider.getAppContext()?.let {
            getNotificationService(it)?.createFragment()
        }!!
    }

}
