package au.com.sollatra.belloinboxmodule.ui;

/**
 * Hilt_ConversationEntryActivity casts the generated component to this type to inject the activity.
 */
public interface ConversationEntryActivityInjector {
  void inject(ConversationEntryActivity activity);
}
