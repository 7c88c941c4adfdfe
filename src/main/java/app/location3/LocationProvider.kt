package app.location3

interface LocationProvider {
    /**
     * Non-null, so every implementer must always return a Location2, never null.
     */
    val location: Location2
}
