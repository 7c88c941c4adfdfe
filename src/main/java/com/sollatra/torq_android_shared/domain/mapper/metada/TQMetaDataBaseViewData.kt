/*
 * Serializable base class that stores only a mutable type string, kept private so subclasses
 * cannot read it.
 */
package com.sollatra.torq_android_shared.domain.mapper.metada

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class TQMetaDataBaseViewData(
        private var type: String?
) : Serializable
