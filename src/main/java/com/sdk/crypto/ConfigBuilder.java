/*
 * Mutable holder for an int capacity and a char separator.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ConfigBuilder {
    public int capacity;

    public char separator;
}
