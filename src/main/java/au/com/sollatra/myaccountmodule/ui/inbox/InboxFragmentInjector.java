package au.com.sollatra.myaccountmodule.ui.inbox;

/**
 * Hilt_MyInboxFragment casts the generated component to this type to inject a MyInboxFragment.
 */
public interface InboxFragmentInjector {
    void inject(MyInboxFragment myInboxFragment);
}
