/*
 * Open ViewModel subclass with no members, for view models to extend.
 */
package com.velvadex.lib_base.bases

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
