package res;

/**
 * View ids of the section layouts that the generated bindings look their views up by.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int headerContentLayout = R.id.headerContentLayout;
    public static final int headerInfoLayout = R.id.headerInfoLayout;
    public static final int headerMetaLayout = R.id.headerMetaLayout;
    public static final int sectionList = R.id.sectionList;
}
