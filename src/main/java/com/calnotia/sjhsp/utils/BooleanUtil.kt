package com.calnotia.sjhsp.utils

import java.io.File

/**
 * File lookups in a folder.
 */
object BooleanUtil {

    /**
     * Paths of the files directly in dir whose name ends with ext; null when dir cannot be listed
     * (missing, or no permission).
     */
    fun getFilesAllName(dir: String, ext: String): MutableList<String?>? {
        // listFiles gives null, not an empty array, for a missing path, a plain file or an
        // unreadable folder; an empty folder gives an empty list.
        val files = File(dir).listFiles() ?: return null
        // Case-sensitive and not limited to the extension: "pdf" also matches "xpdf", so pass
        // ".pdf" to match the dot too.
        return files.filter { it.isFile && it.name.endsWith(ext) }
            .map { it.absolutePath }
            .toMutableList()
    }

    /**
     * Paths of all files in dir and its sub-folders (e.g. an unpacked archive); empty when dir
     * cannot be listed.
     */
    fun getFilesAllName(dir: String): List<String> =
        File(dir).walkTopDown().filter { it.isFile }.map { it.absolutePath }.toList()
}
