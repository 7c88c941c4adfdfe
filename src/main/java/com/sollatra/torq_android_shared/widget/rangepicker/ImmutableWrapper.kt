/*
 * Boxes any value in an @Immutable data class for Compose stability checks.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableWrapper<T>(val value: T)
