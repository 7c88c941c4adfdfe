package au.com.sollatra.myaccountmodule.ui.onboarding;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type; a mismatch throws ClassCastException.
 */
public interface MyAccountOnBoardingFragmentInjector {
    void inject(MyAccountOnBoardingFragment myAccountOnBoardingFragment);
}
