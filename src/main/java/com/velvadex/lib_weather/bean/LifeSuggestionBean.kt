/*
 * Gson model of the life-index response: each result holds six named indices, and each index has a
 * short brief and longer details. The snake_case property names match the JSON keys.
 */
package com.velvadex.lib_weather.bean

/**
 * 生活指数（v3/life/suggestion.json）。
 */
data class LifeSuggestionBean(val results: List<Result>?) {
    data class Result(val suggestion: Suggestion) {
        data class Suggestion(
            val dressing: Index,
            val umbrella: Index,
            val car_washing: Index,
            val sport: Index,
            val uv: Index,
            val flu: Index
        ) {
            data class Index(val brief: String, val details: String)
        }
    }
}
