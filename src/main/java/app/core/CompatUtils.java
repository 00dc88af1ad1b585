/*
 * Static one-line wrappers: four complete or fail a CompletableResult, and the rest forward to
 * Android platform calls for locale lists, the UTC ICU time zone, crypto patterns and HTML
 * parsing.
 */
package app.core;

import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import app.concurrent.CompletableResult;
import app.concurrent.CompletionValue;

import java.util.Locale;

public abstract class CompatUtils {

    public static void doNothing() {
        // no-op
    }

    /**
     * Both fail methods and both complete methods forward unchanged; they differ only in the
     * declared parameter type.
     */
    public static void failFuture(CompletableResult future, androidx.fragment.app.e0_2 error) {
        future.completeExceptionally(error);
    }

    public static void completeFutureWithListener(CompletableResult future, CompletionValue value) {
        future.complete(value);
    }

    public static void completeFuture(CompletableResult future, Object value) {
        future.complete(value);
    }

    public static void failFutureWithThrowable(CompletableResult future, Throwable error) {
        future.completeExceptionally(error);
    }

    /**
     * equals is called on otherLocaleList, so that argument must be non-null, while localeList may
     * be any object, and null simply yields false.
     */
    public static boolean isSameLocaleList(final Object localeList, final LocaleList otherLocaleList) {
        return otherLocaleList.equals(localeList);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Both arguments count 16-byte blocks in the repeating encrypt-then-skip pattern.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(final int blocksToEncrypt, final int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static Spanned fromHtmlText(final String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Locale firstLocale(final LocaleList localeList) {
        return localeList.get(0);
    }
}
