package au.com.sollatra.basemodule

/** The base of the membership screens ([au.com.sollatra.membershipmodule.ui.BaseMembershipFragment]) under the name some callers import. */
typealias BaseMembershipFragment = au.com.sollatra.membershipmodule.ui.BaseMembershipFragment
