/*
 * Names the sell screens' drawable resources: each field copies one generated R.drawable id whose
 * resource name is minolio_ followed by the field name in snake case. No two fields here share an
 * id. The class only holds constants and cannot be instantiated.
 */
package app.injection;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Drawable resources of the sell (MinoLio) screens.
 */
@Instrumented
public final class Drawables {
    /**
     * The only upper-case names here, PAYMENT_METHOD_BACKGROUND_SELECTED and _UNSELECTED, read two
     * distinct drawables.
     */
    public static final int PAYMENT_METHOD_BACKGROUND_SELECTED = R.drawable.minolio_payment_method_background_selected;
    public static final int PAYMENT_METHOD_BACKGROUND_UNSELECTED = R.drawable.minolio_payment_method_background_unselected;
    /**
     * borderDefault, borderError and borderSelected are three distinct drawables, one for each
     * state their suffix names.
     */
    public static final int borderDefault = R.drawable.minolio_border_default;
    public static final int borderError = R.drawable.minolio_border_error;
    public static final int borderSelected = R.drawable.minolio_border_selected;
    public static final int bullet = R.drawable.minolio_bullet;
    /**
     * firstItemBackground, middleItemBackground and lastItemBackground are three separate
     * drawables, named for the first, middle and last positions.
     */
    public static final int firstItemBackground = R.drawable.minolio_first_item_background;
    public static final int historySnapshot = R.drawable.minolio_history_snapshot;
    public static final int ic_ad_action = R.drawable.minolio_ic_ad_action;
    public static final int ic_pause_ad = R.drawable.minolio_ic_pause_ad;
    public static final int ic_popup = R.drawable.minolio_ic_popup;
    public static final int ic_resume_ad = R.drawable.minolio_ic_resume_ad;
    /**
     * iconChecked and iconUnchecked are two separate drawables.
     */
    public static final int iconChecked = R.drawable.minolio_icon_checked;
    public static final int iconUnchecked = R.drawable.minolio_icon_unchecked;
    public static final int image_placeholder = R.drawable.minolio_image_placeholder;
    /**
     * inputBackground, inputError and inputNormal are three distinct drawables, apart from the
     * input-with-unit backgrounds below.
     */
    public static final int inputBackground = R.drawable.minolio_input_background;
    public static final int inputError = R.drawable.minolio_input_error;
    public static final int inputNormal = R.drawable.minolio_input_normal;
    public static final int inputUnitLeftBackground = R.drawable.minolio_input_unit_left_background;
    public static final int inputUnitRightBackground = R.drawable.minolio_input_unit_right_background;
    public static final int inputWithUnitBackground = R.drawable.minolio_input_with_unit_background;
    public static final int lastItemBackground = R.drawable.minolio_last_item_background;
    public static final int middleItemBackground = R.drawable.minolio_middle_item_background;
    public static final int showcase = R.drawable.minolio_showcase;
    /**
     * statusComplete, statusError and statusPending are three distinct drawables.
     */
    public static final int statusComplete = R.drawable.minolio_status_complete;
    public static final int statusError = R.drawable.minolio_status_error;
    public static final int statusPending = R.drawable.minolio_status_pending;
    /**
     * Each of the two switch options has a normal and an error background, four drawables in all.
     */
    public static final int switchFirstOptionBackground = R.drawable.minolio_switch_first_option_background;
    public static final int switchFirstOptionErrorBackground = R.drawable.minolio_switch_first_option_error_background;
    public static final int switchSecondOptionBackground = R.drawable.minolio_switch_second_option_background;
    public static final int switchSecondOptionErrorBackground = R.drawable.minolio_switch_second_option_error_background;

    private Drawables() {
    }
}
