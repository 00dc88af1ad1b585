// Stand-in for a Stripe/Compose text widget group (renamed), only the members this project calls.
package widget;
import java.util.Map;
import kotlin.jvm.functions.*;
public final class Widgets {
    public static void StyledText(String t, a1.m_2 m, Map map, long c, c2.f0_2 s, c2.z_2 q, int n, a0.g0_2 st, p0.w_2 k, int f) {}
    public static void RichText(c2.f_2 t, long c, c2.f0_2 s, a1.m_2 m, Map map, boolean b, int q, int n, Function1 a, Function1 cb, p0.w_2 k, int f) {}
    public static void ActionText(String t, a1.m_2 m, Map map, long c, c2.f0_2 s, boolean b, c2.z_2 z, int q, Function0 cb, p0.w_2 k, int f, int mask) {}
}
