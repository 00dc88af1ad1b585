// Stand-in for a Stripe UI composable group (renamed), only the members this project calls.
package composable;
public final class TextComposables { public static void KeyedImage(String key, image.ImageLoader loader, a1.m_2 modifier, Object a, Object b, Object c, Object d, Object e, Object f, p0.w_2 composer, int changed, int mask) {} }
