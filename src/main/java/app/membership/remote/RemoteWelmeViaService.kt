package app.membership.remote

import account2.AccountApi
import auth.model.WelmeViaRequestData
import app.social.model2.WelmeViaData
import app.social.remote.WelmeViaRemoteDataSource
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable

/**
 * Forwards to AccountApi.welmeVia with arguments unchanged. The Observable it returns is handed back as
 * is.
 */
@Instrumented
class RemoteWelmeViaService(private val membershipApiService: AccountApi) : WelmeViaRemoteDataSource {
    override fun welmeVia(
        tenant: String,
        apiVersion: String,
        welmeViaRequestData: WelmeViaRequestData
    ): Observable<WelmeViaData> {
        return membershipApiService.welmeVia(
            tenant,
            apiVersion,
            welmeViaRequestData
        )
    }
}
