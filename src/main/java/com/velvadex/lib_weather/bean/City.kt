package com.velvadex.lib_weather.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 内置城市表的一行：县（区）级城市及其所属的市和省。
 */
@Entity(tableName = "city")
data class City(
    @PrimaryKey val code: String,
    val province_cn: String,
    val district_cn: String,
    val name_cn: String,
    val lng: Double,
    val lat: Double
)
