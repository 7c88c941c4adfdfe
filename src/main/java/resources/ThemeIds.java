package resources;

/**
 * Theme overlays of the account screens' dialogs.
 */
public final class ThemeIds {
    private ThemeIds() {
    }

    /** For Material alert dialog builders. */
    public static final int ALERT_DIALOG = R.style.ThemeOverlay_App_MaterialAlertDialog;
    public static final int confirmDialog = R.style.ThemeOverlay_App_MaterialAlertDialog;

    /** For the AppCompat alert dialog builder. */
    public static final int alertDialog = R.style.alertDialogStyle;
}
