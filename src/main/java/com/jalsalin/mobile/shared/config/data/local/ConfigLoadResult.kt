/*
 * Outcome of loading the cached config file: Success carries the decoded config, and each other
 * case names why none is available.
 */
package com.jalsalin.mobile.shared.config.data.local

import app.config6.FuseAppConfig

internal sealed class ConfigLoadResult {
  data class Success(val config: FuseAppConfig) : ConfigLoadResult()
  data object PathDoesNotExist : ConfigLoadResult()
  data object FileDoesNotExist : ConfigLoadResult()
  data object FileHasNoContent : ConfigLoadResult()
  data object FileParseFailed : ConfigLoadResult()
}
