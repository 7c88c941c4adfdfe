package app.resources;

/**
 * View ids of the bottom sheet dialog's frame.
 */
public final class SheetResourceIds {
    private SheetResourceIds() {
    }

    public static final int bottomSheet = R.id.design_bottom_sheet;
}
