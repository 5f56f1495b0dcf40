package com.github.tornelia.core.model

/**
 * An item of a list adapter; uuid tells whether two items are the same one.
 */
abstract class DiffModel {
    abstract val uuid: Long
}
