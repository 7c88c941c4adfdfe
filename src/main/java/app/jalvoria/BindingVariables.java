/*
 * Gives each data-binding variable name a fixed int id that generated bindings and setVariable
 * calls compare against; the class inherits the shared ids and adds its own as static constants,
 * so callers can read every name through this one class.
 */
package app.jalvoria;

/**
 * Ids of the data-binding variables these layouts declare. They extend the app's shared numbering
 * ([app.cache.BindingVariables]), so a name has one id everywhere; the names only these layouts
 * declare are numbered from 300 on.
 */
public class BindingVariables extends app.cache.BindingVariables {
    /**
     * The ids rise with the names in alphabetical order but skip some numbers (314, 317 and
     * others), so a new name needs a number that is unused both here and in the parent class.
     */
    public static final int accountState = 302;
    public static final int actionData = 303;
    public static final int actionListener = 304;
    public static final int alpha = 305;
    public static final int benefitGroupSection = 306;
    public static final int busy = 307;
    public static final int buttonModel = 308;
    public static final int clickHandler = 309;
    public static final int colesExpressSection = 310;
    public static final int collapsed = 311;
    public static final int editingFlag = 312;
    public static final int empty = 313;
    public static final int error = 315;
    public static final int expanded = 316;
    public static final int flag = 318;
    public static final int formGroupSection = 319;
    public static final int garageItems = 320;
    public static final int garageListener = 321;
    public static final int itemsGarage = 324;
    public static final int loading = 325;
    public static final int loadingFlag = 326;
    public static final int newsLetters = 327;
    public static final int preferenceItem = 330;
    /**
     * presenter takes its id from app.ids.BindingVariables rather than a number of its own, so it
     * matches that class wherever both are used.
     */
    public static final int presenter = app.ids.BindingVariables.presenter;
    public static final int profileSection = 331;
    public static final int refreshing = 332;
    public static final int review = 333;
    public static final int section = 336;
    public static final int showEmpty = 338;
    public static final int showLoading = 339;
    public static final int signOutSection = 340;
    public static final int tips = 341;
    public static final int value = 342;
    public static final int vehicle = 343;
    public static final int vehicles = 344;
    public static final int visible = 346;
}
