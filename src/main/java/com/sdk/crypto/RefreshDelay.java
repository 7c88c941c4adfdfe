/*
 * Holds two public ints, minDelay and maxDelay, with no check between them.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RefreshDelay {
    public int minDelay;

    public int maxDelay;
}
