package au.com.sollatra.myaccountmodule.ui.preferences;

/**
 * injectIfNeeded casts the result of K0() to this type; a mismatch throws ClassCastException.
 */
public interface UpdatePreferencesFragmentInjector {
    void inject(UpdatePreferencesFragment updatePreferencesFragment);
}
