/*
 * Declares an empty public class with no fields or methods.
 */
package com.github.tornelia.core.utils;

public class RootUtil {
}
