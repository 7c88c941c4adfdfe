/*
 * Names the membership screens' string resources: each field copies one generated R.string id
 * whose resource name is membership_ followed by the field name in snake case. Every field points
 * at a distinct string, so unlike the layout table no two names share an id. The class only holds
 * constants and cannot be instantiated.
 */
package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * String resources of the membership (sign-in and profile) screens.
 */
@Instrumented
public final class StringRes {
    /**
     * The only upper-case name here; its resource follows the same membership_ naming as the rest.
     */
    public static final int TWO_FACTOR_POSTER_RESEND = R.string.membership_two_factor_poster_resend;
    public static final int changeEmailTitle = R.string.membership_change_email_title;
    public static final int changesSavedPopUp = R.string.membership_changes_saved_pop_up;
    /**
     * editConfirmMessage, editConfirmNegative and editConfirmPositive are three separate resources
     * under one shared prefix.
     */
    public static final int editConfirmMessage = R.string.membership_edit_confirm_message;
    public static final int editConfirmNegative = R.string.membership_edit_confirm_negative;
    public static final int editConfirmPositive = R.string.membership_edit_confirm_positive;
    public static final int genericError = R.string.membership_generic_error;
    public static final int manageAdsSubtitle = R.string.membership_manage_ads_subtitle;
    public static final int manageAdsTitle = R.string.membership_manage_ads_title;
    public static final int messagesSubtitle = R.string.membership_messages_subtitle;
    public static final int messagesTitle = R.string.membership_messages_title;
    public static final int myProfilePostCode = R.string.membership_my_profile_post_code;
    public static final int notificationSubtitle = R.string.membership_notification_subtitle;
    public static final int notificationTitle = R.string.membership_notification_title;
    public static final int outlinedButtonText = R.string.membership_outlined_button_text;
    public static final int passwordsDoNotMatch = R.string.membership_passwords_do_not_match;
    public static final int phone_number_verified = R.string.membership_phone_number_verified;
    public static final int primaryButtonText = R.string.membership_primary_button_text;
    /**
     * resendCountdownFormat, resendTextWithTime and resend_code_countdown are three separate
     * strings despite their alike names; each has its own id.
     */
    public static final int resendCountdownFormat = R.string.membership_resend_countdown_format;
    public static final int resendTextWithTime = R.string.membership_resend_text_with_time;
    public static final int resend_code_countdown = R.string.membership_resend_code_countdown;
    public static final int savedCarSubtitle = R.string.membership_saved_car_subtitle;
    public static final int savedCarTitle = R.string.membership_saved_car_title;
    /**
     * The savedCarsEmpty and savedSearchesEmpty strings are resources apart from savedCarTitle,
     * savedCarSubtitle and the saved search title and subtitle.
     */
    public static final int savedCarsEmptySubtitle = R.string.membership_saved_cars_empty_subtitle;
    public static final int savedCarsEmptyTitle = R.string.membership_saved_cars_empty_title;
    public static final int savedSearchesEmptySubtitle = R.string.membership_saved_searches_empty_subtitle;
    public static final int savedSearchesEmptyTitle = R.string.membership_saved_searches_empty_title;
    public static final int savedSearchSubtitle = R.string.membership_saved_search_subtitle;
    public static final int savedSearchTitle = R.string.membership_saved_search_title;
    /**
     * validation_error is a string of its own, separate from genericError.
     */
    public static final int validation_error = R.string.membership_validation_error;
    public static final int verifyEmailTitle = R.string.membership_verify_email_title;
    public static final int verify_button = R.string.membership_verify_button;
    public static final int verify_phone_number_title = R.string.membership_verify_phone_number_title;

    private StringRes() {
    }
}
