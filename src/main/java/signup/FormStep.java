/*
 * Three form steps in declaration order; getEntries returns one entry list built once from
 * values().
 */
package signup;

import common.ArrayUtils;

import enums.EnumEntryList;

public enum FormStep {
    InputtingPrimaryField,
    VerifyingEmail,
    InputtingRemainingFields,
    ;

    private static final EnumEntryList $ENTRIES = ArrayUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
