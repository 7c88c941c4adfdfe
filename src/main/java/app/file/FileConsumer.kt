/*
 * Callback contract that receives a single File through accept.
 */
package app.file

import java.io.File

interface FileConsumer {

    fun accept(file: File)
}
