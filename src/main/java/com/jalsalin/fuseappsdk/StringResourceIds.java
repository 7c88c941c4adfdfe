package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Resource ids used by the SDK.
 */
@Instrumented
public final class StringResourceIds
{
	/**
	 * Compile-time constants are copied into callers, so callers must be recompiled when they
	 * change.
	 */
	public static final int firstStringId = 2131112293;
	public static final int secondStringId = 2131113033;
}
