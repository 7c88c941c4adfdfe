package app.cache;

import app.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AttrResources {
  /**
   * It is assigned in the static block rather than at declaration, so it is not a compile-time
   * constant and cannot be a switch case label.
   */
  public static final int attrId;

  /** The fade the car images of a list run when their image has loaded. */
  public static final int carImageCarImageListTransitionAnimation = R.anim.car_image_list_transition;
  
  static {
      attrId = 2130771980;
  }
}
