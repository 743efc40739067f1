// Stand-in for the ad SDK's initializer. It keeps its state: whether the user agreed, the app id and key it
// was started with and the Baidu news id.
package app.lib.lib

import android.content.Context

object SdkInitializer {
    var userAgreed = false
        private set
    var appId: String? = null
        private set
    var appKey: String? = null
        private set
    var debug = false
        private set
    var baiduNewsAppId: String? = null
        private set

    fun setAgreed(agreed: Boolean) {
        userAgreed = agreed
    }

    fun initSdk(context: Context, appId: String, appKey: String, debug: Boolean) {
        this.appId = appId
        this.appKey = appKey
        this.debug = debug
    }

    fun initBaiduNews(context: Context, id: String) {
        baiduNewsAppId = id
    }
}
