/*
 * Declares a listener interface that has no members to implement.
 */
package ralretia.tech.qrcode.framework.presentation.common

interface DataStateChangeListener {
}
