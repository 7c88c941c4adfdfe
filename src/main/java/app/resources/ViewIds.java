package app.resources;

/**
 * View ids of the sheet dialogs.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int bottomSheet = R.id.design_bottom_sheet;
}
