/*
 * Wraps the city database singleton. The province, district, county and city lookups go through
 * one DAO over the built-in city table, while the saved-city list, insert and delete go through
 * the manager DAO. Insert and delete are suspend functions and must run in a coroutine, while the
 * lookups return whatever the DAOs return, unchanged.
 */
package weather.data.weather.repository

import android.content.Context
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.lib_weather.db.CityDatabase

/**
 * 城市数据：省 -> 市 -> 县的查询来自内置的城市表，已添加的城市存在 manager_city 表。
 */
class CityRepository(context: Context) {
    private val database = CityDatabase.getInstance(context)
    private val cityDao = database.cityDao()
    private val cityManagerDao = database.cityManagerDao()

    fun getProvinces() = cityDao.getProvinces()

    fun getDistricts(province: String) = cityDao.getDistricts(province)

    fun getCounties(province: String, district: String) = cityDao.getCounties(province, district)

    fun getCity(province: String, district: String, county: String) =
        cityDao.getCity(province, district, county)

    fun cities() = cityManagerDao.cities()

    suspend fun insertCity(city: ManagerCity) = cityManagerDao.insert(city)

    suspend fun delete(city: ManagerCity) = cityManagerDao.delete(city)
}
