package ui.pointer

/**
 * Classification of the types of pointer the user can use.
 */
@JvmInline
value class PointerType private constructor(private val value: Int) {
    /**
     * Only these four values exist, since the constructor is private.
     */
    companion object {
        val TypeZero = PointerType(0)

        val TypeOne = PointerType(1)

        val TypeTwo = PointerType(2)

        val TypeThree = PointerType(3)
    }
}
