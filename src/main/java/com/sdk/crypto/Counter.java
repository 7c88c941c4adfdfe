/*
 * Mutable holder of two public ints, count and limit, without methods.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class Counter {
    public int count;

    public int limit;
}
