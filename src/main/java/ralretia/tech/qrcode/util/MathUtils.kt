/*
 * String helpers for numeric codes: one computes a weighted check digit over a string of digits,
 * and the other parses a date-time string into epoch milliseconds.
 */
package ralretia.tech.qrcode.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Walks the digits from right to left, weighting the rightmost digit and every second one after it
 * by 3 and the rest by 1, then returns what brings the total up to the next multiple of 10. For
 * example, "123" gives sumA 4 and sumB 2, a total of 14, and so "6". An empty string gives "0",
 * and a non-digit character throws NumberFormatException.
 */
fun String.calculateCheckNumber(): String {
    val characterPairs = this.asSequence().toList()
    var count = characterPairs.size - 1

    var sumA = 0
    var sumB = 0
    var pair = 1
    while (count >= 0) {
        if (pair != 0) {
            sumA += characterPairs[count].toString().toInt()
            pair = 0
        }
        else {
            sumB += characterPairs[count].toString().toInt()
            pair = 1
        }
        count--
    }
    var checkNumber: Int
    var x = 0
    while (true) {
        checkNumber = x * 10 - (sumA * 3 + sumB)
        if (checkNumber >= 0) break
        x++
    }
    return java.lang.String.valueOf(checkNumber)
}

fun String.convertToTimeMillis(): Long {
    // Parses in the default time zone; a string that does not fit the pattern returns 0 instead of
    // throwing.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    var date: Date? = null
    return try {
        date = simpleDateFormat.parse(this)
        date.time
    } catch (e: ParseException) {
        e.printStackTrace()
        0
    }
}
