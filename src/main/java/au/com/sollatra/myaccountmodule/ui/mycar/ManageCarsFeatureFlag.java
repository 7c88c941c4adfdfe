/*
 * Feature switch whose isEnabled check always returns true.
 */
package au.com.sollatra.myaccountmodule.ui.mycar;

public final class ManageCarsFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
