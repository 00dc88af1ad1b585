package app.events

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.os.Trace
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import android.view.View

import analytics.PlaybackEvents
import analytics.PlayerHolder
import analytics.PlayerListener
import analytics.PlayerState
import analytics.SessionEntry

import app.api.model.AppSettings
import app.common.ChallengeSession
import app.core.AudioSinkInitException
import app.core.AudioSinkWriteException
import app.navigation.ErrorInfo
import app.support.MetricsBuilder

import audio.AudioPlaybackError
import audio.AudioPlayer

import collection.IndexedMap

import com.solretix.support.f1_2
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.paypal.pyplcheckout.home.view.customviews.CardUiModel
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.interfaces.SelectedListener

import components.TaskEvaluator
import components.TracedEvaluator

import datasource.ContentTypeException
import datasource.HttpDataSourceException
import datasource.HttpStatusException
import datasource.InvalidResponseCodeException
import datasource.UnrecognizedInputException

import drm.DrmException
import drm.DrmUnknownException
import drm.KeysExpiredException

import gr.zallatro.rtpulse.ui.users.exercises.ExerciseBooksFragment
import gr.zallatro.rtpulse.ui.users.exercises.ExercisesFragment
import gr.zallatro.trainingpro.R

import immutable.Schema
import immutable.Schemas

import libraryinfo.ContextInfo

import listeners.TrackSelector

import media.DrmUuids
import media.Format
import media.Player
import media.PlayerEvents
import media.TrackGroup
import media.TrackGroupInfo
import media.UnsupportedFormatException

import mediacodec.DecoderInitException
import mediacodec.DecoderQueryException

import messaging.IntentRouter
import messaging.TaskRegistry

import payments.PaymentMethodAdapter
import payments.PaymentMethodViewHolder

import persistence.EventMetadata
import persistence.EventRecord
import persistence.EventStore
import persistence.Invoker

import priorities.Priority

import providers.Provider

import logging.EventPriority

import scheduling.EventScheduler

import signals.Evaluator

import source.TrackEvent

import synchronization.Transformer

import tasks.RemovalListener
import tasks.ResultListener

import trackselection.AdaptationParams
import trackselection.FixedTrack
import trackselection.NamedTrack
import trackselection.PlayerEventListener

import tracking.PendingFormatChange

import transport.TransportContext

import util.BuildVersion
import util.ConnectivityUtil
import util.ItemOpener
import util.ItemSelector

import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Shared callback implementation; [kind] selects which behaviour a multi-purpose callback runs.
 */
