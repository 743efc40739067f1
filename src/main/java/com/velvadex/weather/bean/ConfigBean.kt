/*
 * Holds only an empty nested LocalConfig type with no members.
 */
package com.velvadex.weather.bean

class ConfigBean {
    /** 基础配置（App.localConfig）。 */
    class LocalConfig
}
