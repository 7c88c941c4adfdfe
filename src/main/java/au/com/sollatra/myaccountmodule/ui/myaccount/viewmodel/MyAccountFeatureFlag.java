/*
 * Feature switch whose isEnabled check always returns true.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel;

public final class MyAccountFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
