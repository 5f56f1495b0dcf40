/*
 * Marker interface with no members that bounds BaseDao's entity type.
 */
package com.github.tornelia.data.local.entity

interface BaseEntity
