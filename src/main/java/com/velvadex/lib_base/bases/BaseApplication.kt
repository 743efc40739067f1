/*
 * Open Application subclass that adds nothing, for app classes to extend.
 */
package com.velvadex.lib_base.bases

import android.app.Application

open class BaseApplication : Application()
