/*
 * A single shared instance is reached through the companion, and every method is synchronized on
 * it. put stores non-null values, and get returns a value only when its type matches the requested
 * class. getOrDefault falls back to a zero-like value for missing keys, and remove deletes
 * entries.
 */
package app.utils

// In-memory key/value storage that checks stored values against the requested type.
class PreferenceStore private constructor() {
  private val values: HashMap<String, Any> = HashMap()

  @Synchronized operator fun contains(key: String): Boolean = values.containsKey(key)

  @Synchronized
  operator fun get(key: String, type: Class<*>): Any? {
    if (!values.containsKey(key)) return null

    val defValue = values[key]
    if (defValue != null) {
      // The long, float, boolean and int primitive classes accept their boxed values, and String
      // accepts a String. Any other type must equal the value's exact runtime class. Example: a
      // stored 5 passes for Integer.TYPE and Integer::class.java but throws for Long.TYPE.
      if (defValue !is Long || java.lang.Long.TYPE != type) {
        if (defValue !is Float || java.lang.Float.TYPE != type) {
          if (defValue !is Boolean || java.lang.Boolean.TYPE != type) {
            if (defValue !is Int || java.lang.Integer.TYPE != type) {
              if (defValue !is String || String::class.java != type) {
                if (defValue.javaClass != type) {
                  throw IllegalArgumentException("Default and storage type are not same")
                }
              }
            }
          }
        }
      }
    } else {
      return null
    }

    return defValue
  }

  @Synchronized
  fun <T> getOrDefault(key: String, clazz: Class<T>): T {
    // A present key goes through get, so a type mismatch throws instead of returning a default.
    if (values.containsKey(key)) return get(key, clazz) as T

    // Missing keys yield null for String and Set, false for Boolean, and 0L, 0 or 0.0F for the
    // numeric types. Any other class gets null, returned through an unchecked cast to T.
    var defValue: Any? = null
    if (clazz.isAssignableFrom(String::class.java) || clazz.isAssignableFrom(MutableSet::class.java)
      || clazz.isAssignableFrom(String.javaClass) || clazz == String::class.java
    ) {
      defValue = null
    } else if (clazz.isAssignableFrom(java.lang.Boolean.TYPE) || clazz.isAssignableFrom(Boolean.javaClass)
      || clazz == java.lang.Boolean::class.java
    )
      defValue = false
    else if (clazz.isAssignableFrom(java.lang.Long.TYPE) || clazz.isAssignableFrom(Long.javaClass)
      || clazz == java.lang.Long::class.java
    )
      defValue = 0L
    else if (clazz.isAssignableFrom(java.lang.Integer.TYPE) || clazz.isAssignableFrom(Int.javaClass)
      || clazz == java.lang.Integer::class.java
    )
      defValue = 0
    else if (clazz.isAssignableFrom(java.lang.Float.TYPE) || clazz.isAssignableFrom(Float.javaClass)
      || clazz == java.lang.Float::class.java
    )
      defValue = 0.0F

    return defValue as T
  }

  @Synchronized
  fun put(key: String, value: Any?) {
    // A null value is ignored, so it neither stores null nor clears an existing entry; use remove
    // to clear one.
    if (value != null) {
      values.put(key, value)
    }
  }

  @Synchronized
  fun remove(key: String) {
    if (!values.containsKey(key)) return

    values.remove(key)
  }

  companion object {
    @JvmField
    val instance = PreferenceStore()
  }
}
