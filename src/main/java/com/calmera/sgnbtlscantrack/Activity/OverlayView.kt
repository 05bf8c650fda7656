/*
 * Draws green outline rectangles on top of other content, with an optional white-on-dark text
 * label above each one. Callers pass boxes and labels together to updateBoundingBoxes, which
 * stores them and requests a redraw. Labels are matched to boxes by index: boxes without a label
 * are drawn bare, and extra labels are ignored. Rectangles are drawn as given in this view's
 * coordinates, without scaling.
 */
package com.calmera.sgnbtlscantrack.Activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Built once and reused for every box; the stroke width is 6 pixels.
     */
    private val paint = Paint().apply {
        color = android.graphics.Color.GREEN
        strokeWidth = 6f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /**
     * Assigning this directly does not call invalidate, so the new boxes appear only on the next
     * redraw.
     */
    var boundingBoxes: List<android.graphics.Rect> = emptyList()
    private var barcodeLabels: List<String> = emptyList()

    fun updateBoundingBoxes(boxes: List<android.graphics.Rect>, labels: List<String> = emptyList()) {
        boundingBoxes = boxes
        barcodeLabels = labels
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The index pairs each box with its label in barcodeLabels.
        boundingBoxes.forEachIndexed { index, rect ->
            // Draw bounding box
            canvas.drawRect(rect, paint)

            // Draw barcode text if available
            if (index < barcodeLabels.size) {
                drawLabel(canvas, barcodeLabels[index], rect)
            }
        }
    }

    private fun drawLabel(canvas: Canvas, text: String, rect: Rect) {
        // The text and background paints are recreated on every call, once per labelled box per
        // frame.
        val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = 36f
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        val backgroundPaint = Paint().apply {
            color = Color.BLACK
            // Set after color, because setting color also sets alpha to the colour's own value
            // (opaque for BLACK). The value 160 of 255 gives a translucent background.
            alpha = 160
        }

        val textWidth = textPaint.measureText(text)
        val textHeight = textPaint.textSize
        val padding = 8f

        // The label sits just above the box, with textSize standing in for the text height. For a
        // width of 60 with padding 8, it spans from rect.top-52 to rect.top and from left to
        // left+76, with the baseline at rect.top-8. A box near the view's top pushes the label
        // off-screen.
        val top = rect.top - textHeight - padding * 2
        val bottom = rect.top.toFloat()
        val left = rect.left.toFloat()
        val right = left + textWidth + padding * 2

        // Draw black label background
        canvas.drawRect(left, top, right, bottom, backgroundPaint)

        // Draw text
        canvas.drawText(text, left + padding, bottom - padding, textPaint)
    }
}
