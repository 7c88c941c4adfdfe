/*
 * Plain mutable holder of two public char fields and five public int fields, with no methods.
 */
package com.sdk.crypto;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ParserContext {
    public char character;

    public char delimiter;

    public int lineNumber;

    public int columnNumber;

    public int depth;

    public int flags;

    public int length;
}
