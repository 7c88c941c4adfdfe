/*
 * Keeps app session values such as sort choices, search predicates, refinement data, enquiry
 * contact details and callback fields in one PreferenceStore held by this singleton. Context.init
 * must run first: it creates the store once, and before that every plain function here reads null
 * or a default and writes nothing, through its store?. calls. The PreferenceStore extension
 * members act on whatever receiver they are given rather than on store, and as members of this
 * object they need SessionPrefs in scope to be called. Enquiry getters combine a saved value with
 * a fallback from the profile, and the clear functions remove groups of keys while leaving the
 * rest.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.Context
import app.extensions.emptyString
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.appConfig
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData
import com.google.gson.Gson

/**
 * Session preferences: the values below all go through [store].
 */
object SessionPrefs {

/**
 * Every member of this object goes through this store. Until Context.init has run, they
 * read null and write nothing.
 */
@SuppressLint("StaticFieldLeak")
var store: PreferenceStore? = null
    /**
     * Only Context.init assigns it, and only once.
     */
    private set

/**
 * Reads the receiver, not store; an absent key yields String.emptyString().
 */
val PreferenceStore.savedShowroomSort: String?
    get() = readString(Key.SESSION_PREFS_SAVED_SHOWROOM_SORT, String.emptyString())

/**
 * A null selection is saved as an empty string, so after saving null the key exists and reading
 * gives that empty text rather than the absent-key default.
 */
fun PreferenceStore.saveSavedShowroomSort(sortSelection: String?) = putString(
    Key.SESSION_PREFS_SAVED_SHOWROOM_SORT,
    sortSelection.orEmpty()
)

val PreferenceStore.savedStockSortPredicate: String?
    get() = readString(Key.SESSION_PREFS_SAVED_STOCK_SORT_PREDICATE, String.emptyString())

fun PreferenceStore.saveSavedStockSortPredicate(sortSelection: String?) = putString(
    Key.SESSION_PREFS_SAVED_STOCK_SORT_PREDICATE,
    sortSelection.orEmpty()
)

val PreferenceStore.savedStockSort: String?
    get() = readString(Key.SESSION_PREFS_SAVED_STOCK_SORT, String.emptyString())

fun PreferenceStore.saveSavedStockSort(sortSelection: String?) = putString(
    Key.SESSION_PREFS_SAVED_STOCK_SORT,
    sortSelection.orEmpty()
)

val PreferenceStore.savedCarSort: String?
    get() = readString(Key.SESSION_PREFS_SAVED_CAR_SORT, String.emptyString())

fun PreferenceStore.saveSavedCarSort(sortSelection: String?) = putString(
    Key.SESSION_PREFS_SAVED_CAR_SORT,
    sortSelection.orEmpty()
)

val PreferenceStore.savedEditorialSortPredicate: String?
    get() = readString(Key.SESSION_PREFS_SAVED_EDITORIAL_SORT_PREDICATE, String.emptyString())

fun PreferenceStore.saveSavedEditorialSortPredicate(sortSelection: String?) = putString(
    Key.SESSION_PREFS_SAVED_EDITORIAL_SORT_PREDICATE,
    sortSelection.orEmpty()
)

val PreferenceStore.savedEditorialSort: String?
    get() = readString(Key.SESSION_PREFS_SAVED_EDITORIAL_SORT, String.emptyString())

fun PreferenceStore.saveSavedEditorialSort(sortSelection: String?) = putString(
    Key.SESSION_PREFS_SAVED_EDITORIAL_SORT,
    sortSelection.orEmpty()
)

/**
 * 0 is returned both when nothing was saved and when position 0 was saved.
 */
val PreferenceStore.lastVisibleStockPosition: Int
    get() = getInt(Key.SESSION_PREFS_LAST_VISIBLE_STOCK_POSITION, 0)

fun PreferenceStore.saveLastVisibleStockPosition(position: Int) = putInt(
    Key.SESSION_PREFS_LAST_VISIBLE_STOCK_POSITION,
    position
)

val refinementsActivityData: StockListingRequestData?
    get() {
        // Returns null unless isNonNullTrue accepts the contains result; before Context.init that
        // result is itself null.
        if (!store?.contains(Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_DATA).isNonNullTrue()) {
            return null
        }
        val refinementsActivityStore =
            store?.readString(Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_DATA, String.emptyString()).orEmpty()
        // Gson parses the JSON written by saveRefinementsActivityData; malformed text makes Gson
        // throw JsonSyntaxException, which is not caught here.
        return if (refinementsActivityStore.isNotNullOrEmpty()) {
            Gson().fromJson(refinementsActivityStore, StockListingRequestData::class.java)
        } else {
            null
        }
    }

fun saveRefinementsActivityData(value: StockListingRequestData) {
    // Serialised with a fresh Gson so the getter above can parse it back into the same class.
    val json = Gson().toJson(value)
    store?.putString(
        Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_DATA,
        json
    )
}

fun clearRefinementsData() {
    store?.remove(Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_DATA)
}

/**
 * Three outcomes: null when the key is absent, otherwise the saved flag; clearRefinementsState
 * returns it to null.
 */
fun getRefinementsActivityState(): Boolean? {
    if (!store?.contains(Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_STATE).isNonNullTrue()) {
        return null
    }
    return store?.getBoolean(Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_STATE, false).isNonNullTrue()
}

fun saveRefinementsActivityState(value: Boolean?) {
    // A null argument is passed through isNonNullTrue and saved as a plain Boolean, so saving
    // cannot restore the null reading; only clearRefinementsState does.
    store?.putBoolean(
        Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_STATE,
        value.isNonNullTrue()
    )
}

fun clearRefinementsState() {
    store?.remove(Key.SESSION_PREFS_REFINEMENTS_ACTIVITY_STATE)
}

/**
 * Each predicate pair follows the sort pattern above: null saved as empty text, an empty default
 * on read, and the receiver rather than store.
 */
val PreferenceStore.predicateSession: String?
    get() =
        readString(Key.SESSION_PREFS_PREDICATE_SESSION, String.emptyString())

fun PreferenceStore.savePredicateSession(predicate: String?) {
    putString(Key.SESSION_PREFS_PREDICATE_SESSION, predicate.orEmpty())
}

val PreferenceStore.lastPredicateSession: String?
    get() =
        readString(Key.SESSION_PREFS_LAST_PREDICATE_SESSION, String.emptyString())

fun PreferenceStore.saveLastPredicateSession(predicate: String?) {
    putString(Key.SESSION_PREFS_LAST_PREDICATE_SESSION, predicate.orEmpty())
}

val PreferenceStore.predicateShowroomSession: String?
    get() =
        readString(Key.SESSION_PREFS_PREDICATE_SHOWROOM_SESSION, String.emptyString())

fun PreferenceStore.savePredicateShowroomSession(predicate: String?) {
    putString(Key.SESSION_PREFS_PREDICATE_SHOWROOM_SESSION, predicate.orEmpty())
}

val PreferenceStore.predicateValuationSession: String?
    get() =
        readString(Key.SESSION_PREFS_PREDICATE_VALUATION_SESSION, String.emptyString())

fun PreferenceStore.savePredicateValuationSession(predicate: String?) {
    putString(Key.SESSION_PREFS_PREDICATE_VALUATION_SESSION, predicate.orEmpty())
}

val PreferenceStore.predicateEditorialSession: String?
    get() =
        readString(Key.SESSION_PREFS_PREDICATE_EDITORIAL_SESSION, String.emptyString())

fun PreferenceStore.savePredicateEditorialSession(predicate: String?) {
    putString(Key.SESSION_PREFS_PREDICATE_EDITORIAL_SESSION, predicate.orEmpty())
}

/**
 * Written through store, with no matching getter in this object; clearPredicates removes it.
 */
fun savePredicateSavedSearchSession(predicate: String) {
    store?.putString(Key.SESSION_PREFS_PREDICATE_SAVED_SEARCH_SESSION, predicate)
}

/**
 * Falls back to the default key when the store is missing, nothing is saved, or an empty value was
 * saved. saveIxbeniaKey(null) saves an empty value.
 */
fun getIxbeniaKey(): String {
    val key = store?.readString(Key.SESSION_PREFS_IXBENIA, Key.SESSION_PREFS_IXBENIA_DEFAULT)
        .valueOrDefault(Key.SESSION_PREFS_IXBENIA_DEFAULT)
    return if (key.isEmpty()) {
        Key.SESSION_PREFS_IXBENIA_DEFAULT
    } else {
        key
    }
}

fun getEnquiryComment(): String? {
    return store?.readString(Key.SESSION_PREFS_ENQUIRY_COMMENT, null)
}

/**
 * Saved name first, then the profile's getMembershipId() value when valueOrDefault falls back,
 * then an empty string.
 */
fun getEnquiryName(): String {
    val name = store?.readString(Key.SESSION_PREFS_ENQUIRY_NAME, null)
    // When appConfig() returns null, no profile is consulted and only the saved value or an empty
    // string can result.
    val contextNonNull = appConfig()
    val profile = if (contextNonNull != null) {
        ProfileAccessor.get(contextNonNull)?.getMembershipId()
    } else {
        null
    }
    return name.valueOrDefault(profile.nullIfEmpty()).orEmpty()
}

/**
 * Same precedence as getEnquiryName, with the profile's platform property as the fallback.
 */
fun getEnquiryEmail(): String {
    val email = store?.readString(Key.SESSION_PREFS_ENQUIRY_EMAIL, null)
    val contextNonNull = appConfig()
    val profile = if (contextNonNull != null) {
        ProfileAccessor.get(contextNonNull)?.platform
    } else {
        null
    }
    return email.valueOrDefault(profile.nullIfEmpty()).orEmpty()
}

/**
 * Same precedence, with getPhoneNumber() as the fallback.
 */
fun getEnquiryPhone(): String {
    val phone = store?.readString(Key.SESSION_PREFS_ENQUIRY_PHONE, null)
    val contextNonNull = appConfig()
    val profile = if (contextNonNull != null) {
        ProfileAccessor.get(contextNonNull)?.getPhoneNumber()
    } else {
        null
    }
    return phone.valueOrDefault(profile.nullIfEmpty()).orEmpty()
}

/**
 * Same precedence, with the profile's firstName as the fallback for the postcode.
 */
fun getEnquiryPostcode(): String {
    val postCode = store?.readString(Key.SESSION_PREFS_ENQUIRY_POSTCODE, null)
    val contextNonNull = appConfig()
    val profile = if (contextNonNull != null) {
        ProfileAccessor[contextNonNull]?.firstName
    } else {
        null
    }
    return postCode.valueOrDefault(profile.nullIfEmpty()).orEmpty()
}

/**
 * Every field gets a non-null String here even though the class allows null; each getter looks up
 * appConfig() and the profile separately.
 */
fun getEnquiryUserInfo(): EnquiryUserInfo = EnquiryUserInfo(
    name = getEnquiryName(),
    email = getEnquiryEmail(),
    phone = getEnquiryPhone(),
    postCode = getEnquiryPostcode()
)

/**
 * Returns the map text written by saveContactTime, such as "{morning=true}", or null when absent.
 */
fun getContactTime(): String? {
    return store?.getString(Key.SESSION_PREFS_CONTACT_TIME, null)
}

fun getInterested(): String? {
    return store?.getString(Key.SESSION_PREFS_INTERESTED, null)
}

/**
 * The ?: turns the null from a missing store into an empty string.
 */
fun getCallbackRequestName(): String {
    return store?.readString(Key.SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_NAME, String.emptyString()) ?: ""
}

fun getCallbackRequestPhone(): String {
    return store?.readString(Key.SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_PHONE, String.emptyString()) ?: ""
}

/**
 * -1 is the default both for an absent key and, through valueOrDefault, for a missing store.
 */
fun getInactiveSessionTimer(defaultValue: Long = -1L): Long {
    return store?.getLong(Key.SESSION_PREFS_SESSION_TIMER, defaultValue).valueOrDefault(defaultValue)
}

fun getSmsVerificationPhone(): String? {
    return store?.readString(Key.SESSION_PREFS_SMS_VERIFICATION_PHONE, String.emptyString())
}

/**
 * The first Context passed is kept for the process lifetime; later calls, even with another
 * Context, change nothing.
 */
fun Context.init() {
    if (store == null) {
        store = PreferenceStore(this)
    }
}

/**
 * Blank covers null, empty and whitespace-only text such as "  ".
 */
private fun isNotNullOrBlank(info: String?): Boolean = !info.isNullOrBlank()

fun saveIxbeniaKey(key: String?) {
    store?.putString(Key.SESSION_PREFS_IXBENIA, key.orEmpty())
}

fun saveInboxCounter(counter: String) {
    store?.putString(Key.SESSION_PREFS_INBOX_COUNTER, counter)
}

fun saveEnquiryComment(comment: String) {
    store?.putString(Key.SESSION_PREFS_ENQUIRY_COMMENT, comment)
}

/**
 * Writes all three unconditionally, blanks included, and leaves the postcode as it was, unlike
 * saveEnquiryUserInfo.
 */
fun saveEnquiryNameEmailPhone(name: String, email: String, phone: String) {
    store?.putString(Key.SESSION_PREFS_ENQUIRY_NAME, name)
    store?.putString(Key.SESSION_PREFS_ENQUIRY_EMAIL, email)
    store?.putString(Key.SESSION_PREFS_ENQUIRY_PHONE, phone)
}

/**
 * Each blank or null argument leaves the previously saved value in place; for example name "  "
 * keeps the old name, so erasing these keys needs clearAll.
 */
fun saveEnquiryUserInfo(name: String?, email: String?, phone: String?, postCode: String?) {
    if (isNotNullOrBlank(name)) {
        store?.putString(Key.SESSION_PREFS_ENQUIRY_NAME, name.orEmpty())
    }
    if (isNotNullOrBlank(email)) {
        store?.putString(Key.SESSION_PREFS_ENQUIRY_EMAIL, email.orEmpty())
    }
    if (isNotNullOrBlank(phone)) {
        store?.putString(Key.SESSION_PREFS_ENQUIRY_PHONE, phone.orEmpty())
    }
    if (isNotNullOrBlank(postCode)) {
        store?.putString(Key.SESSION_PREFS_ENQUIRY_POSTCODE, postCode.orEmpty())
    }
}

/**
 * Saved as the HashMap's toString text through putBooleanMap, so getContactTime cannot return the
 * map itself.
 */
fun saveContactTime(data: HashMap<String, Boolean>) {
    store?.putBooleanMap(Key.SESSION_PREFS_CONTACT_TIME, data)
}

fun saveInterested(data: HashMap<String, Boolean>) {
    store?.putBooleanMap(Key.SESSION_PREFS_INTERESTED, data)
}

fun saveCallbackRequestName(value: String) {
    store?.putString(Key.SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_NAME, value)
}

fun saveCallbackRequestPhone(value: String) {
    store?.putString(Key.SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_PHONE, value)
}

fun saveInactiveSessionTimer(time: Long) {
    store?.putLong(Key.SESSION_PREFS_SESSION_TIMER, time)
}

/**
 * A blank phone is ignored and the earlier one kept; clearAll removes it.
 */
fun saveSmsVerificationPhone(phone: String?) {
    if (isNotNullOrBlank(phone)) {
        store?.putString(Key.SESSION_PREFS_SMS_VERIFICATION_PHONE, phone.orEmpty())
    }
}

private fun clearEnquiryFields() {
    store?.remove(Key.SESSION_PREFS_ENQUIRY_NAME)
    store?.remove(Key.SESSION_PREFS_ENQUIRY_EMAIL)
    store?.remove(Key.SESSION_PREFS_ENQUIRY_PHONE)
    store?.remove(Key.SESSION_PREFS_ENQUIRY_POSTCODE)
}

private fun clearContactFields() {
    store?.remove(Key.SESSION_PREFS_CONTACT_TIME)
    store?.remove(Key.SESSION_PREFS_INTERESTED)
}

private fun clearCallbackRequest() {
    store?.remove(Key.SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_NAME)
    store?.remove(Key.SESSION_PREFS_ENQUIRY_CALLBACK_REQUEST_CALLBACK_PHONE)
}

private fun clearSmsVerificationPhone() {
    store?.remove(Key.SESSION_PREFS_SMS_VERIFICATION_PHONE)
}

/**
 * The showroom, valuation, editorial and last-predicate keys are not removed here.
 */
private fun clearPredicates() {
    store?.remove(Key.SESSION_PREFS_PREDICATE_SAVED_SEARCH_SESSION)
    store?.remove(Key.SESSION_PREFS_PREDICATE_EDITORIAL_AUTHOR_SESSION)
    store?.remove(Key.SESSION_PREFS_PREDICATE_SESSION)
}

/**
 * Removes only the enquiry, contact, callback, SMS phone and some predicate keys. Sorts,
 * refinements, the Ixbenia key, the inbox counter, the session timer and hasEnquired survive.
 */
fun clearAll() {
    // Each removal is its own editor and apply, so a reader on another thread can briefly see some
    // groups cleared and others not.
    clearEnquiryFields()
    clearContactFields()
    clearCallbackRequest()
    clearPredicates()
    clearSmsVerificationPhone()
}

/**
 * Nothing in this object reads this key back or clears it.
 */
fun saveHasEnquired(hasEnquired: Boolean) {
    store?.putBoolean(Key.SESSION_PREFS_HAS_ENQUIRED, hasEnquired)
}
}
