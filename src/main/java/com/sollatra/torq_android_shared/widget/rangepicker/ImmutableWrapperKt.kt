/*
 * Extension that boxes any receiver, including null, into an ImmutableWrapper.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

fun <T> T.wrap(): ImmutableWrapper<T> = ImmutableWrapper(this)
