package weather.core.base

/**
 * 第三方 SDK 的配置。这里只放占位值，不含真实的 key。
 */
object AdConfig {
    const val trackAppKey = "placeholder_track_app_key" // 热云
    const val buglyId = "placeholder_bugly_id" // 腾讯 bugly
    const val appId = "placeholder_ad_app_id" // 广告 SDK
    const val appKey = "placeholder_ad_app_key"
    const val baiduNewsAppId = "placeholder_baidu_news_app_id"
}
