package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Resource id used by the SDK.
 */
@Instrumented
public final class DrawableResourceIds
{
	/**
	 * Compile-time constant copied into callers; they must be recompiled when it changes.
	 */
	public static final int drawableId = 2131231956;
}
