/*
 * Reports named events: each one is recorded through PrivacyAgreement.recordEvent, and also sent
 * to the Tracking SDK when canCallTrack is true. Most wrappers here turn that flag off; only
 * trackEvent3, trackEvent4 and incrementCounter leave it on. Counters and the running ecpm sum are
 * kept in KeyValueStore.kv, under the event ID or fixed keys, so they survive restarts. trackEcpm
 * feeds incrementCounter, which fires its event when the stored count reaches the trigger value.
 */
package app.core.util.tracking

import com.reyun.tracking.sdk.Tracking
import app.core.privacy.PrivacyAgreement
import base.common.storage.util.KeyValueStore

/**
 * 事件跟踪器
 * 提供统一的事件跟踪接口，支持多种事件类型
 * 集成Tracking SDK
 */
object EventTracker {
    
    /**
     * 跟踪广告事件
     * @param type 广告类型（0:event_advertise, 1:event_advertise_track, 其他:event_advertise_device）
     */
    fun trackAdvertise(type: Int) {
        // 根据广告类型生成对应的事件ID
        val eventId = when(type) {
            0 -> "event_advertise"
            1 -> "event_advertise_track"
            else -> "event_advertise_device"
        }
        // 跟踪事件
        trackEvent(eventId, false)
    }
    
    /**
     * 跟踪活跃用户事件
     */
    fun trackActive() {
        trackEvent("event_active", false)
    }
    
    /**
     * 跟踪弹窗事件
     */
    fun trackPop() {
        trackEvent("event_pop", false)
    }
    
    /**
     * 跟踪event_3事件
     */
    fun trackEvent3() {
        trackEvent("event_3")
    }
    
    /**
     * 核心事件跟踪方法
     * @param eventId 事件ID，用于标识事件类型
     * @param canCallTrack 是否使用Tracking进行跟踪，默认true
     */
    fun trackEvent(eventId: String, canCallTrack: Boolean = true) {
        // 使用Tracking SDK记录事件
        if (canCallTrack) {
            Tracking.setEvent(eventId)
        }
        // 同时记录到PrivacyAgreement
        PrivacyAgreement.recordEvent(eventId)
    }

    /**
     * 跟踪存活事件
     */
    fun trackAlive() {
        trackEvent("event_alive", false)
    }
    
    /**
     * 跟踪推送事件
     * 仅在PrivacyAgreement.isAgreed()为真时记录
     */
    fun trackPush() {
        if (PrivacyAgreement.isAgreed()) {
            trackEvent("event_push", false)
            // 推送事件只触发一次
            PrivacyAgreement.setPushEnabled(false)
        }
    }

    /**
     * 增加计数器并在达到特定值时触发事件
     * @param eventId 事件ID，同时也是键值存储的key
     * @param triggerCount 触发事件的计数值，当计数达到此值时触发事件
     */
    fun incrementCounter(eventId: String, triggerCount: Int) {
        val currentCount = KeyValueStore.kv.decodeInt(eventId, 0)
        KeyValueStore.kv.encode(eventId, currentCount + 1)
        
        // The comparison uses the count from before the increment, so with triggerCount 1 the
        // event fires on the second call (0 becomes 1, then 1 becomes 2 and fires). After that the
        // count moves past the trigger, so this code does not fire it again.
        if (currentCount == triggerCount) {
            trackEvent(eventId)
        }
    }

    /**
     * 跟踪启动页事件
     */
    fun trackSplash() {
        trackEvent("event_splash", false)
    }
    
    /**
     * 跟踪referrer事件
     */
    fun trackReferrer() {
        trackEvent("event_referrer", false)
    }

    /**
     * 跟踪隐藏图标事件
     */
    fun trackHideIcon() {
        trackEvent("event_hide_icon", false)
    }
    
    /**
     * 跟踪event_4事件
     */
    fun trackEvent4() {
        trackEvent("event_4")
    }
    
    /**
     * 跟踪广告收益事件
     * 累计广告收益，并在首次激活后24小时内按条件触发事件
     * @param ecpm 广告千次展示收益
     * @param isFullScreen 当前未使用，默认false
     */
    fun trackEcpm(ecpm: Double, isFullScreen: Boolean = false) {
        val adEcpm = KeyValueStore.kv.decodeDouble("ecpm_sum", 0.0) + ecpm
        val activeTime = KeyValueStore.kv.decodeLong("first_active_time", 0L)
        
        KeyValueStore.kv.encode("ecpm_sum", adEcpm)
        
        // When no first_active_time is stored, the default 0 makes the elapsed time huge, so the
        // window check fails and no threshold events fire, though the new sum is still saved
        // above.
        val isWithin24Hours = System.currentTimeMillis() - activeTime <= 24 * 60 * 60 * 1000
        if (isWithin24Hours) {
            // The 800, 1000 and 1200 checks use the cumulative sum, while the checks from 40 up
            // use this single ecpm. For example, a sum of 900 with an ecpm of 75 counts toward
            // event_5, event_8, event_9 and event_10.
            if (adEcpm >= 800.0) {
                incrementCounter("event_5", 1)
            }
            if (adEcpm >= 1000.0) {
                incrementCounter("event_6", 1)
            }
            if (adEcpm >= 1200.0) {
                incrementCounter("event_7", 1)
            }
            
            if (ecpm >= 40) {
                incrementCounter("event_8", 6)
            }
            
            if (ecpm >= 50) {
                incrementCounter("event_9", 6)
            }
            
            if (ecpm >= 70) {
                incrementCounter("event_10", 3)
            }

            if (ecpm >= 80) {
                incrementCounter("event_11", 3)
            }

            if (ecpm >= 90) {
                incrementCounter("event_12", 3)
            }
        }
    }

    /**
     * 跟踪启动页2事件
     */
    fun trackSplash2() {
        trackEvent("event_splash2", false)
    }
    
    /**
     * 跟踪锁屏事件
     */
    fun trackLock() {
        trackEvent("event_lock", false)
    }
}
