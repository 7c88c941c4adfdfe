/*
 * Declares three int constants; being compile-time constants, their values are copied into any
 * code that references them.
 */
package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Resource ids used by the SDK.
 */
@Instrumented
public final class LayoutResourceIds
{
	public static final int firstLayoutId = 2131165491;
	public static final int secondLayoutId = 2131166288;
	public static final int thirdLayoutId = 2131166289;
}
