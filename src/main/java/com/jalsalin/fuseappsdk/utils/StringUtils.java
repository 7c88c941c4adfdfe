/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalsalin.fuseappsdk.utils;

public final class StringUtils
{
}
