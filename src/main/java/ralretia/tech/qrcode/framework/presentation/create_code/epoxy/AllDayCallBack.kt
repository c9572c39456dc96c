/*
 * Callback pair that implementers use to react to the all-day option being set or cleared.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

interface AllDayCallBack {
    fun isAllDayClick(): Unit
    fun notAllDayClick(): Unit
}
