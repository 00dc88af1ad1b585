package app.crypto;

import settings.SettingName;

public final class CryptoSettingNames {

    // The setting names are created once, when the class is loaded.
    static {
        // The instances are not kept in fields; creating them during class loading is the only
        // effect.
        new SettingName( "threadLocalEcImplicitlyCa" );
        new SettingName( "ecImplicitlyCa" );
        new SettingName( "threadLocalDhDefaultParams" );
        new SettingName( "DhDefaultParams" );
        new SettingName( "acceptableEcCurves" );
        new SettingName( "additionalEcParameters" );
    }
}
