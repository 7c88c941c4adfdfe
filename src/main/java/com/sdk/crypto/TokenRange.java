/*
 * Holds two public chars and two public ints, start and end, with no validation.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TokenRange {
    public char delimiter;

    public int start;

    public char escape;

    public int end;
}
