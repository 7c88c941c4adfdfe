/*
 * Keeps a FuseAppConfig as JSON in one file under dirPath and also holds the last loaded or saved
 * value in memory. getConfig returns the in-memory copy when present. Otherwise retrieveConfig
 * reads and decodes the file on the IO dispatcher and reports the outcome as a ConfigLoadResult,
 * and only Success fills the memory copy. save encodes and writes the file on the IO dispatcher
 * and then updates the memory copy. An empty dirPath makes both reading and saving do nothing, and
 * errors are logged rather than thrown.
 */
package com.jalsalin.mobile.shared.config.data.local

import app.config6.FuseAppConfig
import app.config7.CoroutineDispatchers
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger

internal class CachedConfigManagerImpl(
  private val dirPath: String,
  private val json: Json,
  private val dispatchers: CoroutineDispatchers,
) : CachedConfigManager {

  private var cachedConfig: FuseAppConfig? = null
  private val fileName = "fuseConfig.json"

  private fun fileIn(dirPath: String) = File(dirPath, fileName)

  private suspend fun retrieveConfig() = withContext(dispatchers.io) {
    try {
      if (dirPath.isEmpty()) {
        Logger.debug("Cache directory is not set")
        return@withContext ConfigLoadResult.PathDoesNotExist
      }
      val cachedConfigFile = fileIn(dirPath)
      if (!cachedConfigFile.exists()) {
        return@withContext ConfigLoadResult.FileDoesNotExist
      }
      val content = cachedConfigFile.readText()
      if (content.isEmpty()) {
        Logger.debug("Cached config file has no content")
        return@withContext ConfigLoadResult.FileHasNoContent
      } else {
        val config = json.decodeFromString(FuseAppConfig.serializer(), content)
        return@withContext ConfigLoadResult.Success(config)
      }
    } catch (e: Throwable) {
      Logger.error("Unable to read cached config file", e)
      return@withContext ConfigLoadResult.FileParseFailed
    }
  }

  // Returns the in-memory config, loading it from the cache file on first use.
  override suspend fun getConfig(): FuseAppConfig? {
    return cachedConfig ?: retrieveConfig().let {
      if (it is ConfigLoadResult.Success) {
        cachedConfig = it.config
        cachedConfig
      } else
        cachedConfig
    }
  }

  override suspend fun save(config: FuseAppConfig) {
    withContext(dispatchers.io) {
      try {
        if (dirPath.isEmpty()) {
          Logger.debug("Cache directory is not set")
          return@withContext
        }
        val encodedConfig = json.encodeToString(FuseAppConfig.serializer(), config)
        val configFile = fileIn(dirPath)
        // cachedConfig is updated after the write, so getConfig returns the saved config.
        configFile.writeText(encodedConfig)
        cachedConfig = config
        Logger.debug("Cached config file")
        Logger.verbose(configFile.path)
      } catch (e: Throwable) {
        Logger.warn("Failed to save cached config: ${e.message}", e)
      }
    }
  }
}
