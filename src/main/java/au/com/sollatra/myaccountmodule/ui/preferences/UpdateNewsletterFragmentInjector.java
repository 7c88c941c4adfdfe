package au.com.sollatra.myaccountmodule.ui.preferences;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type; a mismatch throws ClassCastException.
 */
public interface UpdateNewsletterFragmentInjector {
    void inject(UpdateNewsletterFragment updateNewsletterFragment);
}
