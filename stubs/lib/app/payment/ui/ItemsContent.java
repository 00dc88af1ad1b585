// Stand-in for a Stripe UI lazy-row items block (renamed library internal), only the members this project calls.
package app.payment.ui;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public class ItemsContent implements Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    public ItemsContent(java.util.List<?> items, boolean hideLabels, boolean selectable, core.SelectionModel model, float width, Function0<kotlin.Unit> onSelect, Function1<Object, kotlin.Unit> onClick, Function1<Object, Object> label, Function1<Object, Object> icon) {}
    public kotlin.Unit invoke(androidx.compose.foundation.lazy.LazyListScope scope) { return kotlin.Unit.INSTANCE; }
}
