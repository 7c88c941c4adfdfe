/*
 * Callback through which a config source hands over a newly built FuseConfig.
 */
package com.jalsalin.mobile.shared.config

import app.ads.config.FuseConfig

interface ConfigListener {

    fun onConfigChanged(config: FuseConfig)
}
