package au.com.sollatra.membershipmodule.ui.myProfile.smsverification;

/**
 * Hilt_SMSVerificationActivity casts the generated component to this type to inject the activity.
 */
public interface SMSVerificationActivityInjector {
  void inject(SMSVerificationActivity activity);
}
