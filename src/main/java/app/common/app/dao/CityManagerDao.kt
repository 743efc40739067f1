/*
 * Room access to the cities the user has added: observe them all as LiveData, insert one, or
 * delete one. An insert whose code primary key already exists replaces that row instead of
 * failing.
 */
package app.common.app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvadex.lib_weather.bean.ManagerCity

/**
 * 已添加的城市，按添加的先后排列；再次添加同一城市时替换旧的那条。
 */
@Dao
interface CityManagerDao {

    @Query("SELECT * FROM manager_city")
    fun cities(): LiveData<List<ManagerCity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(city: ManagerCity)

    @Delete
    suspend fun delete(city: ManagerCity)
}
