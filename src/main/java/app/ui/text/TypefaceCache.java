/*
 * Caches typefaces loaded from app assets, keyed by asset path, so each font file is read once and
 * then shared. A load that throws returns null and is not cached, so the next call tries again.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public abstract class TypefaceCache {
    public static final Hashtable CACHE = new Hashtable();

    public static final Typeface loadTypeface(Context context, String asset) {
        Hashtable cache = CACHE;
        Typeface createFromAsset = (Typeface) cache.get(asset);
        if (createFromAsset == null) {
            try {
                createFromAsset = Typeface.createFromAsset(context.getAssets(), asset);
            } catch (Exception unused) {
                return null;
            }
            cache.put(asset, createFromAsset);
        }
        return createFromAsset;
    }
}
