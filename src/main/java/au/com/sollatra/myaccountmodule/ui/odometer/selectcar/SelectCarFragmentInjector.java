package au.com.sollatra.myaccountmodule.ui.odometer.selectcar;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type; a mismatch throws ClassCastException.
 */
public interface SelectCarFragmentInjector {
    void inject(SelectCarFragment selectCarFragment);
}
