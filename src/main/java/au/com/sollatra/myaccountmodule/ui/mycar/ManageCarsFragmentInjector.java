package au.com.sollatra.myaccountmodule.ui.mycar;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type; a mismatch throws ClassCastException.
 */
public interface ManageCarsFragmentInjector {
    void inject(ManageCarsFragment manageCarsFragment);
}
