package com.calnotia.sjhsp.utils

import com.tencent.mmkv.MMKV

/**
 * The default MMKV store for values read outside SaveUtil (e.g. "max_size", the full screen
 * height). MMKV.initialize must have run first (BaseApplication does it).
 */
object MyMMKV {
    /**
     * Runs once, on first use of the object; defaultMMKV is null before initialize, and !! then
     * throws.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()!!
}
