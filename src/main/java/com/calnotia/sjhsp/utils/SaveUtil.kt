/*
 * Wraps one shared MMKV default store as a flat key-value settings table. Each setter writes one
 * fixed key, and the matching getter reads it back with a default, so values persist between runs.
 * Some getters turn a stored number into a flag or label instead of returning it. getSdkMediaType
 * and getSdkHandleType both look up the same stored type string, one to pick a MIME filter and the
 * other an operation code. Every method goes through the single `setting` handle, and the property
 * forms at the end forward to the same getters.
 */
package com.calnotia.sjhsp.utils

import com.tencent.mmkv.MMKV

/**
 * As a Kotlin object, its store handle is created once, on first access to any member, and is then
 * shared by every caller.
 */
object SaveUtil {
    /**
     * MMKV.defaultMMKV() needs MMKV to be initialized first, so no member here may be touched
     * before that. The handle is nullable, and every accessor dereferences it with !!, so a null
     * handle makes each call throw NullPointerException instead of falling back to a default.
     */
    private val setting: MMKV? = MMKV.defaultMMKV();

    /**
     * Increments by reading and then writing. With nothing stored, the read returns 1, so the
     * first call stores 2 and the next stores 3.
     */
    fun setPrivateNum() {
        val int = getPrivateNum() + 1
        setting!!.encode("PrivateNum", int)
    }

    /**
     * The default is 1, not 0, so an unset counter already reads as one.
     */
    fun getPrivateNum(): Int {
        return setting!!.decodeInt("PrivateNum", 1)
    }

    fun getQbSdk(): Boolean {
        return setting!!.decodeBool("QbSdk", false)
    }

    fun setQbSdk(boolean: Boolean) {
        setting!!.encode("QbSdk", boolean)
    }

    fun setTaiBen(int: Int) {
        setting!!.encode("TaiBen", int)
    }

    fun getTaiBen(): Int {
        return setting!!.decodeInt("TaiBen", 0)
    }

    fun setMember(int: Int) {
        setting!!.encode("Member", int)
    }

    /**
     * True for any stored value other than 1. It is false when nothing is stored, because the
     * default is 1; setMember(0) or setMember(2) both make it true.
     */
    fun getMember(): Boolean {
        return setting!!.decodeInt("Member", 1) != 1
    }

    /**
     * The key "tai_id" differs in spelling from the method name, so any direct read of the store
     * must use that exact key.
     */
    fun setTaiId(string: String?) {
        setting!!.encode("tai_id", string)
    }

    /**
     * decodeString gives null when the key has never been written.
     */
    fun getTaiId(): String? {
        return setting!!.decodeString("tai_id")
    }

    /**
     * Stored under "folder_id", not a key matching the method name.
     */
    fun setTaiFolderId(string: String?) {
        setting!!.encode("folder_id", string)
    }

    fun getTaiFolderId(): String? {
        return setting!!.decodeString("folder_id")
    }

    fun setExamine(int: Int) {
        setting!!.encode("Examine", int)
    }

    /**
     * Reads the same "Examine" key as getExamine but with default 0. An unset key therefore reads
     * as 0 here, while getExamine reports true.
     */
    fun getExamineNum(): Int {
        return setting!!.decodeInt("Examine", 0)
    }

    /**
     * True unless the stored value is exactly -1. An unset key takes default 1 and gives true, and
     * a stored 0 also gives true.
     */
    fun getExamine(): Boolean {
        return setting!!.decodeInt("Examine", 1) != -1
    }

    fun setPrivate(boolean: Boolean) {
        setting!!.encode("private", boolean)
    }

    fun getPrivate(): Boolean {
        return setting!!.decodeBool("private", false)
    }

    fun setToken(string: String?) {
        setting!!.encode("token", string)
    }

    /**
     * Null when no token has been stored; the token property below forwards here.
     */
    fun getToken(): String? {
        return setting!!.decodeString("token")
    }

    fun setDelayTime(int: Int) {
        setting!!.encode("delayTime", int)
    }

    fun getDelayTime(): Int {
        return setting!!.decodeInt("delayTime", 0)
    }

    fun setFloatWindow(boolean: Boolean) {
        setting!!.encode("floatWindow", boolean)
    }

    fun getFloatWindow(): Boolean {
        return setting!!.decodeBool("floatWindow", false)
    }

    fun setLockContinue(boolean: Boolean) {
        setting!!.encode("LockContinue", boolean)
    }

    fun getLockContinue(): Boolean {
        return setting!!.decodeBool("LockContinue", false)
    }

