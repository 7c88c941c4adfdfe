package locale2

/**
 * An ordered list of [LocaleWrapper]s, most preferred first, as the platform reports them.
 */
class LocaleWrapperList(val localeList: List<LocaleWrapper>) : Collection<LocaleWrapper> by localeList {

    operator fun get(i: Int): LocaleWrapper = localeList[i]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleWrapperList) return false
        return localeList == other.localeList
    }

    override fun hashCode(): Int = localeList.hashCode()

    override fun toString(): String = "LocaleWrapperList(localeList=$localeList)"
}
