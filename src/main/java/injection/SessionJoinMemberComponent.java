package injection;

import au.com.sollatra.buyingmodule.ui.membership.sessionJoin.SessionJoinMemberFragment;

public interface SessionJoinMemberComponent {
  /**
   * Fills the injected members of the given SessionJoinMemberFragment; Hilt_SessionJoinMemberFragment
   * casts its component to this on first attach.
   */
  void inject(SessionJoinMemberFragment sessionJoinMemberFragment);
}
