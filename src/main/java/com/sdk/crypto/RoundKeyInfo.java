/*
 * Holds one public int, keyCount, and defines no behaviour.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RoundKeyInfo {
    public int keyCount;
}
