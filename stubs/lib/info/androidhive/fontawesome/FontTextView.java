// Stand-in for info.androidhive:fontawesome FontTextView (not served): a plain TextView without the icon font.
package info.androidhive.fontawesome;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context) { super(context); }
    public FontTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
