package au.com.sollatra.bellobasemodule.extension

/**
 * Checks whether the given collection is neither null nor empty.
 *
 * @param T the type of elements inside the collection
 *
 * @return `true` if the collection is not null and contains at least one element;
 * `false` if the collection is null or empty.
 */
fun <T> Collection<T>?.isNotEmptyAndNotNull(): Boolean {
    // The null check comes first so the smart cast makes isNotEmpty callable.
    return this != null && this.isNotEmpty()
}
