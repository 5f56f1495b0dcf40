/*
 * Replaces Timber's default tag with file, line and thread name, e.g. "#Timber (Main.kt:12)#main".
 */
package com.github.tornelia.logger

import timber.log.Timber

class AppDebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format("#Timber (%s:%s)#%s", element.fileName, element.lineNumber, Thread.currentThread().name)
    }
}
