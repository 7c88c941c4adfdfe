package au.com.sollatra.myaccountmodule.ui.myaccount;

/**
 * Hilt_MyAccountFragment casts the generated component to this type to inject a MyAccountFragment.
 */
public interface MyAccountFragmentInjector {
    void inject(MyAccountFragment myAccountFragment);
}
