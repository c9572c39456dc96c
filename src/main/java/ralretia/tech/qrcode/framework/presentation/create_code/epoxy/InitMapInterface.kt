/*
 * Single no-argument hook that implementers use to set up a map.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

interface InitMapInterface {
    fun initMap(): Unit
}
