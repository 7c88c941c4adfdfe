/*
 * Holds int ids for other code to read, with no methods, state or call order. The first block pins
 * literal values, and each field's name is its value written in hexadecimal. The second block
 * copies ids from the R class: all are string entries except one drawable. The literal fields are
 * compile-time constants, so Java copies their values into each class that reads them, and a
 * change here reaches those classes only after they are recompiled. The class carries the New
 * Relic agent's Instrumented annotation.
 */
package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ExtendedResourceIds {
    /**
     * Worked check of the naming rule that every literal field here keeps: 0x7F14014D is
     * 0x7F140000 (2132017152) plus 0x14D (333), which gives 2132017485. Keeping name and value in
     * step means a search for either the hex name or the decimal value finds the same field. It
     * also means two fields never share a value, because no two names repeat.
     */
    public static final int ID_7F14014D = 2132017485;
    public static final int ID_7F14042E = 2132018222;
    public static final int ID_7F1405DE = 2132018654;
    /**
     * ID_7F14014D and ID_7F14014E differ by one in their last hex digit, so their values differ by
     * one too, 2132017485 and 2132017486; the same holds for ID_7F1405DE and ID_7F1405DF below.
     * Nearness of values says nothing about how callers use the ids.
     */
    public static final int ID_7F14014E = 2132017486;
    public static final int ID_7F140431 = 2132018225;
    public static final int ID_7F1405DF = 2132018655;
    public static final int ID_7F140151 = 2132017489;
    public static final int ID_7F140444 = 2132018244;
    public static final int ID_7F1405E4 = 2132018660;
    public static final int ID_7F140159 = 2132017497;
    public static final int ID_7F140448 = 2132018248;
    /**
     * ID_7F140603 has the largest suffix in this block: 0x603 is 1539, and 2132017152 plus 1539 is
     * 2132018691, the highest literal declared in the class.
     */
    public static final int ID_7F140603 = 2132018691;
    public static final int ID_7F14015C = 2132017500;
    public static final int ID_7F140449 = 2132018249;
    public static final int ID_7F14015D = 2132017501;
    public static final int ID_7F140458 = 2132018264;
    public static final int ID_7F14015E = 2132017502;
    public static final int ID_7F140459 = 2132018265;
    public static final int ID_7F14015F = 2132017503;
    public static final int ID_7F140467 = 2132018279;
    public static final int ID_7F140168 = 2132017512;
    public static final int ID_7F140468 = 2132018280;
    public static final int ID_7F140169 = 2132017513;
    public static final int ID_7F140483 = 2132018307;
    public static final int ID_7F14016A = 2132017514;
    public static final int ID_7F14048B = 2132018315;
    public static final int ID_7F14016B = 2132017515;
    public static final int ID_7F14048D = 2132018317;
    public static final int ID_7F14016C = 2132017516;
    public static final int ID_7F14048E = 2132018318;
    public static final int ID_7F14016D = 2132017517;
    public static final int ID_7F14048F = 2132018319;
    public static final int ID_7F14016E = 2132017518;
    public static final int ID_7F140491 = 2132018321;
    public static final int ID_7F14016F = 2132017519;
    public static final int ID_7F140492 = 2132018322;
    public static final int ID_7F140170 = 2132017520;
    public static final int ID_7F140493 = 2132018323;
    public static final int ID_7F140171 = 2132017521;
    public static final int ID_7F140495 = 2132018325;
    public static final int ID_7F140172 = 2132017522;
    public static final int ID_7F14049B = 2132018331;
    public static final int ID_7F140173 = 2132017523;
    public static final int ID_7F1404A2 = 2132018338;
    public static final int ID_7F14017A = 2132017530;
    public static final int ID_7F1404A3 = 2132018339;
    public static final int ID_7F14017C = 2132017532;
    public static final int ID_7F1404A4 = 2132018340;
    public static final int ID_7F140197 = 2132017559;
    public static final int ID_7F1404A5 = 2132018341;
    public static final int ID_7F140198 = 2132017560;
    public static final int ID_7F1404AB = 2132018347;
    public static final int ID_7F140199 = 2132017561;
    public static final int ID_7F1404B6 = 2132018358;
    public static final int ID_7F14020E = 2132017678;
    public static final int ID_7F1404B7 = 2132018359;
    /**
     * Declaration order does not follow value. ID_7F14001E has the smallest suffix in this block,
     * 0x1E = 30, giving 2132017182, yet it comes after ID_7F1404B7. Callers always go through the
     * field name, so a field can be added at any place in the list without moving the others.
     */
    public static final int ID_7F14001E = 2132017182;
    public static final int ID_7F140211 = 2132017681;
    public static final int ID_7F1404BC = 2132018364;
    public static final int ID_7F14002C = 2132017196;
    public static final int ID_7F140212 = 2132017682;
    public static final int ID_7F1404C1 = 2132018369;
    public static final int ID_7F140030 = 2132017200;
    public static final int ID_7F140217 = 2132017687;
    public static final int ID_7F1404C3 = 2132018371;
    public static final int ID_7F14004F = 2132017231;
    public static final int ID_7F140218 = 2132017688;
    public static final int ID_7F1404C7 = 2132018375;
    public static final int ID_7F14006A = 2132017258;
    public static final int ID_7F140247 = 2132017735;
    public static final int ID_7F1404C8 = 2132018376;
    public static final int ID_7F140070 = 2132017264;
    public static final int ID_7F140248 = 2132017736;
    public static final int ID_7F1404C9 = 2132018377;
    public static final int ID_7F14007B = 2132017275;
    public static final int ID_7F140266 = 2132017766;
    public static final int ID_7F1404CA = 2132018378;
    public static final int ID_7F14007D = 2132017277;
    public static final int ID_7F140267 = 2132017767;
    public static final int ID_7F1404CB = 2132018379;
    public static final int ID_7F14007E = 2132017278;
    public static final int ID_7F14026D = 2132017773;
    public static final int ID_7F1404CF = 2132018383;
    public static final int ID_7F140085 = 2132017285;
    public static final int ID_7F14026E = 2132017774;
    public static final int ID_7F1404D0 = 2132018384;
    public static final int ID_7F140087 = 2132017287;
    public static final int ID_7F140270 = 2132017776;
    public static final int ID_7F1404D1 = 2132018385;
    public static final int ID_7F14008B = 2132017291;
    public static final int ID_7F140271 = 2132017777;
    public static final int ID_7F1404D2 = 2132018386;
    public static final int ID_7F1400C2 = 2132017346;
    public static final int ID_7F140272 = 2132017778;
    public static final int ID_7F1404D3 = 2132018387;
    public static final int ID_7F1400C3 = 2132017347;
    public static final int ID_7F140274 = 2132017780;
    public static final int ID_7F1404D4 = 2132018388;
    public static final int ID_7F1400C9 = 2132017353;
    public static final int ID_7F1402C7 = 2132017863;
    public static final int ID_7F1404D5 = 2132018389;
    /**
     * Another worked value: 0x113 is 275, so ID_7F140113 holds 2132017152 + 275 = 2132017427.
     * Three lines down, ID_7F140119 holds 2132017433, six more, matching the six-step gap between
     * the suffixes 0x113 and 0x119.
     */
    public static final int ID_7F140113 = 2132017427;
    public static final int ID_7F1402E4 = 2132017892;
    public static final int ID_7F1404E2 = 2132018402;
    public static final int ID_7F140119 = 2132017433;
    public static final int ID_7F1403B7 = 2132018103;
    public static final int ID_7F1404EA = 2132018410;
    public static final int ID_7F14011A = 2132017434;
    public static final int ID_7F1403B8 = 2132018104;
    public static final int ID_7F140529 = 2132018473;
    public static final int ID_7F14011B = 2132017435;
    public static final int ID_7F1403BA = 2132018106;
    public static final int ID_7F14052F = 2132018479;
    public static final int ID_7F14011D = 2132017437;
    public static final int ID_7F1403D5 = 2132018133;
    public static final int ID_7F140530 = 2132018480;
    public static final int ID_7F14011E = 2132017438;
    public static final int ID_7F1403D8 = 2132018136;
    public static final int ID_7F140562 = 2132018530;
    public static final int ID_7F14011F = 2132017439;
    public static final int ID_7F1403E2 = 2132018146;
    public static final int ID_7F140578 = 2132018552;
    public static final int ID_7F140121 = 2132017441;
    public static final int ID_7F1403EA = 2132018154;
    public static final int ID_7F14058B = 2132018571;
    public static final int ID_7F140122 = 2132017442;
    public static final int ID_7F14041D = 2132018205;
    public static final int ID_7F1405D3 = 2132018643;
    public static final int ID_7F140132 = 2132017458;
    public static final int ID_7F14041E = 2132018206;
    public static final int ID_7F1405D4 = 2132018644;
    public static final int ID_7F140133 = 2132017459;
    public static final int ID_7F14042D = 2132018221;
    /**
     * Last literal entry: 0x5DA is 1498, so ID_7F1405DA holds 2132018650. Any literal added after
     * it should follow the same name-equals-value rule so the hex search above still works.
     */
    public static final int ID_7F1405DA = 2132018650;

    // Named ids the screens read; they are looked up in the resource table, not pinned.
    public static final int DIRECT_SAVE_ERROR_MESSAGE = R.string.DIRECT_SAVE_ERROR_MESSAGE;
    /**
     * From here on, field names copy the R entry names instead of encoding a number, so the hex
     * rule above does not apply. The fields follow case-sensitive ASCII order, with capitals
     * first, which is why DIRECT_SAVE_ERROR_MESSAGE and Y come before accountTooltipMessage. A new
     * entry goes where that order puts it.
     */
    public static final int FALLBACK_TEXT = R.string.FALLBACK_TEXT;
    public static final int TERMS_FORMAT = R.string.TERMS_FORMAT;
    public static final int Y = R.string.Y;
    public static final int accountTooltipMessage = R.string.accountTooltipMessage;
    public static final int appAlertId = R.string.appAlertId;
    public static final int appAlertSubtitle = R.string.appAlertSubtitle;
    public static final int call = R.string.call;
    public static final int callErrorMessage = R.string.callErrorMessage;
    public static final int cancel = R.string.cancel;
    public static final int checkAgain = R.string.checkAgain;
    public static final int deactivate_error_message = R.string.deactivate_error_message;
    public static final int defaultErrorMessage = R.string.defaultErrorMessage;
    public static final int defaultErrorTitle = R.string.defaultErrorTitle;
    public static final int defaultTitle = R.string.defaultTitle;
    /**
     * defaultErrorMessage and default_error_message read two distinct R.string entries. The same
     * is true of sortByTitle and sort_by_title, and of sortErrorMessage and sort_error_message.
     * Editing the text behind one of them leaves its twin unchanged, so check which field a screen
     * reads before changing its wording.
     */
    public static final int default_error_message = R.string.default_error_message;
    public static final int dialErrorMessage = R.string.dialErrorMessage;
    public static final int dialNotFoundMessage = R.string.dialNotFoundMessage;
    public static final int dialogOk = R.string.dialogOk;
    public static final int dialogTitle = R.string.dialogTitle;
    public static final int editorialLoadError = R.string.editorialLoadError;
    public static final int emailAlertId = R.string.emailAlertId;
    public static final int emailAlertSubtitle = R.string.emailAlertSubtitle;
    /**
     * emptyResultIcon is the only field in this class that reads R.drawable rather than R.string;
     * its R entry is named empty_result_icon. Pass it to drawable lookups, because a string lookup
     * with this id would look for the wrong kind of resource.
     */
    public static final int emptyResultIcon = R.drawable.empty_result_icon;
    public static final int emptyResultMessage = R.string.emptyResultMessage;
    public static final int enquiryCancelHelp = R.string.enquiryCancelHelp;
    public static final int enquiryCancelLabel = R.string.enquiryCancelLabel;
    public static final int enquiryCodeHelp = R.string.enquiryCodeHelp;
    public static final int enquiryCodeLabel = R.string.enquiryCodeLabel;
    public static final int enquiryUrlFormat = R.string.enquiryUrlFormat;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorTitle = R.string.errorTitle;
    public static final int evviLiaHelp = R.string.evviLiaHelp;
    public static final int evviLiaLabel = R.string.evviLiaLabel;
    public static final int fallbackReplacement = R.string.fallbackReplacement;
    public static final int fallbackSource = R.string.fallbackSource;
    public static final int fallbackTitle = R.string.fallbackTitle;
    public static final int fullScreenIntentPermissionDescription = R.string.fullScreenIntentPermissionDescription;
    public static final int genericErrorMessage = R.string.genericErrorMessage;
    public static final int homeLoadError = R.string.homeLoadError;
    public static final int j = R.string.j;
    public static final int labelReplacement = R.string.labelReplacement;
    public static final int labelSource = R.string.labelSource;
    public static final int localeCountry = R.string.localeCountry;
    public static final int localeLanguage = R.string.localeLanguage;
    public static final int locationErrorHelpText = R.string.locationErrorHelpText;
    public static final int locationErrorMessage = R.string.locationErrorMessage;
    public static final int locationNotMatchingMessage = R.string.locationNotMatchingMessage;
    public static final int locationRequestFailed = R.string.locationRequestFailed;
    public static final int locationSearchTitle = R.string.locationSearchTitle;
    public static final int messagesTooltipMessage = R.string.messagesTooltipMessage;
    public static final int name_error = R.string.name_error;
    public static final int newsletterDialogTitle = R.string.newsletterDialogTitle;
    public static final int noConnectionMessage = R.string.noConnectionMessage;
    public static final int noConnectionTitle = R.string.noConnectionTitle;
    public static final int notificationPermissionDescription = R.string.notificationPermissionDescription;
    public static final int ok = R.string.ok;
    public static final int phoneLabel = R.string.phoneLabel;
    public static final int phone_error = R.string.phone_error;
    /**
     * phone_regex is read as a string id like its neighbours; whatever pattern text it names lives
     * in the resource table, not in this class.
     */
    public static final int phone_regex = R.string.phone_regex;
    public static final int post_notification_permission_description = R.string.post_notification_permission_description;
    public static final int prompt_error_message = R.string.prompt_error_message;
    public static final int request_callback_disclaimer = R.string.request_callback_disclaimer;
    public static final int request_callback_title = R.string.request_callback_title;
    public static final int savedSearchNameRequired = R.string.savedSearchNameRequired;
    public static final int savedSearchSuccess = R.string.savedSearchSuccess;
    public static final int searchHint = R.string.searchHint;
    public static final int smsErrorMessage = R.string.smsErrorMessage;
    public static final int sortByTitle = R.string.sortByTitle;
    public static final int sortErrorMessage = R.string.sortErrorMessage;
    public static final int sort_by_title = R.string.sort_by_title;
    public static final int sort_error_message = R.string.sort_error_message;
    /**
     * sort_methods_error and sort_methods_error_message are separate R.string entries even though
     * one name contains the other.
     */
    public static final int sort_methods_error = R.string.sort_methods_error;
    public static final int sort_methods_error_message = R.string.sort_methods_error_message;
    public static final int syvoLioAPIErrorMessageRes = R.string.syvoLioAPIErrorMessageRes;
    public static final int syvoLioMappingErrorMessageRes = R.string.syvoLioMappingErrorMessageRes;
    public static final int talleVanTitleFormat = R.string.talleVanTitleFormat;
    public static final int titleBikes = R.string.titleBikes;
    public static final int titleBoats = R.string.titleBoats;
    public static final int titleCaravans = R.string.titleCaravans;
    public static final int titleCars = R.string.titleCars;
    /**
     * titleDefault sits among the per-category title entries, titleBikes through titleTrucks. Each
     * of these fields maps to its own R.string entry, so adding a category means adding both the
     * resource and a field here.
     */
    public static final int titleDefault = R.string.titleDefault;
    public static final int titleSavedSearches = R.string.titleSavedSearches;
    public static final int titleTrucks = R.string.titleTrucks;
    public static final int u0 = R.string.u0;
    /**
     * unknownError is one of several general error-text ids in this class, alongside errorMessage,
     * genericErrorMessage and defaultErrorMessage. Each resolves to its own R entry, so a screen
     * shows only the text of the id it reads.
     */
    public static final int unknownError = R.string.unknownError;
    public static final int userAgentFormat = R.string.userAgentFormat;
    public static final int z1 = R.string.z1;
}
