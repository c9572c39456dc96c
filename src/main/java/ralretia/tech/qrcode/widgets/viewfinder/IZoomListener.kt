/*
 * Callback that CodeFinderView calls with the integer zoom level after each pinch step.
 */
package ralretia.tech.qrcode.widgets.viewfinder

interface IZoomListener {
    fun onScaleChanged(zoomLevel: Int)
}
