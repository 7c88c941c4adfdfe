/*
 * Gives the membership screens named handles for their drawables: each field copies one generated
 * R.drawable id, and no two fields here share an id, so every name stands for a different image.
 */
package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Drawable resources of the membership (sign-in and profile) screens.
 */
@Instrumented
public final class DrawableIds {
    /**
     * EMAIL, FACEBOOK and GOOGLE read drawables of their own, separate from emailIcon and the
     * other resources ending in _icon below.
     */
    public static final int EMAIL = R.drawable.membership_email;
    public static final int FACEBOOK = R.drawable.membership_facebook;
    public static final int GOOGLE = R.drawable.membership_google;
    public static final int emailIcon = R.drawable.membership_email_icon;
    public static final int manageAdsIcon = R.drawable.membership_manage_ads_icon;
    public static final int memberIcon = R.drawable.membership_member_icon;
    public static final int messagesIcon = R.drawable.membership_messages_icon;
    public static final int notificationIcon = R.drawable.membership_notification_icon;
    public static final int phoneIcon = R.drawable.membership_phone_icon;
    public static final int profileIcon = R.drawable.membership_profile_icon;
    public static final int savedCarIcon = R.drawable.membership_saved_car_icon;
    public static final int savedSearchIcon = R.drawable.membership_saved_search_icon;
    public static final int signedInIcon = R.drawable.membership_signed_in_icon;
    public static final int signedOutIcon = R.drawable.membership_signed_out_icon;

    /**
     * Private, so the class cannot be instantiated from outside and serves only as a holder of its
     * constants.
     */
    private DrawableIds() {
    }
}
