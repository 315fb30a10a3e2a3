package com.calnotia.sjhsp.utils

/**
 * Home screen settings.
 */
object SettingUtil {

    /**
     * Toolbar title of the page the home screen opens on: the first tab, whose title in
     * HomeActivity's title list is empty.
     */
    fun getDefaultPage(): String = ""
}
