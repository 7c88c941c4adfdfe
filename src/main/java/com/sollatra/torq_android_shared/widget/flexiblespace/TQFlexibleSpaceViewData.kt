/*
 * Marks a flexible-space widget that carries only a type, which has no default.
 */
package com.sollatra.torq_android_shared.widget.flexiblespace

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFlexibleSpaceViewData(override val type: String?) : TQTypeBase(type)
