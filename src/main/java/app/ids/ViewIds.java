/*
 * Maps names to int view ids in two forms: 126 fixed literals under letter-based names, and named
 * fields that each copy the R.id entry of the same name from au.com.sollatra.globalapp.R. Every
 * field is static final and nothing else is held, so reading a field is the whole use. The
 * literals are compile-time constants that javac copies into each reading class, so an edited
 * literal reaches those readers only once they are recompiled. The named fields follow the
 * generated R class instead, and renaming an id in the resources stops this file compiling until
 * the matching field is changed.
 */
package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * No constructor is declared and no instance member exists; callers read ViewIds.name directly.
 */
@Instrumented
public final class ViewIds {
    /**
     * The 26 plain uppercase names run from viewIdA to viewIdZ with values that rise at each step,
     * from 2131362743 here to 2131363733. Nothing in this class links a literal to a layout, so
     * the number only changes when this line is edited.
     */
    public static final int viewIdA = 2131362743;
    /**
     * Each 0 field is its own literal, not a fixed offset from its letter: viewIdA0 minus viewIdA
     * is 2131364112 - 2131362743 = 1369, while viewIdB0 minus viewIdB is 2131364116 - 2131362744 =
     * 1372.
     */
    public static final int viewIdA0 = 2131364112;
    /**
     * Some neighbours are consecutive, with viewIdB, viewIdC and viewIdD at viewIdA plus 1, 2 and
     * 3, but viewIdE jumps to 2131362761, 15 above viewIdD, so no value can be worked out from its
     * letter.
     */
    public static final int viewIdB = 2131362744;
    public static final int viewIdB0 = 2131364116;
    public static final int viewIdC = 2131362745;
    public static final int viewIdC0 = 2131364130;
    public static final int viewIdD = 2131362746;
    public static final int viewIdD0 = 2131364243;
    public static final int viewIdE = 2131362761;
    public static final int viewIdE0 = 2131364244;
    public static final int viewIdF = 2131362763;
    public static final int viewIdF0 = 2131364247;
    public static final int viewIdG = 2131362808;
    public static final int viewIdG0 = 2131364249;
    public static final int viewIdH = 2131362935;
    public static final int viewIdH0 = 2131364358;
    public static final int viewIdI = 2131362936;
    public static final int viewIdI0 = 2131364361;
    public static final int viewIdJ = 2131362938;
    public static final int viewIdJ0 = 2131364362;
    /**
     * Gaps widen further on: viewIdK is 2131363099, 161 above viewIdJ at 2131362938.
     */
    public static final int viewIdK = 2131363099;
    /**
     * The uppercase 0 run also rises at each letter, from 2131364112 at viewIdA0; here viewIdK0 is
     * 2131364364, two above viewIdJ0.
     */
    public static final int viewIdK0 = 2131364364;
    public static final int viewIdL = 2131363105;
    public static final int viewIdL0 = 2131364365;
    public static final int viewIdM = 2131363116;
    public static final int viewIdM0 = 2131364370;
    public static final int viewIdN = 2131363242;
    public static final int viewIdN0 = 2131364374;
    public static final int viewIdO = 2131363272;
    public static final int viewIdO0 = 2131364379;
    public static final int viewIdP = 2131363278;
    public static final int viewIdP0 = 2131364382;
    public static final int viewIdQ = 2131363359;
    public static final int viewIdQ0 = 2131364383;
    public static final int viewIdR = 2131363367;
    public static final int viewIdR0 = 2131364389;
    public static final int viewIdS = 2131363389;
    public static final int viewIdS0 = 2131364392;
    public static final int viewIdT = 2131363391;
    public static final int viewIdT0 = 2131364396;
    public static final int viewIdU = 2131363400;
    public static final int viewIdU0 = 2131364397;
    public static final int viewIdV = 2131363403;
    public static final int viewIdV0 = 2131364417;
    public static final int viewIdW = 2131363411;
    public static final int viewIdW0 = 2131364525;
    public static final int viewIdX = 2131363706;
    public static final int viewIdX0 = 2131364526;
    public static final int viewIdY = 2131363732;
    public static final int viewIdY0 = 2131364528;
    /**
     * viewIdZ ends the plain uppercase run at 2131363733; the next larger literal in the class is
     * viewIdLowerA0 at 2131363804, 71 higher.
     */
    public static final int viewIdZ = 2131363733;
    /**
     * viewIdZ0 ends the uppercase 0 run at 2131364530, one below viewIdLowerA1.
     */
    public static final int viewIdZ0 = 2131364530;
    /**
     * The plain lowercase run starts here with the smallest literal in the class, 2131361952, and
     * ends at viewIdLowerZ, 2131362742, one below viewIdA; so every plain lowercase value is below
     * every plain uppercase one.
     */
    public static final int viewIdLowerA = 2131361952;
    /**
     * The lowercase 0 run falls between the plain uppercase and uppercase 0 runs: it starts at
     * 2131363804, above viewIdZ, and ends at viewIdLowerZ0, 2131364111, one below viewIdA0.
     */
    public static final int viewIdLowerA0 = 2131363804;
    /**
     * The 1 suffix begins at 2131364531, one above viewIdZ0, and rises to viewIdLowerV1 at
     * 2131364911, the largest literal in the class.
     */
    public static final int viewIdLowerA1 = 2131364531;
    /**
     * Each lowercase letter's three fields are unrelated literals; for b they are 2131362115,
     * 2131363805 and 2131364532.
     */
    public static final int viewIdLowerB = 2131362115;
    public static final int viewIdLowerB0 = 2131363805;
    public static final int viewIdLowerB1 = 2131364532;
    public static final int viewIdLowerC = 2131362119;
    public static final int viewIdLowerC0 = 2131363806;
    public static final int viewIdLowerC1 = 2131364542;
    public static final int viewIdLowerD = 2131362132;
    public static final int viewIdLowerD0 = 2131363822;
    public static final int viewIdLowerD1 = 2131364546;
    public static final int viewIdLowerE = 2131362262;
    public static final int viewIdLowerE0 = 2131363835;
    public static final int viewIdLowerE1 = 2131364547;
    public static final int viewIdLowerF = 2131362275;
    public static final int viewIdLowerF0 = 2131363836;
    public static final int viewIdLowerF1 = 2131364676;
    public static final int viewIdLowerG = 2131362310;
    public static final int viewIdLowerG0 = 2131363838;
    public static final int viewIdLowerG1 = 2131364677;
    public static final int viewIdLowerH = 2131362312;
    public static final int viewIdLowerH0 = 2131363900;
    public static final int viewIdLowerH1 = 2131364683;
    public static final int viewIdLowerI = 2131362347;
    public static final int viewIdLowerI0 = 2131363901;
    public static final int viewIdLowerI1 = 2131364685;
    public static final int viewIdLowerJ = 2131362352;
    public static final int viewIdLowerJ0 = 2131363902;
    public static final int viewIdLowerJ1 = 2131364687;
    public static final int viewIdLowerK = 2131362358;
    public static final int viewIdLowerK0 = 2131363905;
    public static final int viewIdLowerK1 = 2131364688;
    public static final int viewIdLowerL = 2131362374;
    public static final int viewIdLowerL0 = 2131363906;
    public static final int viewIdLowerL1 = 2131364690;
    public static final int viewIdLowerM = 2131362397;
    public static final int viewIdLowerM0 = 2131363907;
    public static final int viewIdLowerM1 = 2131364693;
    public static final int viewIdLowerN = 2131362398;
    public static final int viewIdLowerN0 = 2131363911;
    public static final int viewIdLowerN1 = 2131364705;
    public static final int viewIdLowerO = 2131362411;
    public static final int viewIdLowerO0 = 2131363913;
    public static final int viewIdLowerO1 = 2131364706;
    public static final int viewIdLowerP = 2131362429;
    public static final int viewIdLowerP0 = 2131363915;
    public static final int viewIdLowerP1 = 2131364725;
    public static final int viewIdLowerQ = 2131362446;
    public static final int viewIdLowerQ0 = 2131363918;
    public static final int viewIdLowerQ1 = 2131364726;
    public static final int viewIdLowerR = 2131362447;
    public static final int viewIdLowerR0 = 2131363919;
    public static final int viewIdLowerR1 = 2131364846;
    public static final int viewIdLowerS = 2131362535;
    public static final int viewIdLowerS0 = 2131363920;
    public static final int viewIdLowerS1 = 2131364847;
    public static final int viewIdLowerT = 2131362620;
    public static final int viewIdLowerT0 = 2131363921;
    public static final int viewIdLowerT1 = 2131364858;
    public static final int viewIdLowerU = 2131362621;
    public static final int viewIdLowerU0 = 2131363967;
    public static final int viewIdLowerU1 = 2131364894;
    public static final int viewIdLowerV = 2131362661;
    public static final int viewIdLowerV0 = 2131364015;
    /**
     * viewIdLowerV1 is the last field with the 1 suffix: only a to v have one, 22 fields in all.
     */
    public static final int viewIdLowerV1 = 2131364911;
    /**
     * From w onward the lowercase letters stop at the 0 suffix; viewIdLowerW1 to viewIdLowerZ1 are
     * not declared, so a reference to one fails to compile.
     */
    public static final int viewIdLowerW = 2131362662;
    public static final int viewIdLowerW0 = 2131364069;
    public static final int viewIdLowerX = 2131362722;
    public static final int viewIdLowerX0 = 2131364090;
    public static final int viewIdLowerY = 2131362741;
    public static final int viewIdLowerY0 = 2131364091;
    public static final int viewIdLowerZ = 2131362742;
    /**
     * Read in the order plain lowercase, plain uppercase, lowercase 0, uppercase 0, lowercase 1,
     * the 126 literals rise strictly, so no two of them share a value.
     */
    public static final int viewIdLowerZ0 = 2131364111;

