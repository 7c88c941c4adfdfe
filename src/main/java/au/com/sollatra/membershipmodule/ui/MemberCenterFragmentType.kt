/*
 * Names the three fragment kinds in the member center: session, sign-in and register.
 */
package au.com.sollatra.membershipmodule.ui

enum class MemberCenterFragmentType {SESSION_FRAGMENT, SIGN_IN_FRAGMENT, REGISTER_FRAGMENT}
