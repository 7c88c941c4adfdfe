/*
 * Maps the names the membership screens use for their layouts onto generated R.layout ids. One
 * layout often answers to three names: an upper-case constant plus one or more camel-case or
 * snake-case aliases. Every alias holds the very same int as its counterpart, so any of them
 * inflates or binds the same layout, and an id comparison cannot tell which name was used. What a
 * name resolves to is set by its initializer, which need not match the name. The class only holds
 * constants and cannot be instantiated.
 */
package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Layout resources of the membership (sign-in and profile) screens. Where a screen is bound
 * through data binding, two names may stand for one layout.
 */
@Instrumented
public final class LayoutIds {
    /**
     * From here to ITEM_TWO_FACTOR_PROFILE each constant names a distinct layout after its own
     * resource name; most names below that reuse one of these ids.
     */
    public static final int BUTTON_ITEM = R.layout.button_item;
    public static final int FRAGMENT_CHANGE_EMAIL = R.layout.fragment_change_email;
    public static final int FRAGMENT_CHANGE_NEW_PASSWORD = R.layout.fragment_change_new_password;
    public static final int FRAGMENT_CONFIRM_PASSWORD = R.layout.fragment_confirm_password;
    public static final int FRAGMENT_EMAIL = R.layout.fragment_email;
    public static final int FRAGMENT_ENTER = R.layout.fragment_enter;
    public static final int FRAGMENT_GLOBAL_PROFILE_VIEW = R.layout.fragment_global_profile_view;
    public static final int FRAGMENT_ICON_BUTTON_VIEW_COMPONENT = R.layout.fragment_icon_button_view_component;
    public static final int FRAGMENT_PASSWORD = R.layout.fragment_password;
    public static final int FRAGMENT_PHONE_NUMBER = R.layout.fragment_phone_number;
    public static final int FRAGMENT_POST_CODE = R.layout.fragment_post_code;
    public static final int FRAGMENT_RESET_PASSWORD = R.layout.fragment_reset_password;
    public static final int FRAGMENT_RESET_PASSWORD_METHODS = R.layout.fragment_reset_password_methods;
    public static final int FRAGMENT_SECURITY_CODE = R.layout.fragment_security_code;
    public static final int FRAGMENT_SIGN_UP = R.layout.fragment_sign_up;
    public static final int FRAGMENT_TWO_FACTOR_SECURITY_CODE = R.layout.fragment_two_factor_security_code;
    public static final int FRAGMENT_VERIFY_EMAIL = R.layout.fragment_verify_email;
    public static final int FRAGMENT_VERIFY_PHONE_NUMBER = R.layout.fragment_verify_phone_number;
    public static final int ITEM_METHOD_TWO_FACTOR_PROFILE = R.layout.item_method_two_factor_profile;
    public static final int ITEM_PRIVACY_PROFILE = R.layout.item_privacy_profile;
    public static final int ITEM_PROFILE_VIEW = R.layout.item_profile_view;
    public static final int ITEM_TITLE_PROFILE = R.layout.item_title_profile;
    public static final int ITEM_TWO_FACTOR_PROFILE = R.layout.item_two_factor_profile;
    /**
     * Upper-case aliases: SIGN_IN_PASSWORD equals FRAGMENT_PASSWORD, and TWO_FACTOR equals
     * FRAGMENT_TWO_FACTOR_SECURITY_CODE.
     */
    public static final int SIGN_IN_PASSWORD = R.layout.fragment_password;
    public static final int TWO_FACTOR = R.layout.fragment_two_factor_security_code;
    /**
     * baseLayout is the reset-password methods layout, the same id as
     * FRAGMENT_RESET_PASSWORD_METHODS.
     */
    public static final int baseLayout = R.layout.fragment_reset_password_methods;
    public static final int changeEmailFragment = R.layout.fragment_change_email;
    public static final int changePassword = R.layout.fragment_change_new_password;
    /**
     * containerLayout, joinCenterLayout and loginMessage are the only names whose layouts have no
     * upper-case constant in this class.
     */
    public static final int containerLayout = R.layout.activity_global_membership;
    /**
     * emailProfile is fragment_change_email, while emailProfileFragment is fragment_verify_email;
     * the two names point at different layouts.
     */
    public static final int emailProfile = R.layout.fragment_change_email;
    public static final int emailProfileFragment = R.layout.fragment_verify_email;
    public static final int enter = R.layout.fragment_enter;
    public static final int enterDordaDor = R.layout.fragment_password;
    /**
     * fragment_verify_phone_code reads fragment_verify_phone_number, the same id as
     * FRAGMENT_VERIFY_PHONE_NUMBER, not a layout of its own name.
     */
    public static final int fragment_verify_phone_code = R.layout.fragment_verify_phone_number;
    public static final int globalProfile = R.layout.fragment_global_profile_view;
    public static final int iconRow = R.layout.item_method_two_factor_profile;
    public static final int joinCenterLayout = R.layout.membership_join_center;
    public static final int loginMessage = R.layout.membership_login_message;
    public static final int postCode = R.layout.fragment_post_code;
    /**
     * profileEmail resolves to the confirm-password layout, not to either of the email layouts.
     */
    public static final int profileEmail = R.layout.fragment_confirm_password;
    /**
     * profileTwoFactor is the verify-phone-number layout, one id with fragment_verify_phone_code,
     * and not the layout twoFactor names.
     */
    public static final int profileTwoFactor = R.layout.fragment_verify_phone_number;
    /**
     * resetPassword is fragment_change_new_password, one id with changePassword, and differs from
     * FRAGMENT_RESET_PASSWORD.
     */
    public static final int resetPassword = R.layout.fragment_change_new_password;
    public static final int resetPasswordMethodButton = R.layout.fragment_icon_button_view_component;
    /**
     * securityCode and securityCodeLayout both hold FRAGMENT_SECURITY_CODE's id.
     */
    public static final int securityCode = R.layout.fragment_security_code;
    public static final int securityCodeLayout = R.layout.fragment_security_code;
    public static final int signInEmail = R.layout.fragment_email;
    public static final int signInMethodButton = R.layout.button_item;
    /**
     * signUp and signUpForm both hold FRAGMENT_SIGN_UP's id.
     */
    public static final int signUp = R.layout.fragment_sign_up;
    public static final int signUpForm = R.layout.fragment_sign_up;
    /**
     * sign_in_fragment is the phone number layout, FRAGMENT_PHONE_NUMBER.
     */
    public static final int sign_in_fragment = R.layout.fragment_phone_number;
    /**
     * spinnerForm, switchMaterialRow and switchRow are the profile view, two-factor and privacy
     * item layouts.
     */
    public static final int spinnerForm = R.layout.item_profile_view;
    public static final int switchMaterialRow = R.layout.item_two_factor_profile;
    public static final int switchRow = R.layout.item_privacy_profile;
    public static final int titleText = R.layout.item_title_profile;
    public static final int twoFactor = R.layout.fragment_two_factor_security_code;

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private LayoutIds() {
    }
}
