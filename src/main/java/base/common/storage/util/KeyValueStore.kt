/*
 * Wraps one private SharedPreferences file behind typed decode and encode calls. initialize must
 * run before kv is used, because reading the lateinit property before then throws. Writes use
 * apply, so they are visible in memory at once and reach disk asynchronously.
 */
package base.common.storage.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储：一个 MMKV 式的小存储，存在 SharedPreferences 里。
 * App.onCreate 先调用 initialize，之后各处读写 kv。
 */
object KeyValueStore {

    lateinit var kv: Store
        private set

    fun initialize(context: Context) {
        // Using applicationContext avoids holding an activity; calling initialize again replaces
        // the store with a new one over the same file.
        kv = Store(context.applicationContext.getSharedPreferences("key_value_store", Context.MODE_PRIVATE))
    }

    class Store(private val prefs: SharedPreferences) {
        fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
        fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
        fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

        // A Double is kept as the bits of a Long.
        fun decodeDouble(key: String, defaultValue: Double): Double =
            if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else defaultValue

        fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
        fun encode(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
        fun encode(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
        /**
         * The raw bit pattern is stored with putLong, so decodeDouble reads it back with
         * longBitsToDouble; reading the same key with decodeLong returns the bits, not the number.
         */
        fun encode(key: String, value: Double) =
            prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
    }
}
