/*
 * Returns the app config from the cache when the validator accepts it; otherwise it downloads one,
 * validates it and caches it. A coroutine launched at construction waits until 30 minutes after
 * the last download attempt, then downloads once and finishes. pause cancels that coroutine and
 * ensureScheduled launches a new one if none is active. lastDownloadTime and isDownloading are
 * shared between getConfig callers and that coroutine.
 */
package com.jalsalin.mobile.shared.config.data

import app.config6.FuseAppConfig
import app.config7.CoroutineDispatchers
import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.roundUpToMinutes
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.Logger

internal class ConfigLoaderImpl(
    private val cachedConfigManager: CachedConfigManager,
    private val remoteConfigClient: RemoteConfigClient,
    private val configValidator: ConfigValidator,
    dispatchers: CoroutineDispatchers
) : ConfigLoader {
    /**
     * DISTANT_PAST puts the expiry far in the past, so the first scheduled download starts with no
     * delay.
     */
    private var lastDownloadTime: Instant = Instant.DISTANT_PAST
    private var downloaderJob: Job? = null

    /**
     * SupervisorJob keeps a failed download from cancelling the scope, so later launches still
     * work.
     */
    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.default +
                LoggingExceptionHandler(ConfigLoaderImpl::class.simpleName)
        )
    /**
     * True only while the remote request is in flight; scheduleDownload skips its download when it
     * is set.
     */
    private var isDownloading = false

    init {
        scheduleDownloaderJob()
    }

    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        if (!forceUpdate) {
            val cachedConfig = cachedConfigManager.getConfig()
            // A cached config that fails validation is ignored and falls through to a download.
            if (cachedConfig != null && configValidator.matches(cachedConfig)) {
                Logger.debug("Loaded cached config")
                return cachedConfig
            }
        }
        return downloadRemoteConfig(forceUpdate)
    }

    override fun ensureScheduled() {
        // Leaves a running job alone so its pending delay is not restarted.
        if (downloaderJob?.isActive == true) {
            return
        }
        scheduleDownloaderJob()
    }

    override fun pause() {
        downloaderJob?.cancel()
    }

    private suspend fun downloadRemoteConfig(forceUpdate: Boolean): FuseAppConfig? {
        isDownloading = true
        val config =
            try {
                // If this throws, finally clears the flag, and lastDownloadTime stays unchanged.
                remoteConfigClient.getConfig(forceUpdate)
            } finally {
                isDownloading = false
            }
        // Set even when the result is null or invalid, so the next scheduled check waits a full
        // interval after a failed attempt.
        lastDownloadTime = Clock.System.now()

        if (config == null) {
            val msg =
                "Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly."
            Logger.error(msg, IllegalArgumentException(msg))
            return null
        }
        Logger.debug("Downloaded remote config")

        if (!configValidator.matches(config)) {
            Logger.warn("Ignored invalid config")
            // An invalid download is neither cached nor returned.
            return null
        }

        storeConfig(config)
        return config
    }

    private suspend fun storeConfig(config: FuseAppConfig) {
        cachedConfigManager.save(config)
    }

    private suspend fun scheduleDownload() {
        // Example: if the last download was 10 minutes ago, 10 + 30 - now gives 20 minutes, so the
        // job sleeps 20 minutes; a non-positive difference means no wait.
        val diffBetweenLastDownloadAndExpiryTime =
            lastDownloadTime.plus(REFRESH_INTERVAL).minus(Clock.System.now())
        if (diffBetweenLastDownloadAndExpiryTime.isPositive()) {
            val minutesWithRoundUp = diffBetweenLastDownloadAndExpiryTime.roundUpToMinutes()
            Logger.debug("Will check for a new remote config in $minutesWithRoundUp")
            delay(diffBetweenLastDownloadAndExpiryTime)
        }

        // A download started elsewhere in the meantime makes this one unnecessary
        if (isDownloading) {
            return
        }
        // After this one download the job completes; another check needs a new job from
        // ensureScheduled.
        downloadRemoteConfig(forceUpdate = false)
    }

    private fun scheduleDownloaderJob() {
        // Cancels any previous job first so only one scheduled download runs at a time.
        downloaderJob?.cancel()
        downloaderJob =
            scope.launch {
                if (!this.isActive) {
                    return@launch
                }
                scheduleDownload()
            }
    }

    companion object {
        /**
         * Time after the last download attempt before the scheduled job downloads again.
         */
        private val REFRESH_INTERVAL: Duration = 30.toDuration(DurationUnit.MINUTES)
    }
}
