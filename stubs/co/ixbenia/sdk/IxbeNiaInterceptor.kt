// Stand-in for the IxbeNia bot-protection SDK (co.ixbenia.sdk), which the registry does not serve.
package co.ixbenia.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class IxbeNiaInterceptor(
    private val application: Application,
    private val builder: IxbeNiaSDK.Builder,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
