// Stand-in for Compose foundation ItemFoundInScroll (renamed), only the members this project calls.
package app.scroll;
public class ItemFoundException extends RuntimeException { public int itemOffset; public app.animation.AnimationState previousAnimation; public ItemFoundException(int o, app.animation.AnimationState a) { itemOffset = o; previousAnimation = a; } }
