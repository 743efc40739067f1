package app.core.privacy

import android.content.Context
import base.common.storage.util.KeyValueStore

/**
 * 隐私协议：是否同意、推送开关和记录的事件，都存在键值存储里。
 */
object PrivacyAgreement {
    private const val KEY_AGREED = "privacy_agreed"
    private const val KEY_PUSH = "privacy_push_enabled"

    // The count of each recorded event id is kept under this prefix (the bare id is
    // incrementCounter's own key).
    private const val EVENT_COUNT_PREFIX = "privacy_event_"

    private var defaultAgreed = false

    /**
     * @param agreed 尚未存过同意状态时的默认值
     */
    fun initAgreement(context: Context, agreed: Boolean) {
        defaultAgreed = agreed
    }

    fun setAgreed(agreed: Boolean) = KeyValueStore.kv.encode(KEY_AGREED, agreed)

    fun isAgreed(): Boolean = KeyValueStore.kv.decodeBool(KEY_AGREED, defaultAgreed)

    fun setPushEnabled(enabled: Boolean) = KeyValueStore.kv.encode(KEY_PUSH, enabled)

    /** 记录事件：每个事件 id 记一个次数。 */
    fun recordEvent(eventId: String) {
        val key = EVENT_COUNT_PREFIX + eventId
        KeyValueStore.kv.encode(key, KeyValueStore.kv.decodeInt(key, 0) + 1)
    }
}
