// Stand-in for the IxbeNia bot-protection SDK (co.ixbenia.sdk), which the registry does not serve.
package co.ixbenia.sdk

import android.app.Application

class IxbeNiaSDK private constructor() {

    class Builder internal constructor(
        val application: Application,
        val key: String?,
        val version: String?,
    )

    companion object {
        @JvmStatic
        fun with(application: Application, key: String?, version: String?): Builder =
            Builder(application, key, version)
    }
}
