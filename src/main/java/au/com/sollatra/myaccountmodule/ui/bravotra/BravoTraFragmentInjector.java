package au.com.sollatra.myaccountmodule.ui.bravotra;

/**
 * Injection entry point of BravoTraFragment in the generated component.
 */
public interface BravoTraFragmentInjector {
    void inject(BravoTraFragment bravoTraFragment);
}
