/*
 * Copies a DrawStyle onto a TextPaint. Fill only sets the FILL style. Stroke sets STROKE plus
 * width and miter, maps join and cap codes 0, 1 and 2 to the matching Paint enums, and clears any
 * path effect. A null paint, or any other DrawStyle subtype, leaves the paint unchanged.
 */
package text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import graphics.StrokeCap
import graphics.StrokeJoin

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            // The property is copied into a local val so that the is checks smart-cast it to Fill
            // or Stroke.
            when (val drawStyle = drawStyle) {
                is Fill -> {
                    paint.style = Paint.Style.FILL
                }
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = drawStyle.width
                    paint.strokeMiter = drawStyle.miter
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls
                    // back to MITER.
                    paint.strokeJoin = when {
                        StrokeJoin.equalsValue(drawStyle.join, 0) -> Paint.Join.MITER
                        StrokeJoin.equalsValue(drawStyle.join, 1) -> Paint.Join.ROUND
                        StrokeJoin.equalsValue(drawStyle.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls
                    // back to BUTT.
                    paint.strokeCap = when {
                        StrokeCap.equalsValue(drawStyle.cap, 0) -> Paint.Cap.BUTT
                        StrokeCap.equalsValue(drawStyle.cap, 1) -> Paint.Cap.ROUND
                        StrokeCap.equalsValue(drawStyle.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // The path effect is cleared so that a stroke drawn here does not inherit an
                    // effect left on the shared paint.
                    paint.pathEffect = null
                }
            }
        }
    }
}
