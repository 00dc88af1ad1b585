/*
 * Packs several unrelated callbacks into one object: the kind chosen at construction selects the
 * branch in execute, onResponse and invoke, and target is cast to whatever type that branch needs,
 * so a mismatched pair fails with ClassCastException. execute does SQLite maintenance on a
 * LocalEventStore inside transactions: building a dropped-event metrics report, purging old
 * events, clearing dropped counts, or scheduling pending deliveries. onResponse applies JSON
 * replies to a profile screen or an attendance list. send posts a gzip-compressed JSON batch and
 * turns the HTTP outcome into a k5_2. The remaining methods clamp a time, commit IME content to an
 * editor, notify player listeners and format range labels.
 */
package app.backend;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import callbacks.TableCallback;

import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.v0_2;

import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

import media.LoadRecord;
import media.MediaRecord;

import app.bridge.MultiAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import content.ContentInfoBuilder;
import app.support.EncoderHolder;
import app.support.LegacyContentBuilder;
import app.support.ViewContentHelper;

import org.json.JSONException;
import org.json.JSONObject;

import widget.EditorView;

import payload.RequestBatch;
import payload.ResponseParser;

import player.MetadataInfo;
import player.ParcelableHolder;
import player.PlaybackError;
import player.PlayerEventListener;
import player.TrackState;

import app.payment.ui.TransportLogger;

import app.adapters.AttendanceListAdapter;

import app.api.model.User;

import util.BuildVersion;
import util.ListenerEvent;

import scheduling.EventScheduler;
import scheduling.PendingEventInitializer;

import audio.SavedEntry;

import storage.LocalEventStore;

import metrics.EventPriority;
import metrics.MetricsReport;

import builders.MetricsBuilder;

import runtime.DeliveryContext;

import queries.TransportQuery;

import analytics.PlayerListener;
import analytics.PlayerState;

import app.callback.EventCallback;

import seeking.TimeConverter;

import sync.GuardedWork;

import slider.RangeChangeListener;

import app.shim.ObjectWrapper;

import app.reserve.FiltersDialogFragment;

import dialogs.LoadingDialog;

import transport.HttpRequest;
import transport.HttpSender;

import codec.EncodingFailure;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import input.ImeContent;

import captions.CaptionGroup;

/**
 * Shared callback object; {@code kind} selects which of the behaviours below applies to {@code target}.
 */
