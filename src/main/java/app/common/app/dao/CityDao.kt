/*
 * Room queries over the built-in city table that narrow the choice step by step: provinces, then
 * the districts of one province, then the counties of one district, and finally the full row for
 * the three chosen names. Each query returns LiveData, so results arrive asynchronously and are
 * emitted again when the table changes.
 */
package app.common.app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.velvadex.lib_weather.bean.City

/**
 * 内置城市表的查询，按城市代码排序。
 */
@Dao
interface CityDao {

    @Query("SELECT province_cn FROM city GROUP BY province_cn ORDER BY MIN(code)")
    fun getProvinces(): LiveData<List<String>>

    @Query("SELECT district_cn FROM city WHERE province_cn = :province GROUP BY district_cn ORDER BY MIN(code)")
    fun getDistricts(province: String): LiveData<List<String>>

    @Query("SELECT name_cn FROM city WHERE province_cn = :province AND district_cn = :district ORDER BY code")
    fun getCounties(province: String, district: String): LiveData<List<String>>

    /**
     * LIMIT 1 returns the first matching row, and the LiveData value is null when no row matches.
     */
    @Query("SELECT * FROM city WHERE province_cn = :province AND district_cn = :district AND name_cn = :county LIMIT 1")
    fun getCity(province: String, district: String, county: String): LiveData<City>
}
