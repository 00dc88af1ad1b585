/*
 * Keeps a single static Lazy settings object, created by passing SettingsFactory.INSTANCE to
 * ComposerUtils.createLazy.
 */
package app.settings;

import p0.ComposerUtils;
import p0.Lazy;

public abstract class SettingsHolder {
    public static final Lazy settings = ComposerUtils.createLazy(SettingsFactory.INSTANCE);
}
