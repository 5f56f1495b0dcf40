/*
 * A PriorityTree variant that inherits its INFO-and-above filtering and message formatting, but
 * builds tags naming the class file, line and method. Its nested helpers include a
 * java.util.logging formatter that outputs a record's message alone.
 */
package com.github.tornelia.logger

import java.util.logging.LogRecord
import java.util.logging.Logger

class FileLoggerTree : PriorityTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        return "(" + super.createStackElementTag(element)!!.split("$")[0] + ".kt:" + element.lineNumber + ")#" + element.methodName
    }

    class Builder {
        companion object
    }

    class MyLogger protected constructor() : Logger(null, null) {
        companion object
    }

    class NoFormatter : java.util.logging.Formatter() {
        override fun format(record: LogRecord): String {
            return record.message
        }
    }

    companion object {
        const val TAG = "FileLoggerTree"
    }
}
