package com.calnotia.sjhsp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.tool.bean.FileInfo
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    /**
     * FileProvider.getUriForFile looks the provider up by this authority, so it has to equal the
     * one the provider is registered under or the call throws.
     */
    private const val AUTHORITY = "com.calnotia.sjhsp.fileprovider"

    /**
     * Builds a FileInfo from the name, the absolute path, the length in bytes and the
     * last-modified time formatted in the default locale.
     */
    fun getFileInfoFromFile(file: File): FileInfo = FileInfo(
        file.name,
        file.absolutePath,
        file.length(),
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(file.lastModified()))
    )

    /**
     * Size as text: "512B", "1.50KB", "2.25MB", "1.00GB".
     */
    fun formatFileSize(size: Long): String {
        // DecimalFormat takes the default locale, so the decimal separator can be a comma on some
        // devices.
        val df = DecimalFormat("0.00")
        // The bounds are strict, so exactly 1024 bytes is "1.00KB" and 1536 bytes is 1536 / 1024.0
        // = 1.5, giving "1.50KB"; a negative size falls into the first branch as plain bytes.
        return when {
            size < 1024 -> "${size}B"
            size < 1024L * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> df.format(size / (1024.0 * 1024)) + "MB"
            else -> df.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }

    /**
     * Icon of a file by its extension; pictures and videos get the picture icon (the lists show
     * the file itself through Glide and fall back to it).
     */
    fun getFileTypeImageId(ctx: Context, path: String): Int = when (extension(path)) {
        "pdf" -> R.drawable.icon_file_pdf
        "doc", "docx" -> R.drawable.icon_file_word
        "ppt", "pptx" -> R.drawable.icon_file_ppt
        "xls", "xlsx" -> R.drawable.icon_file_excel
        "txt" -> R.drawable.icon_file_txt
        "zip", "rar", "7z" -> R.drawable.icon_file_zip
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "ico", "icon",
        "mp4", "avi", "mov", "wmv", "flv", "mkv", "m4v" -> R.drawable.image
        else -> R.drawable.icon_file_other
    }

    /**
     * A missing path or a failed delete passes silently, since File.delete reports only through
     * its Boolean result.
     */
    fun deleteFile(path: String) {
        File(path).delete()
    }

    /**
     * Opens the file in an app that can show its type.
     */
    fun openFileByPath(ctx: Context, path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uriOf(ctx, path), mimeType(path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast(ctx, "没有可以打开该文件的应用")
        }
    }

    /**
     * Sends the file to an app the user picks.
     */
    fun shareFile(activity: Activity, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType(path))
            .putExtra(Intent.EXTRA_STREAM, uriOf(activity, path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser lets the user pick the target each time instead of a stored default.
        activity.startActivity(Intent.createChooser(intent, "分享文件"))
    }

    private fun uriOf(ctx: Context, path: String) =
        FileProvider.getUriForFile(ctx, AUTHORITY, File(path))

    private fun extension(path: String) = File(path).extension.lowercase(Locale.ROOT)

    private fun mimeType(path: String) =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(path)) ?: "*/*"
}