class EventDispatcher(val kind: Int, val owner: Any?, val payload: Any?) :
    Evaluator,
    ResultListener,
    RemovalListener,
    SelectedListener,
    TrackSelector,
    TaskEvaluator,
    Provider<Any?>,
    PlayerEventListener,
    Transformer,
    Invoker,
    ItemOpener,
    ItemSelector {

    /**
     * Two jobs, chosen by kind. Kind 12 deletes rows from the events table whose _id values are in
     * payload. Any other kind treats payload as a map from String key to Int count and passes each
     * pair to recordResult with the same reason. Both branches return null, so callers get no
     * result to inspect.
     */
    override fun execute(): Any? {
        when (kind) {
            12 -> {
                // Owner must be an EventScheduler whose eventStore is an EventStore; any other
                // type throws ClassCastException before any SQL runs.
                val eventStore = (owner as EventScheduler).eventStore as EventStore
                val ids = payload as Iterable<*>
                // An empty id collection is skipped, so no DELETE is issued when there is nothing
                // to remove.
                if (ids.iterator().hasNext()) {
                    // The statement is built by joining the text from EventStore.idList onto the
                    // SQL, so the ids are not passed as bound arguments.
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.idList(ids)
                    // compileStatement followed by execute runs the DELETE once and returns no
                    // rows.
                    eventStore.writableDb().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                val scheduler = owner as EventScheduler
                for (entry in (payload as HashMap<*, *>).entries) {
                    // Each map value must be an Int; it is widened to Long for recordResult, and
                    // any other value type throws ClassCastException.
                    val count = (entry.value as Int).toLong()
                    // Every entry in the map is recorded with this same reason; only the key and
                    // count differ between calls.
                    val reason = EventPriority.INVALID_PAYLOD
                    val key = entry.key as String
                    (scheduler.metricsStore as EventStore).recordResult(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Loads a batch of events for the TransportContext in payload from the open database. It then
     * tops up the batch from the other priorities and attaches each event's metadata rows. It
     * returns the combined list, with events of the requested priority first, then the other
     * priorities in Priority.values() order.
     */
    override fun apply(db: Any?): Any? {
        val database = db as SQLiteDatabase
        val context = owner as EventStore
        val eventConfig = context.config
        // The first query is capped at maxBatchSize; the loop below fills only the space that
        // query left.
        val batchSize = eventConfig.maxBatchSize
        val extras = payload as TransportContext
        // The later addAll and listIterator().set calls need queryEvents to return a mutable list.
        val events = context.queryEvents(database, extras, batchSize)
        // Fill the remaining batch with events of the other priorities
        for (priority in Priority.values()) {
            // The requested priority was already queried above, so it is skipped here.
            if (priority != extras.priority) {
                // The space left is recomputed before each priority. For example, maxBatchSize 100
                // with 70 events already loaded leaves 30 for the next priority. Once it reaches
                // 0, the loop stops and no lower priorities are read.
                val remaining = eventConfig.maxBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                // The fallback context keeps the original backendName and extras but swaps in the
                // current priority, so only that priority's events are matched.
                val fallbackBuilder = TransportContext.builder()
                fallbackBuilder.o(extras.backendName)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                fallbackBuilder.G = priority
                fallbackBuilder.F = extras.extras
                // Capping this query at remaining keeps the total list within maxBatchSize.
                events.addAll(context.queryEvents(database, fallbackBuilder.b(), remaining))
            }
        }
        // Maps each event id to the set of name/value pairs read from event_metadata.
        val metadataMap = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a selection such as "event_id IN (4,7,9)" for events with ids 4, 7 and 9. With no
        // events, the text is "event_id IN ()".
        val idList = buildString {
            append("event_id IN (")
            repeat(events.size) { index ->
                append((events[index] as EventRecord).id)
                // A comma is written only between ids, never after the last one.
                if (index < events.size - 1) {
                    append(',')
                }
            }
            append(')')
        }
        // The ids are embedded directly in the selection text, so no selectionArgs are passed. use
        // closes the cursor even if reading a row throws.
        database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            idList,
            null,
            null,
            null,
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is event_id, 1 is name and 2 is
                // value.
                val eventId = cursor.getLong(0)
                // The set for an event id is created on its first row; later rows for the same id
                // add to that set.
                metadataMap.putIfAbsent(eventId, HashSet<EventMetadata>())
                metadataMap[eventId]?.add(
                    EventMetadata(
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        }
        // A ListIterator is used so each event can be replaced in place with set while walking,
        // without changing its position in the list.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as EventRecord
            // Events with no metadata rows are left unchanged.
            if (!metadataMap.containsKey(event.id)) {
                continue
            }
            // Metadata is added through the event data's builder. A new EventRecord is then
            // created with the same id and info, so the original record object is not modified.
            val builder = event.data.toBuilder()
            val id = event.id
            for (metadata in metadataMap[id]!!) {
                builder.addMetadata(metadata.name, metadata.value)
            }
            val data = builder.build()
            iterator.set(EventRecord(id, event.info, data))
        }
        return events
    }

    /**
     * With kind 5, builds a ContextInfo that pairs the owner string with one value read from the
     * app Context, chosen by the payload's match. Any other kind runs the wrapped evaluator from
     * payload inside a Trace section named by owner and returns its result.
     */
    override fun evaluate(session: ChallengeSession): Any? {
        if (kind == 5) {
            val context = session.get(Context::class.java) as Context
            // Payload must be a SwitchDispatcher; its match value picks which Context fact is
            // read, and unlisted values fall to the installer lookup.
            val value = when ((payload as SwitchDispatcher).match) {
                17 -> {
                    val applicationInfo = context.applicationInfo
                    // Gives targetSdkVersion as a decimal string, or an empty string when
                    // applicationInfo is null.
                    if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                }

                18 -> {
                    val applicationInfo = context.applicationInfo
                    // ApplicationInfo.minSdkVersion exists only from API 24, so earlier devices
                    // get an empty string.
                    if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                        applicationInfo.minSdkVersion.toString()
                    } else {
                        ""
                    }
                }

                19 -> {
                    val sdkInt = Build.VERSION.SDK_INT
                    // The first matching feature wins, so a device reporting both television and
                    // watch features yields "tv". Automotive is checked only on API 23 and up, and
                    // embedded only on API 26 and up. If nothing matches, the result is an empty
                    // string.
                    when {
                        context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                        context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                        sdkInt >= 23 && context.packageManager
                            .hasSystemFeature("android.hardware.type.automotive") -> "auto"
                        sdkInt >= 26 && context.packageManager
                            .hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                        else -> ""
                    }
                }

                else -> {
                    // getInstallerPackageName returns null when the platform records no installer;
                    // in that case the value is an empty string instead of calling
                    // FirebaseCommonRegistrar.a.
                    val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                    if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                }
            }
            // Owner is used as the key string, so it must be a String for kind 5.
            return ContextInfo(owner as String, value)
        }

        val event = owner as String
        val evaluator = payload as TracedEvaluator
        // The finally block ends the Trace section even when evaluate throws, so each beginSection
        // on this thread is matched by one endSection.
        return try {
            Trace.beginSection(event)
            evaluator.evaluator.evaluate(session)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * When the adapter's multiRoleWrapper is set, looks up the payment method at this holder's
     * current position, passes it to the wrapper's third element and shows the result.
     */
    override fun onLongClick(v: View): Boolean {
        val adapter = owner as PaymentMethodAdapter
        val holder = payload as PaymentMethodViewHolder
        val multiRoleWrapper = adapter.multiRoleWrapper
        if (multiRoleWrapper != null) {
            // bindingAdapterPosition is the holder's current position in the adapter; it is
            // RecyclerView.NO_POSITION (-1) when the holder is not bound.
            val paymentMethod = adapter.getPaymentMethod(holder.bindingAdapterPosition)
            (multiRoleWrapper.third as f1_2).e(paymentMethod).show()
        }
        // Returns true even when multiRoleWrapper is null, so the long click is always consumed.
        return true
    }

    /**
     * For kind 8, finds the smallest format area that still fills the viewport. Each format is
     * then marked enabled when no such limit exists, or when its pixel count is known and is at
     * most that area. Other kinds wrap every format as a NamedTrack labelled with payload.
     */
    override fun selectTracks(index: Int, group: TrackGroup, tracks: IntArray): Schema {
        if (kind == 8) {
            // Payload must be an IntArray with an entry for every renderer index; the entry for
            // this index is passed to each FixedTrack.
            val rendererOverride = (payload as IntArray)[index]
            val adaptationParams = owner as AdaptationParams
            val viewportWidth = adaptationParams.viewportWidth
            val viewportHeight = adaptationParams.viewportHeight
            // Smallest format area that still fills the viewport
            val formatArea =
                if (viewportWidth == Int.MAX_VALUE || viewportHeight == Int.MAX_VALUE) Int.MAX_VALUE else group.size.let { size ->
                    var minArea = Int.MAX_VALUE
                    repeat(size) { trackIndex ->
                        val format = group.formats[trackIndex]
                        val width = format.width
                        val height = format.height
                        // Formats with a non-positive width or height cannot take part in the
                        // minimum and are skipped here.
                        if (width > 0 && height > 0) {
                            // When rotate is set and the format's orientation differs from the
                            // viewport's, the viewport dimensions are swapped. For example, a
                            // 1920x1080 viewport and a 720x1280 format give a box of 1080x1920.
                            val (srcWidth, srcHeight) = if (adaptationParams.rotate && width > height != viewportWidth > viewportHeight) {
                                viewportHeight to viewportWidth
                            } else {
                                viewportWidth to viewportHeight
                            }
                            // Fits the format's aspect ratio into the box, rounding the computed
                            // side up. For a 1280x720 format in a 1920x1080 box, 1280*1080 >=
                            // 1920*720 holds, giving 1920 by ceil(1920*720/1280) = 1080.
                            val scaledMaxArea =
                                if (width * srcHeight >= srcWidth * height) srcWidth to BuildVersion.ceilDivide(
                                    srcWidth * height,
                                    width
                                ) else BuildVersion.ceilDivide(
                                    srcHeight * width,
                                    height
                                ) to srcHeight
                            // Allows a 2% shortfall: 1920*0.98 truncates to 1881 and 1080*0.98 to
                            // 1058. A 1280x720 format therefore does not fill the box, while
                            // 1920x1080 does, with an area of 2073600.
                            val maxWidth = (scaledMaxArea.first * 0.98f).toInt()
                            val maxHeight = (scaledMaxArea.second * 0.98f).toInt()
                            val availableArea = width * height
                            // Only formats at least as large as the shrunk box in both dimensions
                            // count. If none qualifies, minArea stays Int.MAX_VALUE and every
                            // format is enabled.
                            if (width >= maxWidth && height >= maxHeight && availableArea < minArea) {
                                minArea = availableArea
                            }
                        }
                    }
                    minArea
                }

            val builder = Schemas.builder()
            repeat(group.size) { formatIndex ->
                val format = group.formats[formatIndex]
                // A width or height of -1 marks the pixel count as unknown. Such a format is
                // disabled whenever an area limit exists.
                val pixelCount = if (format.width == -1 || format.height == -1) -1 else format.width * format.height
                val enabled =
                    formatArea == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= formatArea
                // Support comes from tracks[formatIndex], so tracks must hold at least group.size
                // entries.
                builder.add(
                    FixedTrack(
                        index,
                        group,
                        formatIndex,
                        adaptationParams,
                        tracks[formatIndex],
                        rendererOverride,
                        enabled
                    )
                )
            }
            return builder.build()
        }

        // Every other kind wraps each format in the group as a NamedTrack with the same label;
        // nothing is filtered out.
        val builder = Schemas.builder()
        repeat(group.size) { formatIndex ->
            val support = tracks[formatIndex]
            val adaptationParams = owner as AdaptationParams
            val label = payload as String
            builder.add(NamedTrack(index, group, formatIndex, adaptationParams, support, label))
        }
        return builder.build()
    }

    /**
     * Cancels the owner first, then runs the payload.
     */
    override fun onCancel() {
        (owner as Cancellable).cancel()
        (payload as androidx.fragment.app.h_2).run()
    }

    /**
     * The task is not inspected; the payload Intent is routed whether the task succeeded or
     * failed.
     */
    override fun onResult(task: Task<*>) {
        (owner as IntentRouter).route(payload as Intent)
    }

    /**
     * Removes the payload key from the registry's entries while holding the registry's monitor,
     * then returns the task it was given.
     */
    override fun removeEntry(l: Task<*>): Any? {
        val registry = owner as TaskRegistry
        val key = payload as String
        synchronized(registry) {
            (registry.entries as IndexedMap<*, *>).remove(key)
            return l
        }
    }

    /**
     * Stores the event's format as a pending change on the listener, in the slot that matches the
     * track type. The pending values are picked up later by the canReport checks in
     * onPlayerEvents.
     */
    override fun invoke(playerListener: Any?) {
        val player = playerListener as PlayerListener
        val eventTime = owner as PlayerState
        // Events with no period id return here, before the payload is read.
        val mediaPeriodId = eventTime.periodId ?: return
        val trackEvent = payload as TrackEvent
        // The track event must carry a format; a null format throws NullPointerException.
        val format = trackEvent.format!!
        val timeline = eventTime.position
        // The session key comes from the event's timeline position together with its period id,
        // and is stored with the pending change.
        val sessionKey = player.sessionManager.createSessionKey(timeline, mediaPeriodId)
        val pendingFormatChange = PendingFormatChange(format, trackEvent.index, sessionKey)
        // Track types 0 and 2 both go to the video slot, 1 to audio and 3 to text. Any other type
        // is dropped, and a newer change replaces an older one that is still waiting in the same
        // slot.
        when (trackEvent.trackType) {
            0, 2 -> player.pendingVideo = pendingFormatChange
            1 -> player.pendingAudio = pendingFormatChange
            3 -> player.pendingText = pendingFormatChange
        }
    }

    override fun onTaskCompleted(model: CardUiModel) {
        PayPalSnappingRecyclerView.k(owner as PayPalSnappingRecyclerView, payload as Context, model)
    }

    /**
     * Handles one batch of player events. It first resolves the PlayerState for each event id and
     * updates the session manager. It then reports, in this order: position, DRM type, dropped
     * frames, the pending error, removed tracks, pending format changes, network type, playback
     * state and finally track changes. Removed tracks are cleared before pending formats are
     * applied, so a pending format for the same type is still reported.
     */
    override fun onPlayerEvents(playerListener: Any?, events: PlayerEvents) {
        val holder = owner as PlayerHolder
        val player = payload as Player
        val trackSelector = playerListener as PlayerListener
        val states = holder.eventTimes
        // Each event id in the batch must have a state in holder.eventTimes, or the cast throws.
        val sparseArray = SparseArray<PlayerState>(events.flags.size())
        repeat(events.flags.size()) { index ->
            val event = events.getEventId(index)
            val state = states.get(event) as PlayerState
            sparseArray.append(event, state)
        }
        // An empty batch returns here, so no session update or metrics are produced.
        if (events.flags.size() == 0) return
        repeat(events.flags.size()) { index ->
            val event = events.getEventId(index)
            val state = sparseArray.get(event) as PlayerState
            when {
                // Event id 0 updates the session manager's current position and prunes its
                // sessions, all under the manager's lock.
                event == 0 -> {
                    val sessionManager = trackSelector.sessionManager
                    synchronized(sessionManager) {
                        checkNotNull(sessionManager.holder)
                        // The previous position is kept so each session can be checked against
                        // both the old and the new position.
                        val previousPosition = sessionManager.currentPosition
                        sessionManager.currentPosition = state.position
                        val iterator = sessionManager.sessions.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as SessionEntry
                            // Sessions still valid for the new timeline are kept
                            if (session.isRelevant(previousPosition, sessionManager.currentPosition) && !session.matches(state)) {
                                continue
                            }
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException on the sessions map.
                            iterator.remove()
                            // Only final sessions notify the holder. If the removed session is the
                            // active one, removeSession runs first.
                            if (session.isFinal) {
                                if (session.key == sessionManager.activeKey) {
                                    sessionManager.removeSession(session)
                                }
                                sessionManager.holder.onSessionRemoved(state, session.key)
                            }
                        }
                        // updateCurrent runs after pruning, so it sees only the sessions that were
                        // kept.
                        sessionManager.updateCurrent(state)
                    }
                }

                // Event id 11 starts a session with the listener's sessionKey. Every id other than
                // 0 and 11 ends a session for its state.
                event == 11 -> trackSelector.sessionManager.startSession(
                    state,
                    trackSelector.sessionKey
                )

                else -> trackSelector.sessionManager.endSession(state)
            }
        }

        // One timestamp is taken for all reports in this batch, so their times since creation
        // agree.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The position update needs both event id 0 in the batch and an existing metricsBuilder.
        if (events.flags.get(0)) {
            val position = sparseArray.get(0) as PlayerState
            if (trackSelector.metricsBuilder != null) {
                trackSelector.updatePosition(position.position, position.periodId)
            }
        }

        // Scans the selected formats of the current track groups in order and stops at the first
        // one carrying DRM init data.
        if (events.flags.get(2) && trackSelector.metricsBuilder != null) {
            val groups = (player as AudioPlayer).currentTracks().groups.listIterator(0)
            // DRM data of the first selected format that has one
            val drmInitData = run {
                while (groups.hasNext()) {
                    val trackGroupInfo = groups.next() as TrackGroupInfo
                    for (idx in 0 until trackGroupInfo.length) {
                        if (trackGroupInfo.selected[idx]) {
                            val data = trackGroupInfo.trackGroup.formats[idx].drmInitData
                            if (data != null) {
                                // return@run leaves only the run block, ending the scan with this
                                // data.
                                return@run data
                            }
                        }
                    }
                }
                null
            }
            if (drmInitData != null) {
                val metricsBuilder = trackSelector.metricsBuilder as PlaybackMetrics.Builder
                // The type starts at 1 and is set by the first scheme in list order that is
                // Widevine (3), PlayReady (2) or ClearKey (6). For example, schemes [other,
                // PlayReady, Widevine] give 2.
                var drmType = 1
                for (i in 0 until drmInitData.schemeDataCount) {
                    val schemeUuid = drmInitData.schemeDatas[i].uuid
                    if (schemeUuid == DrmUuids.WIDEVINE_UUID) {
                        drmType = 3
                        break
                    } else if (schemeUuid == DrmUuids.PLAYREADY_UUID) {
                        drmType = 2
                        break
                    } else if (schemeUuid == DrmUuids.CLEARKEY_UUID) {
                        drmType = 6
                        break
                    }
                }
                MetricsBuilder.setDrmType(
                    metricsBuilder,
                    drmType
                )
            }
        }

        if (events.flags.get(1011)) {
            // The counter rises by one per batch that contains event id 1011, not by a count
            // carried in the event.
            trackSelector.droppedFrames++
        }

        trackSelector.error?.let { error ->
            val isBuffering = trackSelector.playerState == 4

            val res = when {
                // Error code 1001 is mapped without looking at the cause. For every other error
                // the cause must be non-null, or the !! below throws.
                error.errorCode == 1001 -> {
                    ErrorInfo(20, 0, 14)
                }

                else -> {
                    // isAudio is true only for an AudioPlaybackError with errorType 1.
                    // audioErrType is that error's formatSupport, or 0 for any other error.
                    val isAudio = error is AudioPlaybackError && error.errorType == 1
                    val audioErrType = if (error is AudioPlaybackError) error.formatSupport else 0
                    val cause = error.cause!!

                    when {
                        // IOException causes are classified first, and within this branch the
                        // first matching check wins. Non-IO causes move on to the audio and
                        // decoder checks below.
                        cause is IOException -> when {
                            cause is InvalidResponseCodeException -> {
                                ErrorInfo(5, cause.responseCode, 14)
                            }
                            cause is UnrecognizedInputException || cause is UnsupportedFormatException -> {
                                ErrorInfo(if (isBuffering) 10 else 11, 0, 14)
                            }
                            cause is HttpStatusException || cause is ContentTypeException -> {
                                when {
                                    // Connectivity type 1 takes precedence over the inner cause
                                    // checks for HTTP status and content type errors.
                                    ConnectivityUtil.get(trackSelector.context).type() == 1 -> {
                                        ErrorInfo(3, 0, 14)
                                    }
                                    cause.cause is UnknownHostException -> {
                                        ErrorInfo(6, 0, 14)
                                    }
                                    cause.cause is SocketTimeoutException -> {
                                        ErrorInfo(7, 0, 14)
                                    }
                                    // Only an HttpStatusException with statusCode 1 maps to 4; any
                                    // other status falls through to 8.
                                    cause is HttpStatusException && cause.statusCode == 1 -> {
                                        ErrorInfo(4, 0, 14)
                                    }
                                    else -> {
                                        ErrorInfo(8, 0, 14)
                                    }
                                }
                            }
                            // Error code 1002 is checked only for IO causes that are none of the
                            // types checked above.
                            error.errorCode == 1002 -> {
                                ErrorInfo(21, 0, 14)
                            }
                            cause is DrmException -> {
                                // A DrmException must carry an inner cause, or the !! throws.
                                val drmCause = cause.cause!!
                                val sdkInt = BuildVersion.SDK_INT
                                when {
                                    // MediaDrmStateException is checked only on API 21 and up. Its
                                    // diagnostic code is passed through drmErrorCode and mapped
                                    // 6002→24, 6003→28, 6004→25, 6005→26, or 27 for anything else.
                                    // The raw code becomes the sub-code, and the CryptoException
                                    // branch uses the same table.
                                    sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException -> {
                                        val diagnosticCode = BuildVersion.diagnosticCode(drmCause.diagnosticInfo)
                                        val mappedCode = when (BuildVersion.drmErrorCode(diagnosticCode)) {
                                            6002 -> 24
                                            6003 -> 28
                                            6004 -> 25
                                            6005 -> 26
                                            else -> 27
                                        }
                                        ErrorInfo(mappedCode, diagnosticCode, 14)
                                    }
                                    // MediaDrmResetException is checked only on API 23 and up.
                                    sdkInt >= 23 && drmCause is MediaDrmResetException -> {
                                        ErrorInfo(27, 0, 14)
                                    }
                                    drmCause is NotProvisionedException -> {
                                        ErrorInfo(24, 0, 14)
                                    }
                                    drmCause is DeniedByServerException -> {
                                        ErrorInfo(29, 0, 14)
                                    }
                                    drmCause is KeysExpiredException -> {
                                        ErrorInfo(23, 0, 14)
                                    }
                                    drmCause is DrmUnknownException -> {
                                        ErrorInfo(28, 0, 14)
                                    }
                                    else -> {
                                        ErrorInfo(30, 0, 14)
                                    }
                                }
                            }
                            // A FileNotFoundException inside an HttpDataSourceException gives 32
                            // when its own cause is an ErrnoException with EACCES (permission
                            // denied), and 31 otherwise.
                            cause is HttpDataSourceException && cause.cause is FileNotFoundException -> {
                                val fileNotFoundCause = cause.cause!!.cause
                                if (BuildVersion.SDK_INT >= 21 && fileNotFoundCause is ErrnoException && fileNotFoundCause.errno == OsConstants.EACCES) {
                                    ErrorInfo(32, 0, 14)
                                } else {
                                    ErrorInfo(31, 0, 14)
                                }
                            }
                            else -> {
                                ErrorInfo(9, 0, 14)
                            }
                        }
                        // The audio checks run only for non-IO causes. formatSupport 0 or 1 gives
                        // 35, 3 gives 15 and 2 gives 23; any other value falls through to the
                        // decoder checks.
                        isAudio && (audioErrType == 0 || audioErrType == 1) -> {
                            ErrorInfo(35, 0, 14)
                        }
                        isAudio && audioErrType == 3 -> {
                            ErrorInfo(15, 0, 14)
                        }
                        isAudio && audioErrType == 2 -> {
                            ErrorInfo(23, 0, 14)
                        }
                        cause is DecoderQueryException -> {
                            // The decoder's diagnostic code is kept as the sub-code. The
                            // decoder-init branch uses its errorCode instead, and OutOfMemoryError
                            // shares code 14 but with sub-code 0.
                            val diag = BuildVersion.diagnosticCode(cause.diagnosticInfo)
                            ErrorInfo(13, diag, 14)
                        }
                        cause is DecoderInitException -> {
                            ErrorInfo(14, cause.errorCode, 14)
                        }
                        cause is OutOfMemoryError -> {
                            ErrorInfo(14, 0, 14)
                        }
                        cause is AudioSinkInitException -> {
                            ErrorInfo(17, cause.errorCode, 14)
                        }
                        cause is AudioSinkWriteException -> {
                            ErrorInfo(18, cause.errorCode, 14)
                        }
                        cause is MediaCodec.CryptoException -> {
                            val cryptoErrorCode = cause.errorCode
                            // errorCode is both mapped through the drmErrorCode table and kept as
                            // the sub-code; for example, a code mapping to 6003 yields primary
                            // code 28.
                            val mappedCode = when (BuildVersion.drmErrorCode(cryptoErrorCode)) {
                                6002 -> 24
                                6003 -> 28
                                6004 -> 25
                                6005 -> 26
                                else -> 27
                            }
                            ErrorInfo(mappedCode, cryptoErrorCode, 14)
                        }
                        else -> {
                            // Any cause not matched above maps to 22.
                            ErrorInfo(22, 0, 14)
                        }
                    }
                }
            }
            trackSelector.reporter.reportPlaybackErrorEvent(
                PlaybackEvents.errorBuilder()
                    .setTimeSinceCreatedMillis(elapsedRealtime - trackSelector.startTimeMillis)
                    .setErrorCode(res.errorCode)
                    .setSubErrorCode(res.subErrorCode)
                    .setException(error)
                    .build()
            )
            // The error is cleared after reporting, so the same error is not reported again by a
            // later batch.
            trackSelector.pendingReport = true
            trackSelector.error = null
        }

        // For each of video, audio and text that is missing from the current tracks, clears the
        // stored format and reports a null change. Nothing is cleared when all three are missing.
        // The containsType codes are 2 video, 1 audio and 3 text, while reportTrackChange takes 1
        // video, 0 audio and 2 text.
        if (events.flags.get(2)) {
            val trackInfo = (player as AudioPlayer).currentTracks()
            val hasVideo = trackInfo.containsType(2)
            val hasAudio = trackInfo.containsType(1)
            val hasText = trackInfo.containsType(3)
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !BuildVersion.areEqual(trackSelector.videoFormat, null)) {
                    val reason = if (trackSelector.videoFormat == null) 1 else 0
                    trackSelector.videoFormat = null
                    trackSelector.reportTrackChange(1, elapsedRealtime, null, reason)
                }
                if (!hasAudio && !BuildVersion.areEqual(trackSelector.audioFormat, null)) {
                    val reason = if (trackSelector.audioFormat == null) 1 else 0
                    trackSelector.audioFormat = null
                    trackSelector.reportTrackChange(0, elapsedRealtime, null, reason)
                }
                if (!hasText && !BuildVersion.areEqual(trackSelector.textFormat, null)) {
                    val reason = if (trackSelector.textFormat == null) 1 else 0
                    trackSelector.textFormat = null
                    trackSelector.reportTrackChange(2, elapsedRealtime, null, reason)
                }
            }
        }

        // A pending video change stays queued while its height is -1 and is retried on a later
        // batch.
        if (trackSelector.canReport(trackSelector.pendingVideo)) {
            val pending = trackSelector.pendingVideo
            val format = pending.format as Format
            // Video format changes wait until the height is known
            if (format.height != -1) {
                val reason = pending.reason
                if (!BuildVersion.areEqual(trackSelector.videoFormat, format)) {
                    // A reason of 0 becomes 1 when no format was stored before. For example,
                    // pending reason 0 with videoFormat null reports 1, while reason 3 stays 3.
                    val trackReason = if (trackSelector.videoFormat == null && reason == 0) 1 else reason
                    trackSelector.videoFormat = format
                    trackSelector.reportTrackChange(1, elapsedRealtime, format, trackReason)
                }
                // The pending change is cleared even when it matched the stored format, so it is
                // not checked again.
                trackSelector.pendingVideo = null
            }
        }

        // Unlike video, pending audio is applied without waiting for any dimension.
        if (trackSelector.canReport(trackSelector.pendingAudio)) {
            val pending = trackSelector.pendingAudio
            val format = pending.format as Format
            val reason = pending.reason
            if (!BuildVersion.areEqual(trackSelector.audioFormat, format)) {
                val trackReason = if (trackSelector.audioFormat == null && reason == 0) 1 else reason
                trackSelector.audioFormat = format
                trackSelector.reportTrackChange(0, elapsedRealtime, format, trackReason)
            }
            trackSelector.pendingAudio = null
        }

        // Text follows the same rules as audio: report only on a change, and upgrade reason 0 to 1
        // when no format was stored before.
        if (trackSelector.canReport(trackSelector.pendingText)) {
            val pending = trackSelector.pendingText
            val format = pending.format as Format
            val reason = pending.reason
            if (!BuildVersion.areEqual(trackSelector.textFormat, format)) {
                val trackReason = if (trackSelector.textFormat == null && reason == 0) 1 else reason
                trackSelector.textFormat = format
                trackSelector.reportTrackChange(2, elapsedRealtime, format, trackReason)
            }
            trackSelector.pendingText = null
        }

        // Maps the connectivity type to the reported network code. Types not listed, such as 6 and
        // 8, map to 1.
        val currentNetworkType = when (ConnectivityUtil.get(trackSelector.context).type()) {
            0 -> 0
            1 -> 9
            2 -> 2
            3 -> 4
            4 -> 5
            5 -> 6
            7 -> 3
            9 -> 8
            10 -> 7
            else -> 1
        }

        // A network event is reported only when the mapped type differs from the last one stored.
        if (currentNetworkType != trackSelector.networkType) {
            trackSelector.networkType = currentNetworkType
            trackSelector.reporter.reportNetworkEvent(
                PlaybackEvents.networkBuilder()
                    .setNetworkType(currentNetworkType)
                    .setTimeSinceCreatedMillis(elapsedRealtime - trackSelector.startTimeMillis)
                    .build()
            )
        }

        val audioPlayer = player as AudioPlayer
        // isStalled is cleared whenever the playback state is not 2; this method never sets it to
        // true.
        if (audioPlayer.getPlaybackState() != 2) {
            trackSelector.isStalled = false
        }

        // verifyApplicationThread runs before each read of playbackInfo.
        audioPlayer.verifyApplicationThread()
        // isSeeking is reset whenever no error is pending. It is set only when an error is pending
        // and event id 10 is in the batch; otherwise it keeps its value.
        if (audioPlayer.playbackInfo.pendingError == null) {
            trackSelector.isSeeking = false
        } else if (events.flags.get(10)) {
            trackSelector.isSeeking = true
        }

        // The first matching rule wins: stalled gives 5, seeking 13, state 4 gives 11, then states
        // 2 and 3 as below. State 1 gives 12 only if a previous state exists; anything else keeps
        // the previous state.
        val playerState = audioPlayer.getPlaybackState()
        val currentState: Int
        if (trackSelector.isStalled) {
            currentState = 5
        } else if (trackSelector.isSeeking) {
            currentState = 13
        } else if (playerState == 4) {
            currentState = 11
        } else if (playerState == 2) {
            val playbackValue = trackSelector.playbackState
            // In state 2, a previous state of 0, 2 or 12 gives 2. Otherwise the result is 7 when
            // not set to play, 10 when bufferedCount is non-zero, and 6 when it is zero. For
            // example, previous state 3, playWhenReady true and bufferedCount 0 give 6.
            if (playbackValue != 0 && playbackValue != 2 && playbackValue != 12) {
                currentState = if (!audioPlayer.getPlayWhenReady()) 7 else {
                    audioPlayer.verifyApplicationThread()
                    if (audioPlayer.playbackInfo.bufferedCount != 0) 10 else 6
                }
            } else {
                currentState = 2
            }
        } else if (playerState == 3) {
            // In state 3, the result is 4 when not set to play, 9 when bufferedCount is non-zero,
            // and 3 when it is zero.
            currentState = if (!audioPlayer.getPlayWhenReady()) 4 else {
                audioPlayer.verifyApplicationThread()
                if (audioPlayer.playbackInfo.bufferedCount != 0) 9 else 3
            }
        } else if (playerState == 1 && trackSelector.playbackState != 0) {
            currentState = 12
        } else {
            currentState = trackSelector.playbackState
        }

        // A state event is sent only when the computed state changes, and sending it marks a
        // report as pending.
        if (trackSelector.playbackState != currentState) {
            trackSelector.playbackState = currentState
            trackSelector.pendingReport = true
            trackSelector.reporter.reportPlaybackStateEvent(
                MetricsBuilder.stateBuilder()
                    .setState(trackSelector.playbackState)
                    .setTimeSinceCreatedMillis(elapsedRealtime - trackSelector.startTimeMillis)
                    .build()
            )
        }

        // Event id 1028 hands its state to onTrackChanged last, after all metrics for the batch
        // have been sent.
        if (events.flags.get(1028)) {
            val sessionManager = trackSelector.sessionManager
            val state = sparseArray.get(1028) as PlayerState
            sessionManager.onTrackChanged(state)
        }
    }

    /**
     * Kind 10 opens the exercise book at position from an ExerciseBooksFragment; every other kind
     * opens the exercise at position from an ExercisesFragment. Both bundles carry user,
     * loggedUser and the AppSettings payload, and position must be a valid index into the
     * fragment's list.
     */
    fun openItem(position: Int) {
        if (kind != 10) {
            val fragment = owner as ExercisesFragment
            val bundleTemp = Bundle()
            bundleTemp.putParcelable("user", fragment.user)
            bundleTemp.putParcelable("loggedUser", fragment.loggedUser)
            bundleTemp.putParcelable("exercise", fragment.exercises[position] as Parcelable)
            bundleTemp.putParcelable("settings", payload as AppSettings)
            fragment.navController.navigate(
                R.id.action_nav_exercises_to_nav_exercise_fragment,
                bundleTemp,
                null
            )
            // Returning here keeps the book branch from running, because that branch would cast
            // owner to a different fragment type.
            return
        }
        (owner as ExerciseBooksFragment).apply {
            val bundleTemp = Bundle()
            bundleTemp.putParcelable("user", user)
            bundleTemp.putParcelable("loggedUser", loggedUser)
            bundleTemp.putParcelable("settings", payload as AppSettings)
            bundleTemp.putParcelable("exerciseBook", exerciseBooks[position] as Parcelable)
            navController.navigate(R.id.action_nav_exercise_books_to_nav_exercise_sets, bundleTemp, null)
        }
    }
}
