// Stand-in for the parameters of the Reyun tracking SDK's init call.
package com.reyun.tracking.sdk

class InitParameters {
    var appKey: String? = null
    var channelId: String? = null
    var assetFileName: String? = null
    var oaidLibraryString: String? = null
}
