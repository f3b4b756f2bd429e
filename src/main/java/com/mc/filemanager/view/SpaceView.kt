/*
 * Draws a horizontal usage bar as one thick line split into coloured segments. The segments run
 * left to right in a fixed order: video, audio, app, document, image, other, then free. Each
 * segment's pixel length comes from a public width field that outside code assigns. onSizeChanged
 * records the view's size and places the bar at half the height.
 */
package com.mc.filemanager.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.dodg.gtsdepriv.R

class SpaceView constructor(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Vertical centre of the bar; it stays 0 until the first layout, so any earlier draw sits on
     * the top edge.
     */
    var mY: Float = 0f

    @JvmField var viewWidth: Int? = 0
    var mHeight: Int? = 0

    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Stroke width is the bar's thickness and is centred on mY, so an 8dp stroke spans 4dp
        // above and below it.
        paint?.strokeWidth = getContext().resources.getDimension(R.dimen.cpt_8dp)
    }

    /**
     * Segment lengths in pixels; a zero width gives a zero-length line for that segment.
     */
    @JvmField var videoWidth: Float = 0f
    @JvmField var audioWidth: Float = 0f
    @JvmField var appWidth: Float = 0f
    @JvmField var docWidth: Float = 0f
    @JvmField var imageWidth: Float = 0f
    @JvmField var freeWidth: Float = 0f
    @JvmField var otherWidth: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Running x offset, so each segment starts where the last ended; with video 30 and audio
        // 20, audio spans x 30 to 50.
        var start = 0f

        paint?.color = Color.parseColor("#FF5D6F")
        canvas?.drawLine(
            start,
            mY,
            start + videoWidth, mY,
            paint!!
        )


        start += videoWidth
        paint?.color = Color.parseColor("#7E63FF")
        canvas?.drawLine(
            start,
            mY,
            start + audioWidth, mY,
            paint!!
        )

        start += audioWidth
        paint?.color = Color.parseColor("#24C9A5")
        canvas?.drawLine(
            start,
            mY,
            start + appWidth, mY,
            paint!!
        )

        start += appWidth
        paint?.color = Color.parseColor("#FFBD33")
        canvas?.drawLine(
            start,
            mY,
            start + docWidth, mY,
            paint!!
        )

        start += docWidth
        paint?.color = Color.parseColor("#27A6FE")
        canvas?.drawLine(
            start,
            mY,
            start + imageWidth, mY,
            paint!!
        )

        start += imageWidth
        paint?.color = Color.parseColor("#9E9E9E")
        canvas?.drawLine(
            start,
            mY,
            start + otherWidth, mY,
            paint!!
        )

        // Free space is drawn last, so it fills the right end after all used categories.
        start += otherWidth
        paint?.color = Color.parseColor("#E8F3FB")
        canvas?.drawLine(
            start,
            mY,
            start + freeWidth, mY,
            paint!!
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        mHeight = h

        // Float division keeps odd heights exact, for example h = 25 gives mY = 12.5.
        mY = h / 2f
    }
}
