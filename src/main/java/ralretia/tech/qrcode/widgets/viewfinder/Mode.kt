/*
 * CodeFinderView touch states: Normal for scanning and zooming, Resize while dragging a frame
 * corner.
 */
package ralretia.tech.qrcode.widgets.viewfinder

enum class Mode {
    Normal,
    Resize
}
