/*
 * Holds one shared Room database, seeded from the bundled city.db asset, with DAOs for City and
 * ManagerCity rows. Callers go through getInstance so that all of them share the same instance.
 */
package com.velvadex.lib_weather.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velvadex.lib_weather.bean.City
import com.velvadex.lib_weather.bean.ManagerCity
import app.common.app.dao.CityDao
import app.common.app.dao.CityManagerDao

/**
 * 城市数据库
 */
@Database(entities = [City::class, ManagerCity::class], version = 1,exportSchema = false)
abstract class CityDatabase: RoomDatabase() {

    abstract fun cityDao(): CityDao
    abstract fun cityManagerDao(): CityManagerDao

    companion object {

        @Volatile
        private var instance: CityDatabase? = null

        /**
         * Room copies the asset only when no database file exists yet. Main-thread queries are
         * allowed, so DAO calls can block the UI thread.
         */
        fun buildDatabase(context: Context): CityDatabase =
                Room.databaseBuilder(context, CityDatabase::class.java, "city.db")
                        .createFromAsset("city.db")
                        .allowMainThreadQueries()
                        .build()

        fun getInstance(context: Context): CityDatabase {

            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance!!
        }
    }
}
