/*
 * Applies alpha and a brush shader to text paint. A NaN alpha leaves the paint's alpha untouched.
 * While size is UNSPECIFIED no shader is set. Otherwise the cached shader is reused when its size
 * equals the current size, and the brush is asked for its shader when it does not. The cache is
 * overwritten after every successful update.
 */
package text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import geometry.SizeUtils
import graphics.ShaderBrush
import numbers.NumberUtils
import tuple.Pair2

class BrushSpan(val brush: ShaderBrush, val alpha: Float) : CharacterStyle(), UpdateAppearance {
    var shaderCache: Pair2<SizeUtils, Shader>? = null

    var size: Long = SizeUtils.UNSPECIFIED

    override fun updateDrawState(textPaint: TextPaint) {
        if (!alpha.isNaN()) {
            textPaint.alpha = NumberUtils.roundToInt(android.support.v4.media.session.b_2.w(alpha, 0f, 1f) * 255)
        }

        if (size == SizeUtils.UNSPECIFIED) return

        // The cache check compares packed size values, so a change to size set from outside makes
        // the next draw fetch a fresh shader.
        val shader = if (shaderCache != null && SizeUtils.equalsValue(shaderCache!!.first.packedValue, size)) {
            shaderCache!!.second
        } else {
            brush.shader
        }

        textPaint.shader = shader
        shaderCache = Pair2(SizeUtils(size), shader)
    }
}
