/*
 * Wires the SDK's configuration stack: one Json instance and the data sources feed a remote client
 * and a loader, which back a resolver that telemetry listens to. Property initializers and the
 * init block run top to bottom, so telemetry is built from the shared HTTP client before init
 * creates the loader and resolver that depend on it. pause and resume forward to the loader and
 * catch every Throwable, logging it and reporting it through telemetry instead of passing it to
 * the caller.
 */
package app.config7

import consent.ConsentProvider
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.ConfigResolverImpl
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.config.ConfigValidator
import app.log.Logger2
import kotlinx.serialization.json.Json

class SdkConfigComponent(
    dirPath: String,
    private val deviceInfo: DeviceInfo,
    private val userConsentSupplier: ConsentProvider,
    private val dispatchers: CoroutineDispatchers,
) {
    // JSON configuration
    private val json: Json = createJson()

    // Data source dependencies
    private val dataSources = DataSources(
        dirPath,
        json,
        dispatchers
    )
    private val configManager = dataSources.configManager
    private val httpClient = dataSources.httpClient

    // Configuration service dependencies
    private val configValidator = ConfigValidator(
        deviceInfo.tenantCode(),
        deviceInfo.tagId(),
    )

    private var configLoader: ConfigLoader
    /**
     * Created before init so the resolver built there can receive it both as a constructor
     * argument and as a listener.
     */
    val telemetry = Telemetry(httpClient, deviceInfo, userConsentSupplier, dispatchers)
    val configResolver: ConfigResolver

    /**
     * Catching Throwable means lifecycle callers never see a failure from the loader; it is logged
     * and reported instead.
     */
    fun pause() = try {
        configLoader.pause()
    } catch (e :Throwable) {
        Logger2.error("Error in pause: ${e.message}", e)
        telemetry.reportException(e)
    }
    fun resume() = try {
        // Resuming re-ensures the loader's schedule rather than calling a direct counterpart of
        // pause.
        configLoader.ensureScheduled()
    } catch (e :Throwable) {
        Logger2.error("Error in resume: ${e.message}", e)
        telemetry.reportException(e)
    }

    /**
     * Runs after every property initializer above, so configManager, httpClient, configValidator
     * and telemetry already exist here.
     */
    init {
        // Gets only the default dispatcher, while the loader and resolver receive the whole
        // dispatcher set.
        val remoteConfigClient = RemoteConfigClientImpl(
            deviceInfo.tenantCode(),
            deviceInfo.tagId(),
            httpClient,
            dispatchers.default
        )

        configLoader = ConfigLoaderImpl(
            configManager,
            remoteConfigClient,
            configValidator,
            dispatchers
        )

        val resolver = ConfigResolverImpl(
            configLoader,
            json,
            dispatchers,
            telemetry
        )
        // Registering telemetry lets it receive the resolver's updates in addition to the
        // exceptions reported from pause and resume.
        resolver.addListener(telemetry)
        configResolver = resolver
    }
}