public final class TaskDispatcher implements EventCallback, TimeConverter, GuardedWork,
ListenerEvent, RangeChangeListener {
    /**
     * Kinds not listed in a switch fall into that switch's default branch.
     */
    public final int kind;
    /**
     * Its type must match the kind: for example kind 6 in execute needs a LocalEventStore, kind 0
     * in onResponse a ProfileFragment.
     */
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each database branch begins a transaction and ends it in finally; setTransactionSuccessful
     * is reached only when every statement succeeded, so an exception rolls the whole branch back.
     */
    @Override
    public Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 5:
                LocalEventStore eventStore = (LocalEventStore) obj;
                int defaultId = MetricsReport.DEFAULT_ID;
                MetricsBuilder metricsBuilder = new MetricsBuilder(0);
                metricsBuilder.window = null;
                metricsBuilder.entries = new ArrayList<>();
                metricsBuilder.storage = null;
                metricsBuilder.namespace = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase writableDatabase = eventStore.getDatabase();
                writableDatabase.beginTransaction();
                try {
                    // The cursor covers every row of log_event_dropped; TableCallback with kind 8
                    // receives it along with the empty map and the builder, and the report it
                    // yields is returned once the transaction is marked successful.
                    MetricsReport report = (MetricsReport) LocalEventStore.processCursor(writableDatabase.rawQuery(
                                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new TableCallback(eventStore,
                                hashMap, metricsBuilder, 8));
                    writableDatabase.setTransactionSuccessful();
                    return report;
                } finally {
                    writableDatabase.endTransaction();
                }
            case 6:
                LocalEventStore eventStore2 = (LocalEventStore) obj;
                // Events older than the configured age are purged; with a clock time of 10,000 and
                // an eventCleanUpAge of 3,000 the cutoff is 7,000, so rows with timestamp_ms below
                // 7,000 go.
                long cutoffTime = eventStore2.clock.getTime() - eventStore2.config.eventCleanUpAge;
                SQLiteDatabase writableDatabase2 = eventStore2.getDatabase();
                writableDatabase2.beginTransaction();
                try {
                    // One argument array serves both the count and the delete, so both statements
                    // use exactly the same cutoff.
                    String[] strArr = {String.valueOf(cutoffTime)};
                    Cursor rawQuery = writableDatabase2.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            strArr);
                    try {
                        // Counting runs before the delete because the rows are gone afterwards;
                        // each transport_name group is recorded as dropped with MESSAGE_TOO_OLD,
                        // so 3 old rows of one transport record a count of 3 for it.
                        while (rawQuery.moveToNext()) {
                            eventStore2.recordDropped(rawQuery.getInt(0),
                                    EventPriority.MESSAGE_TOO_OLD,
                                    rawQuery.getString(1));
                        }
                    } finally {
                        // Closed in finally so the cursor is released even when recordDropped
                        // throws.
                        rawQuery.close();
                    }
                    int delete = writableDatabase2.delete("events", "timestamp_ms < ?",
                            strArr);
                    writableDatabase2.setTransactionSuccessful();
                    // The value returned is the number of rows the delete removed.
                    return Integer.valueOf(delete);
                } finally {
                    writableDatabase2.endTransaction();
                }
            case 7:
                EventScheduler eventScheduler = (EventScheduler) obj;
                LocalEventStore eventStore3 = (LocalEventStore) eventScheduler.eventStore;
                SQLiteDatabase writableDatabase3 = eventStore3.getDatabase();
                writableDatabase3.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so a failure leaves both unchanged; the current time is
                    // concatenated into the SQL text as a number.
                    writableDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                    writableDatabase3.compileStatement(
                            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.clock.getTime()).execute();
                    writableDatabase3.setTransactionSuccessful();
                    return null;
                } finally {
                    writableDatabase3.endTransaction();
                }
            default:
                // Runs TransportQuery(1) in a store transaction and hands each DeliveryContext it
                // returns to the scheduler with the arguments 1 and false.
                PendingEventInitializer initializer = (PendingEventInitializer) obj;
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((LocalEventStore) initializer.eventStore)
                        .runInTransaction(new TransportQuery(1))) {
                    initializer.scheduler.schedule(context, 1, false);
                }
                return null;
        }
    }

    /**
     * Kind 0 fills a ProfileFragment from a profile reply; every other kind reports failures for
     * an AttendanceListAdapter.
     */
    @Override
    public void onResponse(JSONObject jSONObject) {
        switch (this.kind) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // The loading layout is hidden before anything else, so it disappears even for a
                // null or unparseable response.
                profileFragment.loadingLayout.setVisibility(View.GONE);
                if (jSONObject != null) {
                    try {
                        // Three outcomes: result "success" loads the user, result "failed" shows
                        // the server message, and anything else, including a missing result, shows
                        // the generic unknown-error string.
                        if (!jSONObject.has("result") ||
                                !jSONObject.getString("result").equals("success")) {
                            if (!jSONObject.has("result") ||
                                    !jSONObject.getString("result").equals("failed")) {
                                profileFragment.loadingDialog.showMessage(profileFragment.getString(R.string.unknown_error_not));
                                break;
                            } else {
                                // A "failed" reply without a message makes getString throw
                                // JSONException, which is caught and ignored, so no message
                                // appears.
                                profileFragment.loadingDialog.showMessage(jSONObject.getString("message"));
                                break;
                            }
                        } else {
                            // The fragment's user is replaced before populateViews runs, so the
                            // views show the new data.
                            profileFragment.user = User.fromJson(jSONObject.getJSONObject("user"));
                            profileFragment.populateViews();
                            break;
                        }
                    } catch (JSONException ignored) {
                        break;
                    }
                }
                break;
            default:
                LoadingDialog loadingDialog = ((AttendanceListAdapter) this.target).messageHandler;
                try {
                    // Only result "failed" with a non-null message shows anything; other replies
                    // return silently. The reply must be non-null, since has is called on it
                    // directly.
                    if (jSONObject.has("result") && !jSONObject.isNull("result") &&
                            jSONObject.getString("result").equals("failed") &&
                            jSONObject.has("message") && !jSONObject.isNull("message")) {
                        loadingDialog.showMessage(jSONObject.getString("message"));
                        break;
                    }
                    return;
                } catch (JSONException exception) {
                    loadingDialog.showMessage(exception.getMessage());
                    return;
                }
        }
    }

    /**
     * The target must be an HttpSender and the argument an HttpRequest. Connection and encoding
     * failures while writing become results with code 500 or 400, while an IOException from
     * reading the status or body is thrown to the caller.
     */
    public k5_2 send(Object obj) throws IOException {
        final HttpRequest request = (HttpRequest) obj;
        Object obj2 = this.target;
        final HttpSender sender = (HttpSender) obj2;
        URL url = request.url;
        String str = "CctTransportBackend";
        String tag = TransportLogger.tag(str);
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", new Object[]{url}));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // are handed back to the caller.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(sender.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
        // The request body is sent gzip-compressed and a gzip reply is accepted; the reply is
        // decompressed below only if the server says so.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str2 = request.apiKey;
        if (str2 != null) {
            // The API key header is added only when the request has a key.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
        }
        OutputStream outputStream;
        try {
            outputStream = httpURLConnection.getOutputStream();
            try {
                // The encoder writes through a BufferedWriter into the gzip stream; the flush
                // moves buffered text into the compressor, and closing the gzip stream finishes
                // the compressed data before the connection's stream is closed.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderHolder encoderHolder = sender.encoderHolder;
                    RequestBatch batch = request.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonEncoderConfig config = (JsonEncoderConfig) encoderHolder.encoder;
                    JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders,
                            config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    encoderContext.add(batch);
                    encoderContext.finish();
                    encoderContext.jsonWriter.flush();
                } catch (Throwable encodeError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        // A failure while closing is attached as suppressed, so the original
                        // encoding error is the one rethrown.
                        encodeError.addSuppressed(closeError);
                    }
                    throw encodeError;
                }
                gZIPOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException connectError) {
            TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new k5_2(500, null, 0);
        } catch (EncodingFailure | IOException encodeFailure) {
            TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeFailure);
            return new k5_2(400, null, 0);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = TransportLogger.tag(str);
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
        }
        TransportLogger.debug(str, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLogger.debug(str, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For 301, 302 or 307 the Location header is returned as a URL; a 307 with Location x
        // yields a k5_2 built from 307, URL(x) and 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new k5_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        }
        // Every other code except 200, including other 2xx codes, returns only the code.
        if (responseCode != 200) {
            return new k5_2(responseCode, null, 0);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        k5_2 response;
        try {
            // Decompresses only when the reply's Content-Encoding equals "gzip"; otherwise the raw
            // stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Of the parsed reply only nextRequestWaitMillis is kept, alongside the status
                // code.
                response = new k5_2(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestWaitMillis);
            } catch (Throwable readError) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable inputError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    inputError.addSuppressed(closeError);
                }
            }
            throw inputError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * Scales by target field e and divides by 1,000,000, then clamps to 0 through j - 1; for
     * timeUs 2,500,000 and e 44,100 the scaled value is 110,250 before clamping.
     */
    @Override
    public long clampToRange(long timeUs) {
        v0_2 metadata = (v0_2) this.target;
        return BuildVersion.clamp((timeUs * metadata.e) / 1000000, 0, metadata.j - 1);
    }

    /**
     * Delivers IME-committed content to the editor held in target; returns false when the
     * permission request fails, and otherwise reports whether receiveContent returned null.
     */
    public boolean commitContent(ObjectWrapper objectWrapper, int flags, Bundle bundle) {
        // The permission is requested only on API 25 or later and only when bit 0 of flags is set;
        // the unwrapped content is then added to the extras.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ImeContent) objectWrapper.getTarget()).requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ImeContent) objectWrapper.getTarget()).unwrap();
            // A new Bundle copy is filled, so the caller's Bundle is left unchanged.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ImeContent content = (ImeContent) objectWrapper.getTarget();
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and later use MultiAdapter; older versions fill LegacyContentBuilder directly.
        // Both get the same clip and source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MultiAdapter(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        return ViewContentHelper.receiveContent((EditorView) this.target, builder.build()) == null;
    }

    /**
     * Kinds 9 to 14 forward target to a PlayerEventListener callback; kinds 17 and 18 and the
     * default branch write into a PlayerListener's fields.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 9:
                ((PlayerEventListener) obj).onMetadataChanged((MetadataInfo) this.target);
                return;
            case 10:
                ((PlayerEventListener) obj).onTrackStateChanged((TrackState) this.target);
                return;
            case 11:
                ((PlayerEventListener) obj).onCaptionsChanged((CaptionGroup) this.target);
                return;
            case 12:
                ((PlayerEventListener) obj).onMetadataChanged(((SavedEntry) this.target).player.metadata);
                return;
            case 13:
                ((PlayerEventListener) obj).onHolderChanged((ParcelableHolder) this.target);
                return;
            case 14:
                ((PlayerEventListener) obj).onItemsChanged((List) this.target);
                return;
            // Reached by kind 19 from the five-argument constructor and by any unlisted kind, so
            // target must then be a MediaRecord.
            default:
                PlayerListener listener = (PlayerListener) obj;
                listener.mediaType = ((MediaRecord) this.target).type;
                return;
            case 17:
                ((PlayerListener) obj).playbackError = (PlaybackError) this.target;
                return;
            // Adds to the running totals, so repeated events accumulate; two events with h of 2
            // and 3 add 5 to droppedFrames.
            case 18:
                ((PlayerListener) obj).droppedFrames += ((h91) this.target).h;
                ((PlayerListener) obj).skippedFrames += ((h91) this.target).f;
                return;
        }
    }

    /**
     * Runs the same way whatever kind is, so target must be a FiltersDialogFragment. Both numbers
     * must be Integers; any other Number type makes the cast throw ClassCastException.
     */
    public void updateCounters(Number number, Number number2) {
        Object obj = this.target;
        {
            Integer num = (Integer) number;
            Integer num2 = (Integer) number2;
            FiltersDialogFragment filtersDialogFragment = (FiltersDialogFragment) obj;
            filtersDialogFragment.minTimeView.setText(FiltersDialogFragment.formatTime(num.intValue()));
            filtersDialogFragment.maxTimeView.setText(FiltersDialogFragment.formatTime(num2.intValue()));
        }
    }

    /**
     * Stores obj and i exactly as the two-argument constructor does.
     */
    public TaskDispatcher(PlayerState player, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always uses kind 19 and keeps only the MediaRecord, which invoke's default branch reads to
     * set mediaType.
     */
    public TaskDispatcher(PlayerState player, LoadRecord loadRecord, MediaRecord mediaRecord, IOException exception, boolean canceled) {
        this.kind = 19;
        this.target = mediaRecord;
    }
}
