package com.calnotia.sjhsp.tool.Utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import com.calnotia.sjhsp.base.BaseApplication
import com.calnotia.sjhsp.utils.toast
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Picture format conversion. The result goes into the app's picture folder (the public "Tools"
 * folder the photo picker also uses, see BaseActivity.getPhotoPickOptions) under the picture's
 * own name with the new extension; the saved path is returned and shown in a toast (null and a
 * failure toast when the picture cannot be read or written).
 */
object ImageTools {

    /**
     * Re-encodes the picture at path as format: "jpg"/"jpeg", "png" or "webp".
     */
    @Suppress("DEPRECATION")
    fun saveBitmap(path: String, format: String): String? {
        // An unknown format fails with the failure toast before any decoding.
        val compressFormat = when (format.lowercase()) {
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> return done(null)
        }
        // decodeFile returns null for a missing or unreadable picture.
        val bitmap = BitmapFactory.decodeFile(path) ?: return done(null)
        // A file with the same name in the folder is overwritten.
        val out = outFile(path, format)
        val ok = try {
            // Quality 100 is the highest setting; PNG ignores it because PNG is lossless. compress
            // returns false when encoding fails.
            FileOutputStream(out).use { bitmap.compress(compressFormat, 100, it) }
        } catch (e: Exception) {
            false
        }
        return done(if (ok) out.absolutePath else null)
    }

    /**
     * Writes the picture at path as a 24-bit uncompressed BMP (transparent parts on white).
     */
    fun convertBitmap2Bmp(path: String): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return done(null)
        val out = outFile(path, "bmp")
        return try {
            FileOutputStream(out).use { it.write(toBmp(bitmap)) }
            done(out.absolutePath)
        } catch (e: Exception) {
            done(null)
        }
    }

    private fun toBmp(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        // Each BMP row is padded to a multiple of 4 bytes. For example, w = 5 gives 15 bytes,
        // rounded up to 16.
        val rowSize = (w * 3 + 3) / 4 * 4
        val imageSize = rowSize * h
        // 54 bytes of headers: 14 for the file header and 40 for the info header. The buffer is
        // little-endian as BMP requires.
        val buffer = ByteBuffer.allocate(54 + imageSize).order(ByteOrder.LITTLE_ENDIAN)
        // BITMAPFILEHEADER
        buffer.put('B'.code.toByte()).put('M'.code.toByte())
        // The fields are total file size, reserved 0, and the offset of the pixel data, which is
        // right after the 54 header bytes.
        buffer.putInt(54 + imageSize).putInt(0).putInt(54)
        // BITMAPINFOHEADER: 24 bits, no compression, 72 dpi
        buffer.putInt(40).putInt(w).putInt(h).putShort(1).putShort(24).putInt(0)
        // 2835 pixels per metre is 72 dpi ÷ 0.0254 m per inch, rounded.
        buffer.putInt(imageSize).putInt(2835).putInt(2835).putInt(0).putInt(0)
        // Rows bottom-up, each pixel B, G, R, each row padded to 4 bytes.
        val pixels = IntArray(w)
        // The zero bytes fill each row up to rowSize. For w = 5 that is 16 − 15 = 1 byte.
        val padding = ByteArray(rowSize - w * 3)
        for (y in h - 1 downTo 0) {
            // One row is read at a time, so only w pixels are held besides the output buffer.
            bitmap.getPixels(pixels, 0, w, 0, y, w, 1)
            for (p in pixels) {
                val a = Color.alpha(p)
                buffer.put(onWhite(Color.blue(p), a)).put(onWhite(Color.green(p), a)).put(onWhite(Color.red(p), a))
            }
            buffer.put(padding)
        }
        return buffer.array()
    }

    /**
     * Blends the colour over white by alpha. a = 255 keeps c, and a = 0 gives 255. c = 0 with a =
     * 128 gives (0 + 255·127)/255 = 127. toByte keeps the low 8 bits, so 255 is stored as 0xFF.
     */
    private fun onWhite(c: Int, a: Int): Byte = ((c * a + 255 * (255 - a)) / 255).toByte()

    private fun outFile(path: String, ext: String): File {
        val dir = Environment.getExternalStoragePublicDirectory("Tools")
        // mkdirs is a no-op when the folder exists. Its result is not checked; a failure shows up
        // when writing.
        dir.mkdirs()
        return File(dir, File(path).nameWithoutExtension + "." + ext)
    }

    private fun done(saved: String?): String? {
        // Every outcome shows a toast, including an unknown format.
        BaseApplication.mContext.toast(if (saved != null) "已保存到：$saved" else "转换失败")
        return saved
    }
}
