package com.github.tornelia.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_table")
class UserEntity(@PrimaryKey(autoGenerate = true) val uuid: Long = 0): BaseEntity
