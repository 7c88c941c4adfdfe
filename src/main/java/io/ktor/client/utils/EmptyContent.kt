/*
 * A singleton content object whose length is reported as zero.
 */
package io.ktor.client.utils

public data object EmptyContent : ty.d_2.c_2() {
    override val contentLength: Long = 0L

    override fun toString(): String = "EmptyContent"
}
