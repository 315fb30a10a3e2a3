/*
 * Copies a file into the DCIM/Camera folder of external storage on the IntentService worker
 * thread, then passes a success message and the folder path to toast. Callers use save, which puts
 * the File into the intent under the "file" key, and onHandleIntent reads it back from that key.
 */
package com.calnotia.sjhsp.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.calnotia.sjhsp.utils.toast
import java.io.File
import java.io.Serializable

class SaveService : IntentService("UploadService") {

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        // The cast throws if the "file" extra is absent, so intents should come from save.
        val file = intent.getSerializableExtra("file") as File
        executeSave(file)
    }

    private fun executeSave(file: File) {
        val path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
        val newpath = path + File.separator + "/" + file.name
        // A file with that name already in the camera folder is overwritten, so saving the same
        // file again succeeds.
        file.copyTo(File(newpath), true)
        toast("保存成功")
        toast("保存地址${path}")
    }

    companion object {
        fun save(context: Context, file: File) {
            val intent = Intent(context, SaveService::class.java)
            intent.putExtra("file", file as Serializable)
            context.startService(intent)
        }
    }
}