    /*
     * Named ids of the sign-in and profile layouts, read by the bindings in app.databinding3.
     */
    public static final int actionText = R.id.actionText;
    /**
     * appBar and the fields after it each copy the R.id entry with the identical name, so their
     * values come from the resource build of au.com.sollatra.globalapp and can differ between
     * builds without any edit here.
     */
    public static final int appBar = R.id.appBar;
    public static final int bodyText = R.id.bodyText;
    /**
     * codeInput and codeInputLayout, like the confirmPassword, email and password pairs, are two
     * distinct R.id names and so two distinct ids; securityCodeInputLayout has no matching
     * securityCodeInput field here.
     */
    public static final int codeInput = R.id.codeInput;
    public static final int codeInputLayout = R.id.codeInputLayout;
    public static final int confirmPasswordInput = R.id.confirmPasswordInput;
    public static final int confirmPasswordInputLayout = R.id.confirmPasswordInputLayout;
    /** The frame the membership activities show their screens in (LayoutIds.containerLayout). */
    public static final int container = R.id.container;
    public static final int contentLayout = R.id.contentLayout;
    /**
     * The four new-number ids, loaderNewNumber to submitNewNumberButton, sit after contentLayout,
     * not in alphabetical place near the loader, n or s names.
     */
    public static final int loaderNewNumber = R.id.loaderNewNumber;
    public static final int newNumberErrorView = R.id.newNumberErrorView;
    public static final int numberEditText = R.id.numberEditText;
    public static final int submitNewNumberButton = R.id.submitNewNumberButton;
    public static final int divider = R.id.divider;
    /**
     * The email, signInEmail and profileEmail prefixes are separate sets of R.id names, so
     * emailInput, signInEmailEmailInput and profileEmailEmailInput are three different ids.
     */
    public static final int emailEmptyView = R.id.emailEmptyView;
    public static final int emailEditText = R.id.emailEditText;
    public static final int emailErrorView = R.id.emailErrorView;
    public static final int emailInput = R.id.emailInput;
    public static final int emailInputLayout = R.id.emailInputLayout;
    public static final int emailMessage = R.id.emailMessage;
    public static final int emailSubmitButton = R.id.emailSubmitButton;
    public static final int emailTitle = R.id.emailTitle;
    public static final int emailToolbar = R.id.emailToolbar;
    public static final int emptyLayout = R.id.emptyLayout;
    public static final int emptyTitleText = R.id.emptyTitleText;
    /**
     * The enter prefix groups eight ids, enterButtonContainer through enterToolbar, none shared
     * with the sign-in or profile sets.
     */
    public static final int enterButtonContainer = R.id.enterButtonContainer;
    public static final int enterCloseImage = R.id.enterCloseImage;
    public static final int enterFacebookLoginButton = R.id.enterFacebookLoginButton;
    public static final int enterGoogleSignInButton = R.id.enterGoogleSignInButton;
    public static final int enterLogoImage = R.id.enterLogoImage;
    public static final int enterProvidersList = R.id.enterProvidersList;
    public static final int enterSignUpText = R.id.enterSignUpText;
    public static final int enterToolbar = R.id.enterToolbar;
    public static final int footerText = R.id.footerText;
    public static final int headingText = R.id.headingText;
    public static final int iconImage = R.id.iconImage;
    public static final int iconRowContainer = R.id.iconRowContainer;
    public static final int iconRowSubtitle = R.id.iconRowSubtitle;
    public static final int iconRowTitle = R.id.iconRowTitle;
    public static final int labelText = R.id.labelText;
    /**
     * loader, loaderNewNumber, progressBar, profileProgressBar, profileLoadingIndicator and
     * profileEmailLoadingIndicator are six separate names, each with its own id, so a lookup with
     * one does not match a view tagged with another.
     */
    public static final int loader = R.id.loader;
    public static final int loginMessageActions = R.id.loginMessageActions;
    public static final int loginMessageContainer = R.id.loginMessageContainer;
    public static final int loginMessageSubtitle = R.id.loginMessageSubtitle;
    public static final int loginMessageTitle = R.id.loginMessageTitle;
    /**
     * materialSwitch and rowSwitch are separate ids, as are the switchMaterialRow and switchRow
     * sets further down.
     */
    public static final int materialSwitch = R.id.materialSwitch;
    public static final int messageText = R.id.messageText;
    public static final int methodIconEnd = R.id.methodIconEnd;
    public static final int optionSpinner = R.id.optionSpinner;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordInputLayout = R.id.passwordInputLayout;
    public static final int postCodeHint = R.id.postCodeHint;
    public static final int postCodeToolbar = R.id.postCodeToolbar;
    public static final int profileActionsLayout = R.id.profileActionsLayout;
    public static final int profileAvatar = R.id.profileAvatar;
    public static final int profileContent = R.id.profileContent;
    public static final int profileDetailsLayout = R.id.profileDetailsLayout;
    public static final int profileEmailAppBarLayout = R.id.profileEmailAppBarLayout;
    public static final int profileEmailEmailInput = R.id.profileEmailEmailInput;
    public static final int profileEmailEmailLayout = R.id.profileEmailEmailLayout;
    public static final int profileEmailErrorView = R.id.profileEmailErrorView;
    public static final int profileEmailLoadingIndicator = R.id.profileEmailLoadingIndicator;
    public static final int profileEmailMessageText = R.id.profileEmailMessageText;
    public static final int profileEmailRootLayout = R.id.profileEmailRootLayout;
    public static final int profileEmailSubtitleText = R.id.profileEmailSubtitleText;
    public static final int profileEmailTitleText = R.id.profileEmailTitleText;
    public static final int profileEmailToolbar = R.id.profileEmailToolbar;
    public static final int profileEmptyView = R.id.profileEmptyView;
    public static final int profileFooter = R.id.profileFooter;
    public static final int profileHeader = R.id.profileHeader;
    public static final int profileIcon = R.id.profileIcon;
    public static final int profileLoadingContainer = R.id.profileLoadingContainer;
    public static final int profileLoadingIndicator = R.id.profileLoadingIndicator;
    public static final int profileProgressBar = R.id.profileProgressBar;
    public static final int profileRefreshLayout = R.id.profileRefreshLayout;
    public static final int profileScrollView = R.id.profileScrollView;
    public static final int profileSubtitleText = R.id.profileSubtitleText;
    public static final int profileTitleText = R.id.profileTitleText;
    public static final int profileToolbar = R.id.profileToolbar;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int resetPasswordAppBar = R.id.resetPasswordAppBar;
    public static final int resetPasswordContent = R.id.resetPasswordContent;
    public static final int resetPasswordMessage = R.id.resetPasswordMessage;
    public static final int resetPasswordTitle = R.id.resetPasswordTitle;
    public static final int resetPasswordToolbar = R.id.resetPasswordToolbar;
    public static final int rootLayout = R.id.rootLayout;
    public static final int rowHeaderLayout = R.id.rowHeaderLayout;
    public static final int rowIcon = R.id.rowIcon;
    public static final int rowSubtitleText = R.id.rowSubtitleText;
    public static final int rowSwitch = R.id.rowSwitch;
    public static final int rowTitleText = R.id.rowTitleText;
    public static final int searchView = R.id.searchView;
    public static final int securityCodeInputLayout = R.id.securityCodeInputLayout;
    public static final int securityCodeToolbar = R.id.securityCodeToolbar;
    public static final int signInEmailContentLayout = R.id.signInEmailContentLayout;
    public static final int signInEmailEmailInput = R.id.signInEmailEmailInput;
    public static final int signInEmailEmailLayout = R.id.signInEmailEmailLayout;
    public static final int signInEmailSubmitButton = R.id.signInEmailSubmitButton;
    public static final int signInEmailSubtitleText = R.id.signInEmailSubtitleText;
    public static final int signInEmailTitleText = R.id.signInEmailTitleText;
    public static final int signInEmailToolbar = R.id.signInEmailToolbar;
    public static final int signUpFirstInput = R.id.signUpFirstInput;
    public static final int signUpSecondInput = R.id.signUpSecondInput;
    public static final int signUpStatusText = R.id.signUpStatusText;
    public static final int signUpToolbar = R.id.signUpToolbar;
    public static final int spinnerFormContainer = R.id.spinnerFormContainer;
    public static final int spinnerFormError = R.id.spinnerFormError;
    public static final int spinnerFormHelper = R.id.spinnerFormHelper;
    public static final int spinnerFormInput = R.id.spinnerFormInput;
    public static final int spinnerFormLabel = R.id.spinnerFormLabel;
    public static final int subtitleLabel = R.id.subtitleLabel;
    public static final int subtitleText = R.id.subtitleText;
    /**
     * switchMaterialRow, switchRow and iconRow each name Container, Subtitle and Title ids under
     * their own prefix; rowTitleText and rowSubtitleText are yet another pair.
     */
    public static final int switchMaterialRowContainer = R.id.switchMaterialRowContainer;
    public static final int switchMaterialRowSubtitle = R.id.switchMaterialRowSubtitle;
    public static final int switchMaterialRowTitle = R.id.switchMaterialRowTitle;
    public static final int switchRowContainer = R.id.switchRowContainer;
    public static final int switchRowSubtitle = R.id.switchRowSubtitle;
    public static final int switchRowTitle = R.id.switchRowTitle;
    public static final int titleLabel = R.id.titleLabel;
    public static final int titleText = R.id.titleText;
    /**
     * toolbar is the only unprefixed toolbar id; the ten screen-specific ones, emailToolbar,
     * enterToolbar, postCodeToolbar, profileToolbar, profileEmailToolbar, resetPasswordToolbar,
     * securityCodeToolbar, signInEmailToolbar, signUpToolbar and twoFactorToolbar, are each
     * separate R.id names.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int twoFactorLayout = R.id.twoFactorLayout;
    public static final int twoFactorMessageText = R.id.twoFactorMessageText;
    public static final int twoFactorToolbar = R.id.twoFactorToolbar;
    /**
     * No field here reads another, so the order of the fields has no effect at run time.
     */
    public static final int webView = R.id.webView;
}
