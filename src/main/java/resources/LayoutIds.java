package resources;

/**
 * Layouts of the buying screens: the web view activity (its root is the tab container), the
 * select-stock results screen and the editorial sort sheet.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activityWebView = R.layout.activity_web_view;
    public static final int select_stock_layout = R.layout.select_stock_layout;
    public static final int sort_editorial = R.layout.sort_editorial;
}
