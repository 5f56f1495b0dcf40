package com.github.tornelia.data.local.entity

import androidx.room.Entity

/**
 * Declares no columns or primary key, and is not listed among DatabaseManager's entities.
 */
@Entity
class UserEntity: BaseEntity
