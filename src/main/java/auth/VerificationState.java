/*
 * Lists the five states a verification flow can be in and exposes them as an EnumEntries built
 * once from values().
 */
package auth;

import enums.EnumEntries;

import utils.ArrayUtils;

public enum VerificationState {
    Verified,
    NeedsVerification,
    VerificationStarted,
    SignedOut,
    Error;

    private static final EnumEntries ENTRIES = ArrayUtils.toEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
