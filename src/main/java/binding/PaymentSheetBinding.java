/*
 * Holds five already-resolved payment sheet views as public final fields, each set once in the
 * constructor. getRoot returns the primary button itself, so code that attaches or measures the
 * binding's root works directly on that button.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import rootview.RootViewBinding;

public final class PaymentSheetBinding implements RootViewBinding {
    public final PrimaryButton primaryButton;
    public final ImageView imageView;
    public final CircularProgressIndicator progressIndicator;
    public final ComposeView composeView;
    public final ImageView secondaryIcon;

    /**
     * Arguments are stored as given with no null checks, so a null button makes getRoot return
     * null.
     */
    public PaymentSheetBinding(PrimaryButton button, ImageView imageParam, CircularProgressIndicator indicatorParam, ComposeView composeParam, ImageView secondaryIconParam) {
        this.primaryButton = button;
        this.imageView = imageParam;
        this.progressIndicator = indicatorParam;
        this.composeView = composeParam;
        this.secondaryIcon = secondaryIconParam;
    }

    @Override
    public View getRoot() {
        return this.primaryButton;
    }
}
