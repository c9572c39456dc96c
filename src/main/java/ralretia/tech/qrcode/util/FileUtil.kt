/*
 * Writes bitmaps to disk. saveFile puts JPEGs under the app's external cache and reports back
 * through callbacks. bitmapToFile writes to the public Downloads folder and asks the media scanner
 * to index the file. savePhoto and savePhotoAsBitmap wrap bitmapToFile, name files by code type
 * and current time, and show a toast with the outcome.
 */
package ralretia.tech.qrcode.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.widgets.toast.showCustomToast

fun getSaveDir(context: Context): String {
    return context.externalCacheDir.toString()
}

fun Context.saveFile(
    bitmap: Bitmap, isOpenWith: Boolean = false,
    onComplete: (path: String) -> Unit, onError: () -> Unit
) {
    try {
        // Timestamp names keep files apart, and isOpenWith picks the OpenWith subfolder, so the
        // two cases never share a directory.
        val path = if (!isOpenWith) getSaveDir(this@saveFile)
            .plus("/QR Scanner by Acme/").plus(System.currentTimeMillis())
            .plus(".jpg")
        else getSaveDir(this@saveFile)
            .plus("/QR Scanner by Acme/OpenWith/")
            .plus(System.currentTimeMillis())
            .plus(".jpg")
        val file = File(path)
        // Errors creating the directory or file are only printed. If the file still can't be
        // opened, the FileOutputStream below throws and the outer catch calls onError.
        try {
            file.parentFile.mkdirs()
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        onComplete.invoke(path)
    } catch (e: Exception) {
        e.printStackTrace()
        onError.invoke()
    }

}

fun Context.savePhoto(codeData: CodeData) {
    // Without a stored code path, the failure toast shows at once. A null bitmap below ends the
    // call with no toast at all.
    if (codeData.pathCode.isNullOrBlank()) {
        showCustomToast(R.string.msg_save_failure)
        return
    }

    val bitmap = codeData.genBitmapFromCodeData()

    bitmap?.let {
        // For typeCode "X" at time 12345 the name is "X_12345.jpg". bitmapToFile returns null on
        // any failure.
        val file = bitmapToFile(it, codeData.typeCode + "_${System.currentTimeMillis()}" + ".jpg")
        if (file != null) {
            showCustomToast(getString(R.string.msg_save_img_qr_success) + file.absolutePath)
        } else {
            showCustomToast(R.string.msg_save_failure)
        }
    }
}

fun Context.savePhotoAsBitmap(codeData: CodeData, bmp: Bitmap?, onComplete: (path: String) -> Unit) {
    bmp?.let {
        val file = bitmapToFile(it, codeData.typeCode + "_${System.currentTimeMillis()}" + ".jpg")
        if (file != null) {
            showCustomToast(getString(R.string.msg_save_img_qr_success) + file.absolutePath)
            // onComplete fires only after a successful write. Both a failed write and a null
            // bitmap end with the failure toast alone.
            onComplete.invoke(file.absolutePath)
        } else {
            showCustomToast(R.string.msg_save_failure)
        }
    } ?: run {
        showCustomToast(R.string.msg_save_failure)
    }
}

fun Context.bitmapToFile(bitmap: Bitmap, fileNameToSave: String): File? {
    var file: File? = null
    try {
        file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "/QR Scanner by Acme/" + fileNameToSave)
        file.parentFile?.mkdirs()
        file.createNewFile()
        //Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        // The whole image is encoded into memory first, then written to the file in a single
        // write.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapData = bos.toByteArray()
        //write the bytes in file
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        // Lets the media scanner index the new file so other apps can find it.
        MediaScannerConnection.scanFile(
            this@bitmapToFile,
            arrayOf(file.absolutePath),
            null,
            null
        )

    } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Na00007fix Exception ${e.message}")
        // Any exception, including a failed write, makes the result null, which callers treat as a
        // failed save.
        file = null
    }

    return file
}

private fun File.copyTo(file: File) {
    inputStream().use { input -> file.outputStream().use { input.copyTo(it) } }
}
