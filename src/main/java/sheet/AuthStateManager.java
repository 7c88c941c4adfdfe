package sheet;

/**
 * View ids of the bottom sheet dialog's frame, as the enquiry sheets look it up to expand it.
 */
public final class AuthStateManager {
    private AuthStateManager() {
    }

    public static final int bottomSheetContainer = R.id.design_bottom_sheet;
}
