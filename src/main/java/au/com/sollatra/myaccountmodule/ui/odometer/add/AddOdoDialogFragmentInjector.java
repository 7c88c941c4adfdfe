package au.com.sollatra.myaccountmodule.ui.odometer.add;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type; a mismatch throws ClassCastException.
 */
public interface AddOdoDialogFragmentInjector {
    void inject(AddOdoDialogFragment addOdoDialogFragment);
}
