/*
 * Holds a single public int size and defines no methods.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TableSize {
    public int size;
}
