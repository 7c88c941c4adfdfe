package app.ids;

/**
 * Ids of the data-binding variables of the membership (sign-in and profile) layouts. They extend
 * the app's shared numbering ([app.cache.BindingVariables]), so a name has one id everywhere;
 * the names only these layouts declare count on from there. The sign-in method button's binding
 * names its variables signInMethodViewData and presenter, which its adapter sets as viewModel and
 * callback: one variable each, so they share the id.
 */
public class BindingVariables extends app.cache.BindingVariables {
    public static final int ALL = _all;
    public static final int callback = 41;
    public static final int clickListener = 42;
    public static final int enterViewModel = 43;
    public static final int presenter = callback;
    public static final int primaryAction = 45;
    public static final int PrimaryAction = primaryAction;
    public static final int secondaryAction = 46;
    public static final int SecondaryAction = secondaryAction;
    public static final int signInMethodViewData = viewModel;
    public static final int signInViewModel = 48;
    public static final int viewState = 49;
    public static final int securityCodeData = 50;
    public static final int securityCodeViewModel = 51;
    public static final int selraNo = 52;
    public static final int signUpViewModel = 53;
}
