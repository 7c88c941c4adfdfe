package app.jalvoria;

/**
 * Menu resource ids for the garage screens.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static final int editDetailMyCar = R.menu.edit_detail_my_car;
    public static final int garageDetail = R.menu.garage_detail;
}
