/*
 * Base type giving each list item a Long uuid used to compare identity.
 */
package com.github.tornelia.core.model

/**
 * A list item that BaseListAdapter can diff: uuid identifies the item.
 */
abstract class DiffModel {
    abstract val uuid: Long
}