    fun setShakeStop(boolean: Boolean) {
        setting!!.encode("ShakeStop", boolean)
    }

    fun getShakeStop(): Boolean {
        return setting!!.decodeBool("ShakeStop", false)
    }

    fun setCamera(boolean: Boolean) {
        setting!!.encode("Camera", boolean)
    }

    fun getCamera(): Boolean {
        return setting!!.decodeBool("Camera", false)
    }

    fun setAudio(boolean: Boolean) {
        setting!!.encode("Audio", boolean)
    }

    fun getAudio(): Boolean {
        return setting!!.decodeBool("Audio", false)
    }

    fun setVideo(int: Int) {
        setting!!.encode("VideoLevel", int)
    }

    /**
     * This is the same "VideoLevel" key that getVideoText turns into a label.
     */
    fun getVideo(): Int {
        return setting!!.decodeInt("VideoLevel", 0)
    }

    /**
     * Reads the level directly rather than through getVideo, with the same default 0. Levels 0 to
     * 3 map to four labels; any other number, for example 7 or -1, falls to else and gets the same
     * label as level 0.
     */
    fun getVideoText(): String {
        return when (setting!!.decodeInt("VideoLevel", 0)) {
            0 -> {
                "自动";
            }
            1 -> {
                "低画质";
            }
            2 -> {
                "标准画质";
            }
            3 -> {
                "高清画质";
            }
            else -> {
                "自动";
            }
        }
    }

    fun setFrames(int: Int) {
        setting!!.encode("Frames", int)
    }

    /**
     * The default is 60 when no frame count has been stored.
     */
    fun getFrames(): Int {
        return setting!!.decodeInt("Frames", 60)
    }

    fun setOrientation(int: Int) {
        setting!!.encode("orientation", int)
    }

    /**
     * True only when the stored orientation is exactly 2; an unset key (0) or any other value
     * gives false.
     */
    fun IsOrientation(): Boolean {
        return setting!!.decodeInt("orientation", 0) == 2
    }

    fun getOrientation(): Int {
        return setting!!.decodeInt("orientation", 0)
    }


    /**
     * Kept under "SdkToken", a separate key from "token", so setToken and setSdkToken never
     * overwrite each other.
     */
    fun setSdkToken(string: String?) {
        setting!!.encode("SdkToken", string);
    }

    fun getSdkToken(): String? {
        return setting!!.decodeString("SdkToken");
    }


    /**
     * The stored key is "TYPE", not "SdkType"; both getSdkMediaType and getSdkHandleType read from
     * this key.
     */
    fun setSdkType(string: String?) {
        setting!!.encode("TYPE", string)
    }

    /**
     * Null until setSdkType has been called, which sends both mapping functions below to their
     * else branch.
     */
    fun getSdkType(): String? {
        return setting!!.decodeString("TYPE")
    }

