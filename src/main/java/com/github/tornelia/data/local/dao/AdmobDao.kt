/*
 * Room DAO for AdmobEntity rows, with only BaseDao's insert and delete.
 */
package com.github.tornelia.data.local.dao

import androidx.room.Dao
import com.github.tornelia.data.local.entity.AdmobEntity

@Dao
interface AdmobDao: BaseDao<AdmobEntity> {
}
