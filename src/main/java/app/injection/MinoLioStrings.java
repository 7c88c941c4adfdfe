/*
 * Names the sell screens' string resources: each field copies one generated R.string id, mostly
 * named minolio_ followed by the field name in snake case. No two fields share an id. The class
 * only holds constants and cannot be instantiated.
 */
package app.injection;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * String resources of the sell (MinoLio) screens.
 */
@Instrumented
public final class MinoLioStrings {
    /**
     * BACK, PROMO_CODE_SUCCESS and SMART_VALUATION_SELECTED are the only upper-case names; their
     * resources follow the same minolio_ naming.
     */
    public static final int BACK = R.string.minolio_back;
    public static final int PROMO_CODE_SUCCESS = R.string.minolio_promo_code_success;
    public static final int SMART_VALUATION_SELECTED = R.string.minolio_smart_valuation_selected;
    public static final int bankDepositDescription = R.string.minolio_bank_deposit_description;
    /**
     * cityRegionFormat and suburbStateFormat are two separate format strings.
     */
    public static final int cityRegionFormat = R.string.minolio_city_region_format;
    public static final int defaultError = R.string.minolio_default_error;
    public static final int htmlLink = R.string.minolio_html_link;
    public static final int mappingErrorMessage = R.string.minolio_mapping_error_message;
    public static final int mediaActionsTitle = R.string.minolio_media_actions_title;
    /**
     * These two names already carry the prefix; their resources are the all-lowercase
     * minolio_textaddetails and minolio_textviewaddetails, with the prefix not doubled.
     */
    public static final int minolio_textAdDetails = R.string.minolio_textaddetails;
    public static final int minolio_textViewAdDetails = R.string.minolio_textviewaddetails;
    public static final int nextButtonTitle = R.string.minolio_next_button_title;
    public static final int noVideo = R.string.minolio_no_video;
    public static final int offsiteDescription = R.string.minolio_offsite_description;
    public static final int payment_app_link_error = R.string.minolio_payment_app_link_error;
    /**
     * processing, processingUpload, uploading and uploadFailed are four distinct strings.
     */
    public static final int processing = R.string.minolio_processing;
    public static final int processingUpload = R.string.minolio_processing_upload;
    public static final int sellMyVehicleMarketingText = R.string.minolio_sell_my_vehicle_marketing_text;
    public static final int suburbStateFormat = R.string.minolio_suburb_state_format;
    public static final int uploadFailed = R.string.minolio_upload_failed;
    public static final int uploading = R.string.minolio_uploading;
    public static final int upsellDescription = R.string.minolio_upsell_description;
    /**
     * videoSpecError, videoSpecsMissing and videoSpecsNotFound are three distinct resources
     * despite their close names, and videoSplitError is a fourth.
     */
    public static final int videoSpecError = R.string.minolio_video_spec_error;
    public static final int videoSpecsMissing = R.string.minolio_video_specs_missing;
    public static final int videoSpecsNotFound = R.string.minolio_video_specs_not_found;
    public static final int videoSplitError = R.string.minolio_video_split_error;
    public static final int videoTooLong = R.string.minolio_video_too_long;

    private MinoLioStrings() {
    }
}
