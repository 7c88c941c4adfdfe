package app.params

/**
 * Definition parameters conveniently build helper.
 */
object DefinitionParametersFactory {

    /**
     * Creates an empty DefinitionParameters.
     */
    @JvmStatic
    fun create(): DefinitionParameters {
        // The result holds no values, so resolve on it always returns null.
        return DefinitionParameters()
    }
}
