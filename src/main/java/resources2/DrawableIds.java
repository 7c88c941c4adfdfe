/*
 * Holds two pairs of int constants; in each pair the _NEXT value is exactly one above its base,
 * for example 2131231269 and 2131231270.
 */
package resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DrawableIds {
    public static final int FIRST_DRAWABLE = 2131231269;

    public static final int FIRST_DRAWABLE_NEXT = 2131231270;

    public static final int SECOND_DRAWABLE = 2131231796;

    public static final int SECOND_DRAWABLE_NEXT = 2131231797;
}
