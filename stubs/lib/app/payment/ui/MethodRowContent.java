// Stand-in for Stripe PaymentSheet's payment-method row items block (renamed library internal), only the members this project calls.
package app.payment.ui;
public class MethodRowContent implements kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    public MethodRowContent(java.util.List<?> methods, int selected, float width, media.ImageLoader loader, boolean enabled, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelect) {}
    public kotlin.Unit invoke(androidx.compose.foundation.lazy.LazyListScope scope) { return kotlin.Unit.INSTANCE; }
}
