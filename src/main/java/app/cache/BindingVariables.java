/*
 * Holds the integer ids that data-binding code uses when it sets a layout variable or reports a
 * changed property. Each is a static final int set from a literal, so Java callers inline the
 * value at compile time and need a rebuild when it changes. BR and AppResources.BindingVariables
 * extend this class, so their names reach the same values.
 */
package app.cache;

/**
 * Ids of the data-binding variables the layouts declare, numbered as the data-binding compiler
 * numbers them: 0 stands for "all properties", the rest count up in name order.
 */
public class BindingVariables {
    public static final int _all = 0;
    /**
     * all copies _all, so a check against either name matches the same value, 0.
     */
    public static final int all = _all;
    public static final int adViewData = 1;
    public static final int badgeList = 2;
    public static final int badges = 3;
    public static final int bulletedListPresenter = 4;
    public static final int bulletedListViewModel = 5;
    public static final int callbacks = 6;
    public static final int caption = 7;
    public static final int color = 8;
    public static final int count = 9;
    public static final int detailViewModel = 10;
    public static final int draveDex = 11;
    public static final int draviBex = 12;
    public static final int enabled = 13;
    public static final int footer = 14;
    public static final int header = 15;
    public static final int headingData = 16;
    public static final int heroViewModel = 17;
    public static final int item = 18;
    public static final int itemViewData = 19;
    public static final int keyValue = 20;
    public static final int label = 21;
    public static final int listener = 22;
    public static final int membershipDriverViewModel = 23;
    public static final int pricingData = 24;
    public static final int pridaLixViewModel = 25;
    public static final int promptData = 26;
    public static final int reportAdViewModel = 27;
    public static final int safetyRating = 28;
    public static final int sectionData = 29;
    public static final int selleVio = 30;
    public static final int selvoZoViewModel = 31;
    public static final int specDataVariants = 32;
    public static final int specialOfferViewModel = 33;
    public static final int statusModel = 34;
    public static final int stockCountButton = 35;
    public static final int tab = 36;
    public static final int talroVik = 37;
    public static final int thankYouViewModel = 38;
    public static final int viewData = 39;
    public static final int viewModel = 40;
    /**
     * From here the numbers keep rising by one after viewModel's 40, so apart from all, each id is
     * distinct. A duplicate would let one variable's id match another's.
     */
    public static final int data = 41;
    public static final int highRange = 42;
    public static final int itemData = 43;
    public static final int lowRange = 44;
    public static final int quameTor = 45;
    public static final int adView = 46;
    public static final int cardViewData = 47;
    public static final int contactSellerDealerViewModel = 48;
    public static final int field = 49;
    public static final int mediaInfo = 50;
    public static final int mediaViewModel = 51;
    public static final int presenter = 52;
    public static final int ratingViewModel = 53;
    public static final int title = 54;
    public static final int viewModelProperty = 55;
    public static final int visibleFlag = 56;
    public static final int contentItem = 57;
    public static final int dialogState = 58;
    public static final int kind = 59;
    public static final int pageData = 60;
    /**
     * priceChangeHistory has the highest id, 61, so a new variable takes 62.
     */
    public static final int priceChangeHistory = 61;
}
