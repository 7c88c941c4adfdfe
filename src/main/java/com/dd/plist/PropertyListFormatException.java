/*
 * Checked exception that only passes its message string to Exception.
 */
package com.dd.plist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PropertyListFormatException extends Exception {
    public PropertyListFormatException(String msg) {
        super(msg);
    }
}