    fun getSdkMediaType(): String {
        return when (getSdkType()) {
            "PDF转图片" -> {
                "application/pdf"
            }
            "CAD转PDF" -> {
                "application/msword"
            }
            "WPS转PDF" -> {
                "application/msword"
            }
            "CAD转DWF" -> {
                "application/msword"
            }
            "CAD版本转换" -> {
                "application/msword"
            }
            "TXT转PDF" -> {
                "application/msword"
            }
            "Word压缩" -> {
                "application/msword"
            }
            "Word转PDF" -> {
                "application/msword"
            }
            "PDF转Word" -> {
                "application/pdf"
            }
            "PDF密码解除" -> {
                "application/pdf"
            }
            "PDF转CAD" -> {
                "application/pdf"
            }
            "PDF压缩" -> {
                "application/pdf"

            }
            "PDF转Html" -> {
                "application/pdf"
            }
            "PDF转TXT" -> {
                "application/pdf"
            }
            "Excel转PDF" -> {
                "application/msword"
            }
            "Excel转图片" -> {
                "application/msword"
            }
            "XPS转PDF" -> {
                "application/msword"
            }
            "PDF拆分" -> {
                "application/pdf"
            }
            "PDF转PPT" -> {
                "application/pdf"
            }
            "PPT转PDF" -> {
                "application/msword"
            }
            "PPT压缩" -> {
                "application/msword"
            }
            "PDF转Excel" -> {
                "application/pdf"
            }
            "PPT转图片" -> {
                "application/msword"
            }
            "PDF旋转" -> {
                "application/pdf"
            }
            "PDF图片获取" -> {
                "application/pdf"
            }
            "PDF合并" -> {
                "application/pdf"
            }
            "电子书转Word" -> {
                "application/pdf"
            }
            "电子书转PDF" -> {
                "application/pdf"
            }
            "电子书转TXT" -> {
                "application/pdf"
            }
            "CAD转图片" -> {
                "application/msword"
            }
            "Word转图片" -> {
                "application/msword"
            }
            "图片转ICON" -> {
                "image/*"
            }
            "图片转PDF" -> {
                "image/*"
            }
            "图片转BMP" -> {
                "image/*"
            }
            "图片转PNG" -> {
                "image/*"
            }
            "图片转JPG" -> {
                "image/*"
            }
            "图片压缩" -> {
                "image/*"
            }
            "图片格式转换" -> {
                "image/*"
            }
            "视频压缩" -> {
                "video/*"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The keys must stay in step with getSdkMediaType. "PDF转图片" appears in both, but "图片格式转换" only
     * has a MIME type here and maps to an empty handle type. An unknown or null type gives an
     * empty string.
     */
    fun getSdkHandleType(): String {
        // Each call re-reads the stored type, so the result follows the latest setSdkType; for
        // example, "PDF合并" gives "pdfmerge".
        return when (getSdkType()) {
            "PDF转图片" -> {
                "pdf2jpg"
            }
            "CAD转PDF" -> {
                "cad2pdf"
            }
            "WPS转PDF" -> {
                "wps2pdf"
            }
            "CAD转DWF" -> {
                "cad2dwf"
            }
            "CAD版本转换" -> {
                "cad2ver"
            }
            "TXT转PDF" -> {
                "txt2pdf"
            }
            "Word压缩" -> {
                "wordcompress"
            }
            "Word转PDF" -> {
                "word2pdf"
            }
            "PDF转Word" -> {
                "pdf2word"
            }
            "PDF密码解除" -> {
                "pdfcrack"
            }
            "PDF转CAD" -> {
                "pdf2cad"
            }
            "图片转PDF" -> {
                "jpg2pdf"
            }
            "PDF压缩" -> {
                "pdfcompress"
            }
            "PDF转Html" -> {
                "pdf2html"
            }
            "PDF转TXT" -> {
                "pdf2txt"
            }
            "Excel转PDF" -> {
                "excel2pdf"
            }
            "Excel转图片" -> {
                "excel2img"
            }
            "XPS转PDF" -> {
                "xps2pdf"
            }
            "PDF拆分" -> {
                "pdfsplit"
            }
            "PDF转PPT" -> {
                "pdf2ppt"
            }
            "PPT转PDF" -> {
                "ppt2pdf"
            }
            "PPT压缩" -> {
                "pptcompress"
            }
            "PDF转Excel" -> {
                "pdf2excel"
            }
            "PPT转图片" -> {
                "ppt2img"
            }
            "PDF旋转" -> {
                "pdfrotate"
            }
            "PDF图片获取" -> {
                "pdfextractimage"
            }
            "PDF合并" -> {
                "pdfmerge"
            }
            "电子书转Word" -> {
                "eb2word"
            }
            "电子书转PDF" -> {
                "eb2pdf"
            }
            "电子书转TXT" -> {
                "eb2txt"
            }
            "CAD转图片" -> {
                "cad2img"
            }
            "Word转图片" -> {
                "word2img"
            }
            "图片转BMP" -> {
                "img2bmp"
            }
            "图片转PNG" -> {
                "img2png"
            }
            "图片转JPG" -> {
                "img2jpg"
            }
            "视频压缩" -> {
                "videocompress"
            }
            "图片压缩" -> {
                "imgcompress"
            }
            "图片转ICON" -> {
                "img2icon"
            }
            else -> {
                ""
            }
        }
    }

    // Property forms of the accessors above (JvmName keeps them apart from getX/setX on the JVM).
    @get:JvmName("token") @set:JvmName("token")
    var token: String? get() = getToken()
        set(value) = setToken(value)
    /**
     * Each read-only property calls its getter on every read, so it reflects the current stored
     * value rather than one captured when the object was created.
     */
    @get:JvmName("examine") val examine get() = getExamine()
    @get:JvmName("member") val member get() = getMember()
    @get:JvmName("qbSdk") val qbSdk get() = getQbSdk()
    @get:JvmName("sdkHandleType") val sdkHandleType get() = getSdkHandleType()
    @get:JvmName("sdkMediaType") val sdkMediaType get() = getSdkMediaType()
    @get:JvmName("sdkToken") val sdkToken get() = getSdkToken()
    @get:JvmName("sdkType") val sdkType get() = getSdkType()
}
