package com.calnotia.sjhsp.juhe

/**
 * Addresses of the data service (league tables, health figures, air quality, world cup page).
 * The base comes from the setting sjhsp.juhe (no trailing slash) and is read on every use.
 */
object JuHeApiConfig {

    /**
     * Read on every use, like ApiConfig. A base ending in "/" would give paths such as "//air/pm".
     */
    private val BASE_URL: String get() = System.getProperty("sjhsp.juhe") ?: "http://127.0.0.1:8092"

    //联赛积分榜
    val getFootball get() = "$BASE_URL/football/query"

    //基础代谢率
    val getBmr get() = "$BASE_URL/fitness/bmr"

    //体脂率
    val getBfr get() = "$BASE_URL/fitness/bfr"

    //空气质量城市列表
    val getCity get() = "$BASE_URL/air/cities"

    //城市空气质量
    val getPm get() = "$BASE_URL/air/pm"

    //世界杯页面
    val worldCup get() = "$BASE_URL/worldcup"
}
