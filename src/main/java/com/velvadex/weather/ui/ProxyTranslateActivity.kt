/*
 * Closes itself at once in onCreate, so starting it never leaves a screen showing.
 */
package com.velvadex.weather.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ProxyTranslateActivity:AppCompatActivity (){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
