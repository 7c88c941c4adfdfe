package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Styleable attribute ids used by the SDK.
 */
@Instrumented
public final class StyleableResourceIds
{
	public static final int noValue = 0;
	
	/**
	 * Single entry; final fixes the reference, not the array contents.
	 */
	public static final int[] styleableAttributes = new int[] { 2130968632 };
}
