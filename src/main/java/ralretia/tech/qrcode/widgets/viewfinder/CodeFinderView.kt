/*
 * Draws a barcode scanner overlay over the ZXing viewfinder and turns touches into zoom, focus and
 * frame resizing. onDraw darkens everything outside framingRect and sweeps a gradient scan line
 * down the frame. It then draws a blurred highlight over captured code points, followed by either
 * the result bitmap or the corner brackets, corner arrows and possible result points. A pinch
 * feeds currentZoom to cameraPreview and zoomListener; a down near a frame corner switches mode to
 * Resize, moves store fingerMovingPoint so getResizingRect can preview a new centred frame, and
 * the up commits it through setFramingRectSize.
 */
package ralretia.tech.qrcode.widgets.viewfinder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.ViewfinderView
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.util.safeDelay
import kotlin.math.abs

/**
 * Converts a dp value to whole pixels using the system display density, truncating the result: at
 * density 2.75, 2f.px is 5.5, which truncates to 5.
 */
val Float.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

class CodeFinderView(context: Context, attrs: AttributeSet?): ViewfinderView(context, attrs) {
    // Inset in raw pixels of each 20x20 corner arrow bitmap from the corner of the rect it marks.
    private val arrowResizePadding = 12
    // Half the side of the square hit box centred on each framingRect corner, in raw pixels not
    // scaled by density; a down within 50 px of a corner on both axes can start a resize.
    private val arrowResizeBufferPaddingInTouch = 50

    // Resize lasts from a down in a corner hit box until the next up; while it holds, onScale
    // ignores pinches and drawArrowResize draws the preview rect instead of the normal arrows.
    private var mode = Mode.Normal
    // Time of the last committed resize; for 1000 ms after it, onActionDown forces Normal even
    // when the down lands in a corner hit box.
    private var lastTimeSized = 0L

    // Last move position in view coordinates during a resize, reused across moves; a move in
    // Normal mode clears it, and getResizingRect yields null without it.
    private var fingerMovingPoint: Point? = null     //display point

    //use to track qr code in frame
    private var mAreaCaptured: MutableList<ResultPoint> = mutableListOf()

    // Each triangle bitmap rasterises its vector drawable on first use and scales it to 20x20 px;
    // the drawable must resolve, or the !! throws on that first draw.
    private val triangleBottomLeft: Bitmap by lazy {
        val vector = AppCompatResources.getDrawable(context, R.drawable.ic_triangle_bottom_left)
        val bitmap = vector?.toBitmap()
        Bitmap.createScaledBitmap(bitmap!!, 20, 20, true)
    }
    private val triangleTopLeft: Bitmap by lazy {
        val vector = AppCompatResources.getDrawable(context, R.drawable.ic_triangle_top_left)
        val bitmap = vector?.toBitmap()
        Bitmap.createScaledBitmap(bitmap!!, 20, 20, true)
    }

    private val triangleTopRight: Bitmap by lazy { //ic_triangle_top_right
        val vector = AppCompatResources.getDrawable(context, R.drawable.ic_triangle_top_right)
        val bitmap = vector?.toBitmap()
        Bitmap.createScaledBitmap(bitmap!!, 20, 20, true)
    }
    private val triangleBottomRight: Bitmap by lazy {
        val vector = AppCompatResources.getDrawable(context, R.drawable.ic_triangle_bottom_right)
        val bitmap = vector?.toBitmap()
        Bitmap.createScaledBitmap(bitmap!!, 20, 20, true)
    }

    // Fill for the resize preview rect: color_1 at alpha 70 of 255, so the camera image shows
    // through it.
    private val resizeRectPaint: Paint by lazy {
        Paint().also {
            it.color = ContextCompat.getColor(context, R.color.color_1)
            it.alpha = 70
        }
    }

