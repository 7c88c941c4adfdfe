/*
 * Holds a single public int port and defines no methods.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DomainInfo {
    public int port;
}
