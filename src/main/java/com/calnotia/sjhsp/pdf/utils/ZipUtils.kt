package com.calnotia.sjhsp.pdf.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipUtils {

    /**
     * Unpacks the archive zip into the folder outDir (made if missing). Returns false when zip
     * is not a file; throws IOException on a broken archive.
     */
    @Throws(IOException::class)
    fun unzipFile(zip: String, outDir: String): Boolean {
        val zipFile = File(zip)
        if (!zipFile.isFile) return false
        val root = File(outDir)
        // The result is ignored because mkdirs also returns false when the folder already exists.
        root.mkdirs()
        ZipInputStream(zipFile.inputStream().buffered()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                // Entry names may contain subfolders, such as "a/b.txt". They are resolved under
                // root as written.
                val target = File(root, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    // Some archives list files without a separate directory entry, so the parent
                    // folder is made here.
                    target.parentFile?.mkdirs()
                    // copyTo stops at the end of the current entry. use closes only the output
                    // file, and the zip stream stays open for the next entry.
                    target.outputStream().use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
        return true
    }
}
