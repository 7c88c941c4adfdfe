package au.com.sollatra.myaccountmodule.ui.greet;

/**
 * Hilt_GreetFragment casts the generated component to this type to inject a GreetFragment.
 */
public interface GreetFragmentInjector {
    void inject(GreetFragment greetFragment);
}
