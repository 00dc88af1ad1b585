/*
 * Draws one line of text, a string resource rendered with the bundled fa-solid-900.ttf font, as a
 * Drawable. The constructor reads size, style and color from the theme's textAppearance, sets up
 * the paint and calls updateLayout. updateLayout rebuilds a StaticLayout sized to the text and
 * stores that size in bounds. draw shifts the canvas to the assigned bounds and paints the layout,
 * the intrinsic size is read from bounds, and state changes recolor the paint from the color list.
 */
package app.ui.text;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import gr.zallatro.rtpulse.MainActivity;

public final class IconDrawable extends Drawable {
    public final Resources resources;
    public final Rect bounds;
    public final TextPaint paint;
    public final Layout.Alignment alignment;

    /**
     * Rebuilt by every updateLayout call; draw paints whichever layout is current.
     */
    public StaticLayout layout;
    public ColorStateList colors;
    public CharSequence text;

    public IconDrawable(MainActivity context, int iconId) {
        text = "";
        alignment = Layout.Alignment.ALIGN_NORMAL;
        Resources resources = context.getResources();
        this.resources = resources;
        this.bounds = new Rect();

        TextPaint paint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint2;
        paint2.density = resources.getDisplayMetrics().density;
        paint2.setDither(true);

        // Sets the default text appearance for the icon. First, resolve any style defined
        // within the android theme.
        TypedArray ta = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // -1 marks a theme without a textAppearance; then no style is read and the defaults below
        // apply.
        int resolved = ta.getResourceId(0, -1);
        ta.recycle();

        // Retrieve the individual properties that we care about from the style.
        final TypedArray sa = (resolved == -1) ? null : context.obtainStyledAttributes(resolved, TEXT_ATTRS);
        // Holds the text size in pixels, 15 unless the style gives one.
        int textSizeIndex = 15;
        int styleIndex = -1;
        ColorStateList textColor = null;
        if (sa != null) {
            int typefaceIndex = -1;
            for (int i = 0, n = sa.getIndexCount(); i < n; ++i) {
                int index = sa.getIndex(i);
                // Cases follow the positions in TEXT_ATTRS: 0 size, 1 typeface, 2 textStyle, 3
                // textColor; getIndex yields only the indices the style actually defines.
                switch (index) {
                    case 0:
                        textSizeIndex = sa.getDimensionPixelSize(index, textSizeIndex);
                        break;

                    case 1:
                        typefaceIndex = sa.getInt(index, typefaceIndex);
                        break;

                    case 2:
                        styleIndex = sa.getInt(index, styleIndex);
                        break;

                    case 3:
                        textColor = sa.getColorStateList(index);
                        break;

                    default:
                        break;
                }
            }
            sa.recycle();
        }
        // Without a color in the style the icon is black in every state.
        this.colors = (textColor != null) ? textColor : ColorStateList.valueOf(Color.BLACK);
        // The paint starts with the color for the current state, with -1 as the fallback when the
        // list has no match.
        int color = this.colors.getColorForState(getState(), -1);
        if (this.paint.getColor() != color) {
            this.paint.setColor(color);
        }

        // updateLayout runs here only when the size really changes; the final call at the end of
        // the constructor covers every other case.
        float textSize = textSizeIndex;
        if (textSize != paint2.getTextSize()) {
            paint2.setTextSize(textSize);
            updateLayout();
        }

        // Loaded through TypefaceCache, so repeated icons share one Typeface; null means the asset
        // could not be loaded.
        Typeface typeface = TypefaceCache.loadTypeface(context, "fa-solid-900.ttf");
        // A positive textStyle derives a styled typeface, from the loaded font or, if loading
        // failed, from the default family.
        if (styleIndex > 0) {
            if (typeface == null) {
                typeface = Typeface.defaultFromStyle(styleIndex);
            } else {
                typeface = Typeface.create(typeface, styleIndex);
            }

            if (paint2.getTypeface() != typeface) {
                paint2.setTypeface(typeface);
                updateLayout();
            }
            int typefaceStyle = (typeface != null) ? typeface.getStyle() : 0;
            // Style bits the chosen typeface lacks are faked: missing bold turns on fake bold,
            // missing italic skews the text by -0.25. E.g. styleIndex 3 (bold and italic) with a
            // typeface of style 1 gives 2, so only the skew is applied.
            int needBold = styleIndex & ~typefaceStyle;
            this.paint.setFakeBoldText((needBold & Typeface.BOLD) != 0);
            this.paint.setTextSkewX(((needBold & Typeface.ITALIC) != 0) ? -0.25f : 0.0f);
        } else {
            this.paint.setFakeBoldText(false);
            this.paint.setTextSkewX(0.0f);
            if (paint2.getTypeface() != typeface) {
                paint2.setTypeface(typeface);
                updateLayout();
            }
        }

        // The icon is the text of the given string resource; null becomes the empty string.
        String charSeq = context.getString(iconId);
        if (charSeq == null)
            charSeq = "";
        this.text = charSeq;
        // Always rebuilds here, since every earlier updateLayout call saw only the empty text.
        updateLayout();
    }

    /**
     * This method should be called whenever the layout of the icon may have changed.
     */
    public final void updateLayout() {
        // The width is the unwrapped text width rounded up, so the layout keeps the text on one
        // line unless it contains line breaks; empty text gives width 0.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, this.paint));
        CharSequence text = this.text;
        TextPaint paint = this.paint;
        // Spacing multiplier 1 and extra 0 keep normal line height, and false leaves font padding
        // out of the height.
        this.layout = new StaticLayout(text, paint, width, this.alignment, 1.0f, 0.0f, false);
        Rect bounds = this.bounds;
        StaticLayout layout2 = this.layout;
        // bounds now holds the text's size, which getIntrinsicWidth and getIntrinsicHeight return.
        bounds.set(0, 0, layout2.getWidth(), layout2.getHeight());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Placement uses the bounds set on the drawable; the layout is drawn at its own size and
        // not scaled to them.
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        this.layout.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicHeight() {
        // Empty bounds, as with empty text, report -1, meaning no intrinsic size.
        if (this.bounds.isEmpty()) {
            return -1;
        }
        return this.bounds.bottom - this.bounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        if (this.bounds.isEmpty()) {
            return -1;
        }
        return this.bounds.right - this.bounds.left;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyph pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Reports stateful only when the color list has colors that depend on state.
        return this.colors.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // After this, the intrinsic width and height report the assigned bounds instead of the
        // text size, until updateLayout runs again.
        this.bounds.set(bounds);
    }

    @Override
    public boolean onStateChange(int[] states) {
        // Returns true only when the color actually changes, telling the caller to redraw; nothing
        // is invalidated here.
        int color = this.colors.getColorForState(states, -1);
        if (this.paint.getColor() != color) {
            this.paint.setColor(color);
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        // Skipped when unchanged; like setColorFilter it does not invalidate, so the new value
        // shows on the next draw.
        if (this.paint.getAlpha() != alpha) {
            this.paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (this.paint.getColorFilter() != cf) {
            this.paint.setColorFilter(cf);
        }
    }
    /**
     * Looked up in the theme to find the resource id of its textAppearance style.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.textAppearance};
    /**
     * Read from that style; the constructor's switch depends on this order.
     */
    public static final int[] TEXT_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor
    };
}
