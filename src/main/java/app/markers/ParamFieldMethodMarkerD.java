/*
 * Member-less marker for parameters, methods and fields, retained in class files by default.
 */
package app.markers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Instrumented
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ParamFieldMethodMarkerD {
}