    // Paint for the scan line, 2 dp thick.
    private val laserTopPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context , R.color.color_1)
            strokeWidth = 2f.px.toFloat()
        }
    }

    // Receives the truncated zoom level after every pinch step that onScale applies, even when
    // clamping left the level unchanged.
    var zoomListener: IZoomListener? = null
    // Kept as a float so fractional steps accumulate; onScale holds it between 1 and maxZoomCamera
    // - 1 and passes only its integer part to the camera.
    var currentZoom: Float = 1f

    private var detector: ScaleGestureDetector? = ScaleGestureDetector(
        context,
        object : ScaleGestureDetector.OnScaleGestureListener {
            // Returning true lets the detector go on to deliver onScale events for this gesture.
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Returning false while resizing marks the event as unhandled, so the detector
                // keeps accumulating the span until a later event is handled.
                if (mode == Mode.Resize) return false

                val pow = when {
                    detector.scaleFactor < 1 -> {
                        -3.3f
                    }
                    else -> {
                        3.3f
                    }
                }

                // Each event moves the zoom by a fixed-sign step of 3.3 times that event's scale
                // factor, so speed depends on how many events arrive rather than on how far the
                // fingers spread: scaleFactor 1.05 adds 3.465, and 0.95 subtracts 3.135.
                currentZoom += (pow * detector.scaleFactor)

                if (currentZoom < 1f) {
                    currentZoom = 1f
                }
                // The upper clamp lands one below the camera maximum: with maxZoomCamera 10, both
                // 12.4 and exactly 10 become 9.
                if (currentZoom >= cameraPreview.maxZoomCamera) {
                    currentZoom = (cameraPreview.maxZoomCamera - 1f)
                }

                cameraPreview.setZoom(currentZoom.toInt())
                zoomListener?.onScaleChanged(currentZoom.toInt())
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
            }
        })

    // Builds a preview frame centred on the view, whose half-width and half-height are the
    // finger's distances from the centre, so dragging any corner resizes all four sides
    // symmetrically. Half-width is capped at width/2 - width/11 and half-height at height/2 -
    // height/5; both floors are width/6 and, being applied last, win any conflict. On a 1080x1920
    // view with the finger at (900, 1500), distances 360 and 540 pass the caps 442 and 576, giving
    // Rect(180, 420, 900, 1500).
    private fun getResizingRect(): Rect? {
        val padding = measuredWidth / 11
        val maxPadding = measuredHeight / 5
        fingerMovingPoint?.let {     //current display point
            if (mode != Mode.Normal) {

                val horizontalMid = measuredWidth / 2
                val verticalMid = measuredHeight / 2

                var previewWidth = abs(it.x - horizontalMid)    //padding from touch event horizontal to mid
                var previewHeight = abs(it.y - verticalMid)      //padding from touch event vertical to mid

                if (previewWidth >= (measuredWidth / 2) - padding) {    //display width max
                    previewWidth = (measuredWidth / 2) - padding
                }
                if (previewHeight >= (measuredHeight / 2) - maxPadding) {   //display height max
                    previewHeight = (measuredHeight / 2) - maxPadding
                }

                if (previewWidth < measuredWidth / 6) {      //display width min
                    previewWidth = (measuredWidth / 6)
                }

                if (previewHeight < measuredWidth / 6) {     //display height min
                    previewHeight = (measuredWidth / 6)
                }

                val xStart = horizontalMid - previewWidth
                val yStart = verticalMid - previewHeight

                return Rect(
                    xStart,
                    yStart,
                    xStart + previewWidth * 2,
                    yStart + previewHeight * 2
                )
            }
            return null
        }
        return null
    }

    // Scratch path shared by drawTrackingQrCode; it is reset after each use so outlines do not
    // pile up across draws.
    var path = Path()
    // Every event reaches the scale detector first, including during a resize. A down returns
    // onActionDown's result so the view keeps receiving the gesture, while moves and ups run their
    // handlers and then defer to super. event.action is compared whole, so second-finger actions
    // match no branch.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)

        detector?.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                return onActionDown(event)
            }

            MotionEvent.ACTION_MOVE -> {   //current display point
                onActionMove(event)
            }

            MotionEvent.ACTION_UP -> {
                onActionUp(event)
            }
        }
        return super.onTouchEvent(event)
    }

    // Tests the down against 100x100 hit boxes centred on the four framingRect corners. With left
    // 100 and top 300, the top-left box is (50, 250)-(150, 350), so a touch at (140, 340) hits it;
    // Rect.contains excludes the right and bottom edges.
    private fun onActionDown(event: MotionEvent): Boolean {
        // With no frame there is nothing to resize, and returning false on a down stops the rest
        // of the gesture, pinch included, from reaching this view.
        framingRect ?: return false


        //check if touch point is near a corner to start resizing
        val x = event.x
        val y = event.y

        val topLeftRect = Rect(
            framingRect.left - arrowResizeBufferPaddingInTouch,
            framingRect.top - arrowResizeBufferPaddingInTouch,
            framingRect.left + arrowResizeBufferPaddingInTouch,
            framingRect.top + arrowResizeBufferPaddingInTouch
        )
        val touchInTopLeft = topLeftRect.contains(x.toInt(), y.toInt())

        val topRightRect = Rect(
            framingRect.right - arrowResizeBufferPaddingInTouch,
            framingRect.top - arrowResizeBufferPaddingInTouch,
            framingRect.right + arrowResizeBufferPaddingInTouch,
            framingRect.top + arrowResizeBufferPaddingInTouch
        )
        val touchInTopRight = topRightRect.contains(x.toInt(), y.toInt())

        val bottomLeftRect = Rect(
            framingRect.left - arrowResizeBufferPaddingInTouch,
            framingRect.bottom - arrowResizeBufferPaddingInTouch,
            framingRect.left + arrowResizeBufferPaddingInTouch,
            framingRect.bottom + arrowResizeBufferPaddingInTouch
        )
        val touchInBottomLeft = bottomLeftRect.contains(x.toInt(), y.toInt())

        val bottomRightRect = Rect(
            framingRect.right - arrowResizeBufferPaddingInTouch,
            framingRect.bottom - arrowResizeBufferPaddingInTouch,
            framingRect.right + arrowResizeBufferPaddingInTouch,
            framingRect.bottom + arrowResizeBufferPaddingInTouch
        )
        val touchInBottomRight = bottomRightRect.contains(x.toInt(), y.toInt())

        // Corner hits enter Resize only once the cooldown since lastTimeSized has passed; any
        // other down resets mode to Normal.
        mode = if (System.currentTimeMillis() - lastTimeSized > 1000L) {
            if (touchInTopLeft || touchInTopRight || touchInBottomLeft || touchInBottomRight) { //down in arrow
                Mode.Resize
            } else {
                Mode.Normal
            }
        } else Mode.Normal

        return true
    }

    // While resizing, records the finger position and redraws so the preview rect follows it;
    // onTouchEvent ignores the returned value.
    private fun onActionMove(event: MotionEvent): Boolean {
        if (mode == Mode.Resize) {
            val point = fingerMovingPoint ?: Point().also { fingerMovingPoint = it }
            point.x = event.x.toInt()
            point.y = event.y.toInt()

            invalidate()
            return true
        } else {
            fingerMovingPoint = null
        }
        return false
    }

    // Focuses on every up, including the up that ends a resize. In Resize it commits the preview
    // rect when one exists, stamps lastTimeSized only on a commit, and always returns mode to
    // Normal.
    private fun onActionUp(event: MotionEvent): Boolean {
        cameraPreview.focusOnTouch(event)
        if (mode == Mode.Resize) {
            getResizingRect()?.let {
                setFramingRectSize(it)
                lastTimeSized = System.currentTimeMillis()
            }
            mode = Mode.Normal
            return true
        }
        return false
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {



        Log.d("HIUIUIUIUUUU", "onDraw: ")

        // refreshSizes comes from the superclass; after it, drawing goes ahead only if both this
        // view's and cameraPreview's framing rects exist.
        refreshSizes()
        if (framingRect == null || cameraPreview.framingRect == null) {
            return
        }

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.color = if (resultBitmap != null) resultColor else maskColor

        val frame = framingRect

        val top = frame.top.toFloat()
        val bottom = frame.bottom.toFloat()
        val left = frame.left.toFloat()
        val right = frame.right.toFloat()


        val width: Int = this.width
        val height: Int = this.height

        canvas ?: return

        // The four mask rects tile the view around the frame: a full-width band above, side strips
        // beside it and a full-width band below; the +1f offsets leave the one-pixel column at
        // right and row at bottom unshaded.
        canvas.drawRect(0f, 0f, width.toFloat(), top, paint)
        canvas.drawRect(0f, top, left, bottom + 1f, paint)
        canvas.drawRect(right + 1f, top, width.toFloat(), bottom + 1f, paint)
        canvas.drawRect(0f, bottom + 1f, width.toFloat(), height.toFloat(), paint)

        // Maps possible result points from previewSize coordinates to view pixels; a 1080 px wide
        // view over a 720 px preview gives scaleX 1.5.
        val scaleX = width.toFloat() / previewSize.width
        val scaleY = height.toFloat() / previewSize.height

        // The scan line and tracking highlight are drawn over the mask, and the brackets, arrows
        // and result points are then drawn over both.
        drawGradientScanner(canvas, frame)


        if (mAreaCaptured.isNotEmpty()) drawTrackingQrCode(canvas)

        // When a result bitmap exists, it is drawn at alpha 160 over the frame and no delayed
        // redraw is posted, so the scan animation halts.
        if (resultBitmap != null) {
            paint.alpha = 160
            canvas.drawBitmap(resultBitmap, null, frame, paint)
        } else {
            drawFrameBounds(canvas, frame)
            drawArrowResize(canvas, frame)

            if (possibleResultPoints.isNotEmpty()) {
                paint.alpha = 255
                paint.color = Color.YELLOW
                // At most the first four pending points are drawn, as yellow dots of radius 6.
                for (point in possibleResultPoints.take(4)) {
                    canvas.drawCircle(
                        point.x * scaleX,
                        point.y * scaleY,
                        6.0f,
                        paint
                    )
                }

                // This frame's points become lastPossibleResultPoints, and the previous last list
                // is emptied and reused to collect new points.
                val temp = possibleResultPoints
                possibleResultPoints = lastPossibleResultPoints
                lastPossibleResultPoints = temp
                possibleResultPoints.clear()
            }

            // Request another update at the animation interval, and only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(
                15L, left.toInt() - 6, top.toInt() - 6,
                right.toInt() + 6, bottom.toInt() + 6
            )
        }
    }


    // Y of the scan line in view pixels, kept across draws; it starts at 0, so with a frame below
    // the top edge the first draw only resets it to the frame top.
    private var scannerCurrent = 0f
    private fun drawGradientScanner(canvas: Canvas?, rect: Rect) {
        // The gradient spans the whole frame, running from color_scan at the bottom to transparent
        // at the top, so the filled trail above the line is faint near the top and reaches full
        // colour only as the line nears the bottom.
        val shaderTopToBottom = LinearGradient(
            rect.left.toFloat(),
            rect.bottom.toFloat(),
            rect.left.toFloat(),
            rect.top.toFloat(),
            ContextCompat.getColor(getContext(), R.color.color_scan), Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
        val backgroundTransparent = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundTransparent.style = Paint.Style.FILL
        backgroundTransparent.shader = shaderTopToBottom

        // When the line leaves the frame it jumps back to the top, and nothing is drawn on that
        // pass. Otherwise it moves down 2.5f.px per draw.
        if (scannerCurrent > rect.bottom || scannerCurrent < rect.top) {
            scannerCurrent = rect.top.toFloat()
        } else {
            canvas?.drawRect(
                RectF(
                    rect.left.toFloat(),
                    rect.top.toFloat(),
                    rect.right.toFloat(),
                    scannerCurrent
                ), backgroundTransparent
            )
            // The line overhangs the frame by 20f.px on each side.
            canvas?.drawLine(rect.left.toFloat() - 20f.px, scannerCurrent, rect.right.toFloat() + 20f.px, scannerCurrent, laserTopPaint)
            // At density 3, 2.5f.px is 7, so a 600 px tall frame takes about 86 draws to sweep,
            // with onDraw reposting a redraw 15 ms later each time.
            scannerCurrent += 2.5f.px
        }
    }

    // Draws with the shared superclass paint: 40 px corner brackets 8 px wide, then a thin
    // outline. At the end it returns the paint to fill style with no path effect for the next
    // mask, while strokeWidth stays at 1.6.
    private fun drawFrameBounds(canvas: Canvas?, frame: Rect) {
        val top = frame.top.toFloat()
        val bottom = frame.bottom.toFloat()
        val left = frame.left.toFloat()
        val right = frame.right.toFloat()
        val width = frame.width()

        paint.color = ContextCompat.getColor(context, R.color.color_1)

        paint.style = Paint.Style.STROKE;
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.pathEffect = CornerPathEffect(10f)
        paint.strokeWidth = 8f

        val path1 = Path()

        path1.moveTo(left, top + 40)
        path1.lineTo(left, top)
        path1.lineTo(left + 40, top)
        //todo check directions to draw path cw or ccw
        canvas?.drawPath(path1, paint)

        val path2 = Path()
        path2.moveTo(right, top + 40)
        path2.lineTo(right, top)
        path2.lineTo(right - 40, top)
        canvas?.drawPath(path2, paint)

        val path3 = Path()
        path3.moveTo(left, bottom - 40)
        path3.lineTo(left, bottom)
        path3.lineTo(left + 40, bottom)
        canvas?.drawPath(path3, paint)

        val path4 = Path()
        path4.moveTo(right, bottom - 40)
        path4.lineTo(right, bottom)
        path4.lineTo(right - 40, bottom)
        canvas?.drawPath(path4, paint)

        // The CornerPathEffect is still set at this point, so the 1.6 px outline (8 / 5) also gets
        // rounded corners.
        val path5 = Path()
        path5.moveTo(left, top)
        path5.lineTo(left, bottom)
        path5.lineTo(right, bottom)
        path5.lineTo(right, top)
        path5.lineTo(left, top)

        paint.style = Paint.Style.STROKE;
        paint.strokeJoin = Paint.Join.BEVEL
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeWidth = 8f / 5

        canvas?.drawPath(path5, paint)

        paint.style = Paint.Style.FILL;
        paint.strokeJoin = Paint.Join.BEVEL
        paint.strokeCap = Paint.Cap.SQUARE
        paint.pathEffect = null
    }

    // Places each arrow inside its corner, inset 12 px on both axes; with rect left 100, bottom
    // 900 and a 20 px bitmap, the bottom-left arrow's top-left lands at (112, 868).
    private fun drawArrowScanMode(canvas: Canvas, rect: Rect) {
        canvas.drawBitmap(
            triangleBottomLeft,
            (rect.left + arrowResizePadding).toFloat(),
            (rect.bottom - triangleBottomLeft.height - arrowResizePadding).toFloat(),
            null
        )

        canvas.drawBitmap(
            triangleTopLeft,
            (rect.left + arrowResizePadding).toFloat(),
            ((rect.top + arrowResizePadding)).toFloat(),
            null
        )

        canvas.drawBitmap(
            triangleTopRight,
            (rect.right - triangleTopRight.width - arrowResizePadding).toFloat(),
            ((rect.top + arrowResizePadding)).toFloat(),
            null
        )

        canvas.drawBitmap(
            triangleBottomRight,
            (rect.right - triangleBottomRight.width - arrowResizePadding).toFloat(),
            (rect.bottom - triangleBottomRight.height - arrowResizePadding).toFloat(),
            null
        )
    }

    // While resizing, draws the translucent preview and its arrows in place of arrows on the
    // current frame; when getResizingRect yields null, no arrows are drawn at all.
    private fun drawArrowResizeMode(canvas: Canvas) {
        val framingRect = getResizingRect() ?: return

        canvas.drawRect(framingRect, resizeRectPaint)
        drawArrowScanMode(canvas, framingRect)
    }

    private fun drawArrowResize(canvas: Canvas, previewFrame: Rect) {
        when (mode) {
            Mode.Normal -> {
                drawArrowScanMode(canvas, previewFrame)
            }

            Mode.Resize -> {
                drawArrowResizeMode(canvas)
            }
        }
    }

    // Points are taken relative to the framing rect's top-left, since drawTrackingQrCode offsets
    // them by it. The list is replaced and redrawn, and the block handed to safeDelay with 150L
    // clears the points and then calls nextAction; that block requests no redraw, so the highlight
    // goes at the next onDraw.
    fun drawAreaPoints(listResultPoints: List<ResultPoint>, nextAction: () -> Unit) {
        mAreaCaptured.clear()
        mAreaCaptured.addAll(listResultPoints)
        invalidate()

        safeDelay(150L) {
            mAreaCaptured.clear()
            nextAction()
        }
    }

    // Moves captured points into view coordinates and drops exact repeats, keeping first
    // occurrences in order. Four or more distinct points fill a blurred quad from the first four,
    // exactly two draw a thick blurred bar, and one or three draw nothing.
    private fun drawTrackingQrCode(canvas: Canvas?) {
        val listRp = mAreaCaptured.filterNotNull().map {
            ResultPoint(it.x + framingRect.left, it.y + framingRect.top)
        }.toMutableList()

        val seenPoints = HashSet<Pair<Float, Float>>()
        val distinctPoints = listRp.filter {
            if (seenPoints.add(it.x to it.y)) {
                true
            } else {
                false
            }
        }.toMutableList()

        // Outlines the four points in the order given and closes the path, so the fill is a plain
        // quadrilateral only when the points arrive in perimeter order; otherwise the winding fill
        // shows a crossed shape.
        val draw: (Paint, Canvas, ResultPoint, ResultPoint, ResultPoint, ResultPoint) -> Unit = { p, c, rp1, rp2, rp3, rp4 ->
            path.apply {
                moveTo(rp1.x, rp1.y)
                lineTo(rp2.x, rp2.y)
                lineTo(rp3.x, rp3.y)
                lineTo(rp4.x, rp4.y)
                close()
                fillType = Path.FillType.WINDING
                c.drawPath(this, p)
                reset()
            }
        }

        // The ±0f adjustments leave each point as is, and canvas must be non-null here.
        if (distinctPoints.size >= 4) {
            Paint().apply {
                color = ContextCompat.getColor(context, R.color.color_1)
                alpha = 120
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 30f
                maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.NORMAL)
            }.also {
                draw(
                    it, canvas!!, ResultPoint(distinctPoints[0].x - 0f, distinctPoints[0].y + 0f),
                    ResultPoint(distinctPoints[1].x - 0f, distinctPoints[1].y - 0f),
                    ResultPoint(distinctPoints[2].x + 0f, distinctPoints[2].y - 0f),
                    ResultPoint(distinctPoints[3].x + 0f, distinctPoints[3].y - 0f),
                )
            }
        }

        // A closed two-point path is just a segment; the 60 px blurred stroke turns it into a soft
        // bar between the points.
        if (distinctPoints.size == 2) {
            Paint().apply {
                color = ContextCompat.getColor(context, R.color.color_1)
                alpha = 120
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 60f
                maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.NORMAL)
            }.also {
                val rp1 = ResultPoint(distinctPoints[0].x - 0f, distinctPoints[0].y + 0f)
                val rp2 = ResultPoint(distinctPoints[1].x - 0f, distinctPoints[1].y - 0f)
                path.apply {
                    moveTo(rp1.x, rp1.y)
                    lineTo(rp2.x, rp2.y)
                    close()
                    fillType = Path.FillType.WINDING
                    canvas!!.drawPath(this, it)
                    reset()
                }
            }
        }
    }
}
