/*
 * Finds barcodes in an image with ZXing. detectCodeInBitmap shrinks large bitmaps and converts the
 * pixels to a luminance source. It first tries a multi-code read, then falls back through four
 * single-code decodes and stops at the first that finds something. The Fragment extensions wrap
 * it: checkCodeInImage returns how many codes were found, or 0 on any failure, and
 * scanFileQrCodeCrop returns a result only when exactly one code is present.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.EnumMap
import java.util.EnumSet

fun Fragment.checkCodeInImage(file: File): Int {
    // A missing file makes FileInputStream throw before the try block, so that exception reaches
    // the caller instead of becoming 0.
    val bufferedInputStream = BufferedInputStream(FileInputStream(file))
    // `use` closes the stream once decoding finishes, whether decoding succeeds or throws.
    val bitmap = bufferedInputStream.use { BitmapFactory.decodeStream(it) }
    var result: Int
    try {
        val listResult = detectCodeInBitmap(bitmap)
        if (listResult.isNotEmpty()) {
            return listResult.size
        } else {
            result = 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        result = 0
    }

    return result
}


fun Fragment.checkCodeInImage(bitmap: Bitmap): Int {

    var result: Int
    try {
        val listResult = detectCodeInBitmap(bitmap)
        if (listResult.isNotEmpty()) {
            return listResult.size
        } else {
            result = 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        result = 0
    }

    return result
}

fun Fragment.scanFileQrCodeCrop(bitmap: Bitmap): Result? {

    try {
        // A crop is read at the picker's resolution. Only a single match counts; zero or several
        // give null.
        val listResult = detectCodeInBitmap(bitmap)
        if (listResult.isNotEmpty() && listResult.size == 1) {
            return listResult[0]
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * Only bitmaps with both sides at or above maxResolution are scaled. For example, 4000x3000
 * becomes 1000x750 (3000*1000/4000), 2000x2000 becomes 1000x1000, and 800x5000 is returned
 * unchanged because its width is below 1000. Integer division truncates, and the false filter flag
 * gives unfiltered scaling.
 */
private fun downscaleToMaxAllowedDimension(bitmap: Bitmap, maxResolution: Int = 1000): Bitmap {
    if (bitmap.width < maxResolution || bitmap.height < maxResolution) {
        return bitmap
    }

    val (outWidth, outHeight) = if (bitmap.width > bitmap.height) {
        Pair(maxResolution, bitmap.height * maxResolution / bitmap.width)
    } else {
        Pair(bitmap.width * maxResolution / bitmap.height, maxResolution)
    }
    return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false)
}

fun detectCodeInBitmap(bitmapSource: Bitmap, maxResolution: Int = 1000): List<Result> {
    // decoding logic
    val listResult = arrayListOf<Result>()

    val bitmap = downscaleToMaxAllowedDimension(bitmapSource, maxResolution)
    val hints: MutableMap<DecodeHintType, Any?> = EnumMap(DecodeHintType::class.java)
    hints[DecodeHintType.TRY_HARDER] = true
    hints[DecodeHintType.POSSIBLE_FORMATS] = EnumSet.allOf(
        BarcodeFormat::class.java
    )
    // The copy is taken before PURE_BARCODE is added, so hints2 has TRY_HARDER and all formats
    // only, while hints also has PURE_BARCODE.
    val hints2 = EnumMap(hints)
    hints[DecodeHintType.PURE_BARCODE] = true
    val reader = MultiFormatReader()


    val width = bitmap.width
    val height = bitmap.height
    // One int per pixel: after downscaling, a 1000x750 image needs 750,000 ints, about 3 MB.
    val pixelsSum = IntArray(width * height)
    bitmap.getPixels(pixelsSum, 0, width, 0, 0, width, height)
    val source: LuminanceSource = RGBLuminanceSource(width, height, pixelsSum)
    val binaryBitmap = BinaryBitmap(GlobalHistogramBinarizer(source))

    // ZXing throws, typically NotFoundException, when nothing is found, so each attempt is wrapped
    // in try/catch, and a failure just leaves listResult empty for the next fallback.
    try {
        val codesResult =
            GenericMultipleBarcodeReader(reader).decodeMultiple(binaryBitmap, hints)
        if (null != codesResult && codesResult.isNotEmpty()) {

            listResult.addAll(codesResult)
        }
    } catch (error: Exception) {
        error.printStackTrace()
    }

    // The fallbacks run in this order: global-histogram binarizer without PURE_BARCODE, the same
    // with PURE_BARCODE, hybrid binarizer with PURE_BARCODE, and hybrid without it. Each fallback
    // can add at most one result.
    if (listResult.isEmpty()) {
        try {
            val codeResult = reader.decode(binaryBitmap, hints2)
            if (codeResult != null) {
                listResult.add(codeResult)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
    if (listResult.isEmpty()) {
        try {
            val codeResult = reader.decode(binaryBitmap, hints)
            if (codeResult != null) {
                listResult.add(codeResult)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
    if (listResult.isEmpty()) {
        try {
            // A fresh HybridBinarizer is built from the same luminance source, so the hybrid
            // attempts reuse the pixels but threshold them differently.
            val codeResult = reader.decode(BinaryBitmap(HybridBinarizer(source)), hints)
            if (codeResult != null) {
                listResult.add(codeResult)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
    if (listResult.isEmpty()) {
        try {
            val codeResult =
                reader.decode(BinaryBitmap(HybridBinarizer(source)), hints2)
            if (codeResult != null) {
                listResult.add(codeResult)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    return listResult
}
