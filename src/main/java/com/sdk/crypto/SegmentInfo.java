/*
 * Holds three public ints, offset, length and version, without methods.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SegmentInfo {
    public int offset;

    public int length;

    public int version;
}
