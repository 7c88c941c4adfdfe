/*
 * Collects the string resource ids the account screens show, each field named exactly as its
 * resource, so the text itself lives in the string resources and can be translated there without
 * touching callers.
 */
package app.jalvoria;

/**
 * String resource ids for the account screens.
 */
public final class StringIds {
    /**
     * Private and empty, so the class is never created and holds only its static ids.
     */
    private StringIds() {
    }

    /**
     * Like every R id, the value is fixed when the app is built and can differ between builds, so
     * it must not be saved or sent anywhere.
     */
    public static final int alertOk = R.string.alertOk;
    /**
     * cancel, cancelButton and cancelButtonText are three separate strings, as are confirm and
     * confirmButtonText, and alertOk and positiveButton, so editing one label leaves the others as
     * they were.
     */
    public static final int cancel = R.string.cancel;
    public static final int cancelButton = R.string.cancelButton;
    public static final int cancelButtonText = R.string.cancelButtonText;
    public static final int confirm = R.string.confirm;
    public static final int confirmButtonText = R.string.confirmButtonText;
    public static final int contactTitle = R.string.contactTitle;
    public static final int defaultChannels = R.string.defaultChannels;
    public static final int garageOdometerAction = R.string.garageOdometerAction;
    public static final int garageTitle = R.string.garageTitle;
    public static final int hmcMessage = R.string.hmcMessage;
    public static final int hmcTitle = R.string.hmcTitle;
    public static final int invalidForm = R.string.invalidForm;
    public static final int menuEdit = R.string.menuEdit;
    public static final int menuRemove = R.string.menuRemove;
    public static final int menuSetPrimary = R.string.menuSetPrimary;
    /**
     * The snake_case names mirror resources named that way; a field must keep its resource's exact
     * name, since a renamed resource no longer compiles here.
     */
    public static final int newsletter_empty = R.string.newsletter_empty;
    public static final int newsletter_title = R.string.newsletter_title;
    public static final int newsletter_updated = R.string.newsletter_updated;
    public static final int odometerUpdated = R.string.odometerUpdated;
    public static final int odometer_label = R.string.odometer_label;
    public static final int positiveButton = R.string.positiveButton;
    public static final int preferencesTitle = R.string.preferencesTitle;
    public static final int preferencesUpdated = R.string.preferencesUpdated;
    public static final int questionnaire_button_title = R.string.questionnaire_button_title;
    public static final int removeCarConfirm = R.string.removeCarConfirm;
    public static final int removeCarMessage = R.string.removeCarMessage;
    public static final int removeCarTitle = R.string.removeCarTitle;
    public static final int removeSuccess = R.string.removeSuccess;
    public static final int settings_title = R.string.settings_title;
    public static final int signOutConfirmationText = R.string.signOutConfirmationText;
    public static final int successMessage = R.string.successMessage;
    public static final int surveyErrorMessage = R.string.surveyErrorMessage;
    public static final int validationError = R.string.validationError;
    public static final int vehicleRemoved = R.string.vehicleRemoved;
}
