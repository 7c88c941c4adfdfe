/*
 * Builds the cached config manager and the HTTP client once per instance, handing both the same
 * dispatchers so their work runs on the threads the caller chose.
 */
package app.config7

import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManagerImpl
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.data.HttpClientImpl
import kotlinx.serialization.json.Json

/**
 * Groups data source dependencies for better organization.
 */
internal class DataSources(
    dirPath: String,
    json: Json,
    dispatchers: CoroutineDispatchers
) {
    /**
     * Stores cached config under dirPath and uses the shared Json instance to read and write it.
     */
    val configManager: CachedConfigManager = CachedConfigManagerImpl(
        dirPath,
        json,
        dispatchers
    )

    val httpClient: HttpClient =
        HttpClientImpl(
            dispatchers = dispatchers
        )
}
