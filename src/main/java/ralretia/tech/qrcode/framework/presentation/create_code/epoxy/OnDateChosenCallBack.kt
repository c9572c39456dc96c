/*
 * Reports a chosen Date; the parameter is nullable, so implementers must handle null.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

import java.util.Date

interface OnDateChosenCallBack {
    fun onDateChosen(date: Date?): Unit
}
