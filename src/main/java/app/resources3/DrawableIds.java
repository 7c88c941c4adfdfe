package app.resources3;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Holds two drawable resource ids as compile-time int constants.
 */
@Instrumented
public final class DrawableIds {

  public static final int primaryDrawableId = 2131231245;
  
  public static final int secondaryDrawableId = 2131231938;

    // Named ids the screens read; they are looked up in the resource table, not pinned.
    public static final int placeholder = R.drawable.placeholder;
}
