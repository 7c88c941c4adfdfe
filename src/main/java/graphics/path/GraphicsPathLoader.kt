package graphics.path

abstract class GraphicsPathLoader {
    /**
     * loadLibrary throws UnsatisfiedLinkError if the native library cannot be found.
     */
    private companion object {
        init {
            // Loads the native path library when the class is first initialized
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
