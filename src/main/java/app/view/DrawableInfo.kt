/*
 * Value holder for a drawable's id, content description and optional color filter, printed with
 * the label Drawable.
 */
package app.view

data class DrawableInfo(val id: Int, val contentDescription: Int, val colorFilter: f1.r_2?) {

    override fun toString(): String =
        "Drawable(id=$id, contentDescription=$contentDescription, colorFilter=$colorFilter)"
}
