// Stand-in for the sunrise-sunset view library's time of day (com.github.tianma8023.model.Time).
package com.github.tianma8023.model

data class Time(val hour: Int, val minute: Int)
