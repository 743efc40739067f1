package com.velvadex.lib_weather.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 用户添加的城市。
 */
@Entity(tableName = "manager_city")
data class ManagerCity(
    @PrimaryKey val code: String,
    val name: String,
    val district: String,
    val lng: Double,
    val lat: Double
) : Serializable
