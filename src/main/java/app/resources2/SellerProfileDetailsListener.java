/*
 * One int constant named after its own value in hexadecimal.
 */
package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellerProfileDetailsListener {
    public static final int ID_7F05000C = 2131034124;
}
