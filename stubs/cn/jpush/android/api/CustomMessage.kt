// Stand-in for JPush's custom (pass-through) message, as the push service stand-in delivers it.
package cn.jpush.android.api

data class CustomMessage(val message: String?, val extra: String?)
