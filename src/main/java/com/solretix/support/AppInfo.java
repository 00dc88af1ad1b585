/*
 * Builds small value objects that pair a string with a kind tag, from one of three sources: codec
 * bytes, a remote value source, or an installation identifier persisted through DelegatingHandler.
 * The no-argument constructor reuses the saved identifier only while the package's last-update
 * time still equals the stored one; otherwise it saves a fresh random UUID along with that time.
 * The static phase and counter fields are shared by all instances and rewritten on each
 * no-argument construction.
 */
package com.solretix.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import java.util.Locale;
import java.util.UUID;

import logging.ErrorLog;
import media.ByteReader;
import remote.RemoteValueSource;

public final class AppInfo {
    public static int phase = 1;
    public static int counter;

    /**
     * Set to 0 by the no-argument constructor, 1 by the remote constructor and 2 by parseCodec;
     * only kind 1 makes toString return appId.
     */
    public final int kind;
    public final String appId;

    public AppInfo(final String appId, final int kind) {
        this.kind = kind;
        this.appId = appId;
    }

    /**
     * Profile is the top 7 bits of the third byte; level joins the low bit of that byte with the
     * top 5 bits of the fourth. Example: bytes 0x10, 0x30 give profile 8 and level 6, so the
     * result is "hev1.08.06".
     */
    public static AppInfo parseCodec(final ByteReader data) {
        data.skipBytes(2);
        final int first = data.readUnsignedByte();
        final int profile = first >> 1;
        final int second = data.readUnsignedByte();
        final int levelHigh = (first & 1) << 5;
        final int levelLow = second >> 3;
        final int level = levelHigh | (levelLow & 31);
        String prefix;
        // Any profile other than 4, 5, 7, 8 or 9, including 6, yields null.
        switch (profile) {
            case 4:
            case 5:
            case 7:
                prefix = "dvhe";
                break;
            case 6:
            default:
                return null;
            case 8:
                prefix = "hev1";
                break;
            case 9:
                prefix = "avc3";
                break;
        }
        // A level under 10 gets a ".0" separator so it prints as two digits.
        final String codecString = String.format(Locale.US, "%s.0%d%s%d", prefix, profile, level < 10 ? ".0" : ".", Integer.valueOf(level));
        return new AppInfo(codecString, 2);
    }

    public final String toString() {
        switch (kind) {
            case 0:
                return super.toString();
            case 1:
                return appId;
            default:
                return super.toString();
        }
    }

    /**
     * A RemoteException is logged and leaves appId null.
     */
    public AppInfo(final RemoteValueSource source) {
        kind = 1;
        String value;
        try {
            // keeps the catch clause legal
            if (false) {
                throw (RemoteException) null;
            }
            value = source.getValue();
        } catch (RemoteException e) {
            ErrorLog.log("", e);
            value = null;
        }
        appId = value;
    }

    public AppInfo() {
        kind = 0;
        final Context context = ContextHolder.context;
        final int step = counter + 55;
        phase = step % 128;
        final DelegatingHandler instance;
        final String savedId;
        final long savedUpdateTime;
        long lastUpdateTime;
        // Both branches read the same stored values; they differ only in the getPackageInfo flags
        // and the fallback update time, which stays in place if the package lookup fails.
        if (step % 2 == 0) {
            instance = DelegatingHandler.getInstance(context);
            savedId = instance.getDecodedString("SDKAppID", null);
            savedUpdateTime = instance.getLastUpdatedTime();
            lastUpdateTime = 1L;
            try {
                lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 1).lastUpdateTime;
                counter = (phase + 35) % 128;
            } catch (PackageManager.NameNotFoundException ex) {}
        } else {
            instance = DelegatingHandler.getInstance(context);
            savedId = instance.getDecodedString("SDKAppID", null);
            savedUpdateTime = instance.getLastUpdatedTime();
            lastUpdateTime = 0L;
            try {
                lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                counter = (phase + 35) % 128;
            } catch (PackageManager.NameNotFoundException ex2) {}
        }
        // The saved id is reused only when it is non-null, its saved time is nonzero and that time
        // matches the current one.
        if (savedId != null) {
            counter = (phase + 23) % 128;
            if (savedUpdateTime != 0L) {
                final int check = (phase + 121) % 128;
                counter = check;
                // keep the stored id while the app has not been updated since it was saved
                if (savedUpdateTime == lastUpdateTime) {
                    phase = (check + 73) % 128;
                    if ((check + 73) % 2 == 0) {
                        final int n = 33 / 0;
                    }
                    this.appId = savedId;
                    return;
                }
            }
        }
        // Saving the new id with the current update time lets a later construction reuse it.
        final String newId = UUID.randomUUID().toString();
        instance.saveEncodedString("SDKAppID", newId);
        instance.saveLastUpdatedTime(lastUpdateTime);
        phase = (counter + 7) % 128;
        this.appId = newId;
    }
}
