/*
 * Holds a numeric kind in a and two untyped slots, t and F, which each constructor fills with the
 * objects one group of methods needs. Each method casts t or F back to the type that its matching
 * constructor stored, so a method works only on an instance built by that constructor; on any
 * other instance the cast throws ClassCastException. The work covered includes finding a chain of
 * database migrations, parsing WebVTT cues and ::cue style rules, checking a six-digit sort code,
 * writing and reading a private log file, wrapping a messenger binder and merging window insets
 * across child views. Callbacks such as o and z hand their results to an executor instead of
 * running them on the calling thread.
 */
package com.solretix.a

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.r6_2
import com.google.android.gms.internal.ads.s30
import com.google.android.gms.internal.measurement.c5_2
import com.paypal.authcore.authentication.TokenActivity
import gr.zallatro.trainingpro.R
import app.support.h2_2
import app.payment.ui.o1_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.WeakHashMap
import um.a3_2
import um.d2_2
import um.d3_2
import um.r2_2
import um.y2_2
import um.z2_2

class c0_2 : bt.f_2, com.google.android.gms.internal.measurement.v_2, o3.w_2, u3.i_2,
    a0.v0_2, qh.i_2, r2_2, ui.g_2, um.r_2, n6.l_2, w4.g_2 {

    /**
     * Kind tag that every constructor sets once; only toString reads it (for kind 23), and the
     * other methods depend on the caller having picked the right constructor.
     */
    @JvmField
    val a: Int

    /**
     * First slot, and the only mutable one, so code outside the constructors can replace it after
     * construction.
     */
    @JvmField
    var t: Any? = null

    /**
     * Second slot, fixed at construction; several constructors put the main collaborator here and
     * an auxiliary object in t.
     */
    @JvmField
    val F: Any?

    companion object {
        @JvmField
        var G: Int = 0

        @JvmField
        var H: Int = 1

        @JvmStatic
        fun M(path: String) {
            // ":memory:" is SQLite's in-memory database and has no file, so nothing is deleted.
            if (path.equals(":memory:", ignoreCase = true)) return
            // The trim removes every character up to and including the space, so a path made only
            // of control characters or blanks counts as empty and is left alone.
            if (path.trim { it <= ' ' }.isEmpty()) return
            android.util.Log.w("SupportSQLite", "deleting the database file: $path")
            try {
                // SQLiteDatabase.deleteDatabase also removes the journal and other sidecar files
                // that belong to the database.
                SQLiteDatabase.deleteDatabase(File(path))
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so the caller carries on as if the delete
                // had happened.
                android.util.Log.w("SupportSQLite", "delete failed: ", e)
            }
        }

        @JvmStatic
        fun N(totalElements: Int, chunkSize: Int): Int {
            // For a positive chunkSize, currentSize resets on each full chunk and ends below
            // chunkSize, so the result is totalElements / chunkSize rounded down: 7 and 3 count
            // chunks after elements 3 and 6 and return 2, and the single trailing element is not
            // counted.
            var i = 0
            var completeChunks = 0
            var currentSize = 0
            while (i < totalElements) {
                currentSize++
                if (currentSize == chunkSize) {
                    completeChunks++
                    currentSize = 0
                } else if (currentSize > chunkSize) {
                    completeChunks++
                    currentSize = 1
                }
                i++
            }
            // With a positive chunkSize, currentSize + 1 never exceeds it, so the extra chunk is
            // added only for chunkSize <= 0; for example 3 elements with chunkSize 0 return 4, and
            // 0 elements return 1.
            return if (currentSize + 1 > chunkSize) completeChunks + 1 else completeChunks
        }
    }

    constructor(kind: Int, f: Any?, t: Any?) {
        a = kind
        F = f
        this.t = t
    }

    constructor(t: Any?, flag: Boolean, f: Any?, kind: Int) {
        a = kind
        this.t = t
        F = f
    }

    constructor(context: Context, kind: Int) {
        a = kind
        // Kind 29 keeps the application context, not the passed context, so y() does not hold on
        // to an activity.
        when (kind) {
            29 -> {
                val factory = c0.w0_2(8)
                F = context.applicationContext
                t = factory
            }
            else -> {
                gb.y_2.i(context)
                val resources = context.resources
                F = resources
                // The package is taken from a resource id that is known to exist, so O() looks
                // names up in that same package.
                t = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
        }
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        a = 5
        // Exactly one slot is set: t holds a platform Messenger, or F holds the compat wrapper;
        // the other slot stays null.
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            t = Messenger(binder)
            F = null
        } else {
            // Any descriptor other than these two is rejected by throwing RemoteException, so no
            // half-built instance is returned.
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            F = cb.g_2(binder)
            t = null
        }
    }

    constructor(owner: o3.b0_2) {
        a = 26
        t = owner
        F = xq.d_2.a0(false)
    }

    constructor(value: Int?, list: List<*>) {
        a = 27
        t = value
        // Every item must be a d2_2, or the cast inside the loop throws ClassCastException.
        val flows = ArrayList<Any?>(uo.n_2.P(list, 10))
        for (item in list) {
            flows.add((item as d2_2).i())
        }
        val combined: up.e_2
        // With no items there are no flows to combine, so a single fixed value stands in for the
        // combined result.
        if (flows.isEmpty()) {
            combined = xq.d_2.a0(null)
        } else {
            @Suppress("UNCHECKED_CAST")
            val sources = (uo.l_2.y0(flows) as List<up.e_2>).toTypedArray()
            combined = al.q0_2(sources, 14)
        }
        val mapper = al.r0_2(12, flows)
        F = dn.d_2(combined, mapper)
    }

    constructor(context: Context, workContext: xo.j) {
        a = 22
        t = workContext
        F = rj.w0_2.u(c7.r_2(context, 4))
    }

    /**
     * Each kind pairs two empty containers: kind 2 holds the SparseIntArrays that Q() clears, kind
     * 10 the maps that U() snapshots, kind 19 the lists that J() fills and kind 28 the cursor and
     * CSS parser that s() uses.
     */
    constructor(kind: Int) {
        a = kind
        when (kind) {
            2 -> {
                t = SparseIntArray()
                F = SparseIntArray()
            }
            10 -> {
                // Weak keys let entries vanish once a key is no longer referenced elsewhere; the
                // synchronized wrapper supplies the lock that U() takes while copying.
                t = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                F = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            12 -> {
                t = p0_2(13)
                F = com.squareup.picasso.f0_2(2)
            }
            17 -> {
                t = up.t0_2.b(null)
                F = up.t0_2.b(false)
            }
            19 -> {
                t = ArrayList<Any?>()
                F = ArrayList<Any?>()
            }
            28 -> {
                t = u4.k_2()
                F = v6.a_2()
            }
            else -> {
                t = c0_2::class.java.simpleName
                F = setShadowLayer.a
            }
        }
    }

    constructor(database: WorkDatabase_Impl) {
        a = 24
        t = database
        F = t8.b_2(database, 6)
    }

    constructor(layoutNode: androidx.compose.ui.node.a_2) {
        a = 25
        t = layoutNode
        F = p0.x_2.L(null, p0.y0_2.H)
    }

    constructor(owner: t2.f_2) {
        a = 23
        F = owner
    }

    constructor(scope: s30) {
        a = 15
        F = scope
        t = l0.p_2(scope)
    }

    /**
     * positions is indexed with the size of colors, so it must be at least as long, and its
     * elements must be Float (colors must be Int), or the loop throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        a = 7
        val size = colors.size
        val colorArray = IntArray(size)
        val positionArray = FloatArray(size)
        t = colorArray
        F = positionArray
        for (i in 0 until size) {
            colorArray[i] = colors[i] as Int
            positionArray[i] = positions[i] as Float
        }
    }

    /**
     * Two colours placed at the two ends, 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        a = 7
        t = intArrayOf(startColor, endColor)
        F = floatArrayOf(0.0f, 1.0f)
    }

    constructor(editText: EditText) {
        a = 1
        t = editText
        F = h4.i_2(editText)
        // The watcher is attached before the editable factory is replaced, so the EditText already
        // has it registered when editing starts.
        editText.addTextChangedListener(F as TextWatcher)
        // The first check skips the lock once the shared factory exists; the second check, inside
        // the lock, makes two threads that pass the first check together create only one factory.
        if (h4.a_2.b == null) {
            val lock = h4.a_2.a
            synchronized(lock) {
                if (h4.a_2.b == null) {
                    val factory = h4.a_2()
                    try {
                        // The nested class is looked up without being initialised (false); if that
                        // fails, h4.a_2.c stays unset but the factory is still published below.
                        h4.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            h4.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it can't be loaded
                    }
                    h4.a_2.b = factory
                }
            }
        }
        // Every EditText set up this way shares the single factory stored in h4.a_2.b.
        editText.setEditableFactory(h4.a_2.b)
    }

    /**
     * Three colours spaced evenly at 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        a = 7
        t = intArrayOf(startColor, centerColor, endColor)
        F = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(group: e8.h_2) {
        a = 8
        F = group
        // A scratch Rect that l() overwrites on every call.
        t = Rect()
    }

    override fun A(input: String): y2_2 {
        return when {
            pp.t_2.u0(input) -> z2_2.c
            // Length is counted on the string as passed in, so "12345" gives the incomplete
            // message while "123456" goes to d3_2.a.
            input.length < 6 -> a3_2(R.string.stripe_bacs_sort_code_incomplete)
            else -> d3_2.a
        }
    }

    override fun B(): Int = 1

    override fun C(success: qh.s?, error: qh.f_2?) {
        val connection = F as lh.e_2
        // A null success means nothing was remembered, so stored state is reset and the login flow
        // starts again.
        if (success == null) {
            val prefs = connection.w.a
            // commit() writes synchronously, so the clear is finished before authUrl is written
            // again on the next line; doing it the other way round would wipe authUrl.
            prefs.edit().clear().commit()
            connection.w.b("authUrl", connection.e.c)

            val loginIntent = Intent(connection.h, TokenActivity::class.java)
            val tokenIntent = Intent(connection.h, TokenActivity::class.java)

            connection.a(t as r8.g_2, loginIntent, tokenIntent)
        } else {
            // On success the token is cached on the connection and its pending result is completed
            // with the same object.
            connection.p = "remembered"
            connection.q = success
            connection.f.completeWithSuccess(success)
        }
    }

    override fun I(callback: com.google.android.gms.internal.measurement.o_2): bf.x_2 {
        val imp = F as bf.x_2
        val request = imp.F()
        val regId = t as String
        // The callback is registered under the id held in t, and that id is then marked true in
        // the request's G map.
        request.J(regId, callback)
        @Suppress("UNCHECKED_CAST")
        (request.G as HashMap<String, Boolean>)[regId] = true
        return request
    }

    /**
     * Names go to t and values to F with the same encoding, so entry i of one list always pairs
     * with entry i of the other.
     */
    fun J(name: String, value: String) {
        @Suppress("UNCHECKED_CAST")
        val names = t as ArrayList<String>
        names.add(oq.b_2.b(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
        @Suppress("UNCHECKED_CAST")
        val values = F as ArrayList<String>
        values.add(oq.b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
    }

    fun K(logLine: String) {
        val context = F as Context
        try {
            // MODE_PRIVATE truncates any existing file, so after each call cca_logs.txt holds only
            // the latest logLine; use() closes the writer and the stream even when append throws.
            val stream = context.openFileOutput("cca_logs.txt", Context.MODE_PRIVATE)
            OutputStreamWriter(stream).use { writer ->
                writer.append(logLine)
            }
        } catch (e: IOException) {
            // t must hold a String tag for this path, or the cast throws inside the catch.
            val tag = t as String
            android.util.Log.e(tag, "Exception during adding to log file. Error: ${e.localizedMessage}")
        }
    }

    fun L(): String {
        val context = F as Context
        var content = ""

        try {
            // A missing file raises FileNotFoundException, which is an IOException, so the method
            // then returns an empty string.
            val input = context.openFileInput("cca_logs.txt")
            val reader = BufferedReader(InputStreamReader(input))
            reader.use { bufferedReader ->
                val sb: StringBuilder = StringBuilder()
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    sb.append(line).append("\n")
                    line = bufferedReader.readLine()
                }
                // content is set only after the whole file has been read, so a failure partway
                // through returns "" and never a partial text.
                content = sb.toString()
            }
        } catch (e: IOException) {
            val logTag = t as String
            android.util.Log.e(logTag, "Exception during closing log file. Error: ${e.localizedMessage}")
        }

        // readLine drops line endings and "\n" is added after each line; the trim removes the
        // final one, so "a" and "b" come back as "a\nb".
        return content.trim { it <= ' ' }
    }

    fun O(aString: String): String? {
        val pkg = t as String
        val res = F as Resources
        val resId = res.getIdentifier(aString, "string", pkg)
        // getIdentifier returns 0 when no string resource with that name exists in the package.
        return if (resId == 0) null else res.getString(resId)
    }

    fun P(str: String?): ArrayList<String> {
        val sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val roomSql = o7.k_2.e(1, sql)
        // A null id is bound as SQL NULL, and "work_spec_id=?" never matches NULL, so the list is
        // empty.
        if (str == null) {
            roomSql.h(1)
        } else {
            roomSql.k(1, str)
        }
        val roomDatabase: o7.j = t as WorkDatabase_Impl
        roomDatabase.b()
        val cursor = roomDatabase.g(roomSql)
        try {
            // The cursor's row count sizes the list, and DISTINCT keeps duplicate tags out of it.
            val list = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            roomSql.l()
        }
    }

    fun Q() {
        // Only the first array is cleared; the one in F keeps its entries.
        val array = t as SparseIntArray
        array.clear()
    }

    fun R(): s1.e0_2 {
        val state = F as p0.i1_2<*>
        // The state stays null until a measure policy is set, and querying sizes before that
        // throws.
        val value = state.value as s1.e0_2?
        return value ?: throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
    }

    fun S(db: t7.b_2, oldVersion: Int, newVersion: Int) {
        // Without a config no migration path is searched, and the code goes straight to the
        // destructive-fallback check below.
        val config = t as o7.a_2?
        val delegate = F as ef.c_2
        var index = 0
        if (config != null) {
            val container = config.f as na.e_2
            @Suppress("UNCHECKED_CAST")
            val migrationsByStart = container.a as HashMap<Int, TreeMap<Int, Any?>>
            // find a chain of migrations leading from the old version to the new one
            var path: List<Any?>? = null
            // Equal versions take the else branch and get an empty path, so triggers are still
            // dropped, the schema is still checked and T() still runs.
            if (oldVersion != newVersion) {
                val upgrade = newVersion > oldVersion
                val steps = ArrayList<Any?>()
                var current = oldVersion
                var complete = true
                // Walks one step at a time, each step found from the version reached by the step
                // before it; if no step exists from some version, complete becomes false and path
                // stays null.
                while (if (upgrade) current < newVersion else current > newVersion) {
                    val targets = migrationsByStart[current]
                    var stepFound = false
                    if (targets != null) {
                        // An upgrade scans targets from highest to lowest and a downgrade from
                        // lowest to highest, so the longest jump that does not pass newVersion
                        // wins: with 1→2, 1→3 and 3→4 and a target of 4, the path is 1→3 then 3→4.
                        val keys: Set<Int> = if (upgrade) targets.descendingKeySet() else targets.keys
                        for (target in keys) {
                            if (if (upgrade) target <= newVersion && target > current else target >= newVersion && target < current) {
                                steps.add(targets[target])
                                current = target
                                stepFound = true
                                break
                            }
                        }
                    }
                    if (!stepFound) {
                        complete = false
                        break
                    }
                }
                if (complete) {
                    path = steps
                }
            } else {
                path = Collections.emptyList()
            }
            if (path != null) {
                val triggers = ArrayList<String>()
                // Trigger names are all gathered and the cursor closed before any DROP runs, so
                // sqlite_master is not changed while it is being read.
                val cursor = db.n("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                }
                for (name in triggers) {
                    // Triggers with this prefix are dropped before the migrations run, so the
                    // migrations can change the tables those triggers refer to.
                    if (name.startsWith("room_fts_content_sync_")) {
                        db.l("DROP TRIGGER IF EXISTS ".plus(name))
                    }
                }
                // Each element must be a p7.a_2; the steps run in the order the search found them.
                for (migration in path) {
                    (migration as p7.a_2).a(db)
                }
                val validation = ef.c_2.w(db)
                // A schema that fails validation stops here with the reason from validation.b,
                // before T() records the identity hash.
                if (!validation.a) {
                    throw IllegalStateException("Migration didn't properly handle: " + validation.b)
                }
                T(db)
                return
            }
        }
        // Reached when there is no config or no path. It throws if there is no config, or if
        // config.a is set, unless this is a downgrade and config.b is set; otherwise every table
        // is dropped and rebuilt.
        val currentConfig = t as o7.a_2?
        if (currentConfig == null || (if (oldVersion > newVersion && currentConfig.b) false else currentConfig.a)) {
            throw IllegalStateException(
                c5_2.D(
                    "A migration from ", oldVersion, " to ", newVersion,
                    " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
                )
            )
        }
        db.l("DROP TABLE IF EXISTS `Dependency`")
        db.l("DROP TABLE IF EXISTS `WorkSpec`")
        db.l("DROP TABLE IF EXISTS `WorkTag`")
        db.l("DROP TABLE IF EXISTS `SystemIdInfo`")
        db.l("DROP TABLE IF EXISTS `WorkName`")
        db.l("DROP TABLE IF EXISTS `WorkProgress`")
        db.l("DROP TABLE IF EXISTS `Preference`")
        WorkDatabase_Impl.s
        val database: o7.j = delegate.a as WorkDatabase_Impl
        val callbacks = database.g
        if (callbacks != null) {
            val size = callbacks.size
            while (index < size) {
                database.g[index] as l8.g_2
                index++
            }
        }
        // Runs on the database after all seven tables have been dropped.
        ef.c_2.p(db)
    }

    fun T(db: t7.b_2) {
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps a single row, and each call overwrites its hash.
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
    }

    fun U(status: Status, endpoint: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val pending = t as Map<Any?, Any?>
        // Each map is copied while holding its own lock, so later iteration does not race with
        // writers and listeners are called with no lock held.
        val snapshot1 = synchronized(pending) { HashMap(pending) }
        @Suppress("UNCHECKED_CAST")
        val listeners = F as Map<Any?, Any?>
        val snapshot2 = synchronized(listeners) { HashMap(listeners) }

        for (entry in snapshot1.entries) {
            if (endpoint || (entry.value as Boolean)) {
                entry.key!!
                throw ClassCastException()
            }
        }

        // With endpoint true every listener is notified; otherwise only those whose value is true.
        // Values must be Boolean and keys gc.h_2.
        for (entry in snapshot2.entries) {
            if (!endpoint && !(entry.value as Boolean)) {
                continue
            }
            val listener = entry.key as gc.h_2
            listener.c(eb.d_2(status))
        }
    }

    override fun a(): Int? = R.string.stripe_bacs_sort_code

    override fun b_4(): up.n0 = F as up.n0

    override fun c(): i2.h0_2 = mm.b0_2.b

    override fun d(): String = "10-80-00"

    override fun e(rawValue: String): String = rawValue

    override fun f(): Int = 0

    override fun h(): up.e1_2 = t as up.g1_2

    override fun k(displayName: String): String = displayName

    override fun l(view: View, insets: h2_2): h2_2 {
        val result = o3.z0_2.o(view, insets)
        // When result.a.n() is true the insets are returned untouched and the Rect is not used.
        if (result.a.n()) return result

        val target = t as Rect
        // The Rect starts from the parent's insets so that the min() calls below can only shrink
        // each side.
        target.left = result.b()
        target.top = result.d()
        target.right = result.c()
        target.bottom = result.a()

        val group: ViewGroup = F as e8.h_2
        var i = 0
        val count = group.childCount
        while (i < count) {
            // Each child gets the insets dispatched to it, and every side keeps the smallest value
            // seen: a parent top of 24 with children reporting 24 and 0 ends at 0.
            val child = o3.z0_2.c(group.getChildAt(i), result)
            target.left = Math.min(child.b(), target.left)
            target.top = Math.min(child.d(), target.top)
            target.right = Math.min(child.c(), target.right)
            target.bottom = Math.min(child.a(), target.bottom)
            i++
        }
        // The result carries the reduced sides built in the Rect, which is overwritten again on
        // the next call.
        return result.f(target.left, target.top, target.right, target.bottom)
    }

    override fun o(call: bt.c_2, throwable: Throwable) {
        val executor = F as bt.k_2
        // The failure is passed on through executor.a rather than on the calling thread; the
        // trailing 2 tells it apart from the result path in z(), which passes 1.
        executor.a.execute(bf.g_2(this, t as bt.f_2, throwable, 2))
    }

    override fun p(data: ByteArray?, offset: Int, length: Int): n6.d_2 =
        c5_2.b(this, data, length)

    override fun r(property: ui.h_2, context: xo.e_2): Any? {
        val threadId = property.g
        // A property with no id has no queue entry, so null is returned at once.
        if (threadId == null) return null

        val manager = t as o3.b0_2
        @Suppress("UNCHECKED_CAST")
        val queue = manager.a as LinkedHashMap<Any?, Any?>
        var pending = queue[threadId]
        if (pending == null) {
            // A missing entry falls back to uo.t_2.a.
            pending = uo.t_2.a
        }
        // The suspension marker is passed through unchanged so that the caller suspends; any other
        // value must be a List.
        return if (pending === yo.a_2.COROUTINE_SUSPENDED) pending else pending as List<*>
    }

    override fun reset() {
        // no-op
    }

    override fun s(
        dataset: ByteArray?,
        offset: Int,
        length: Int,
        options: n6.k_2?,
        consumer: u4.c_2?
    ) {
        val cursor = t as u4.k_2
        // The cursor's limit is set to offset + length and then its position to offset, so parsing
        // covers only that byte range.
        cursor.D(dataset, offset + length)
        cursor.F(offset)

        val styles = ArrayList<v6.b_2>()

        try {
            // A header that fails to parse is rethrown as IllegalArgumentException.
            v6.i_2.c(cursor)
        } catch (e: r4.d0_2) {
            throw IllegalArgumentException(e)
        }

        // skip the rest of the header
        while (!TextUtils.isEmpty(cursor.h(yd.f_2.c))) {
        }

        val cues = ArrayList<v6.c_2>()

        while (true) {
            var state = -1
            var blockStart = 0

            // Every branch sets state, so this loop runs once: a null line ends the input (0),
            // "STYLE" opens a style block (2), "NOTE…" a comment (1), and anything else is read as
            // a cue (3).
            while (state == -1) {
                blockStart = cursor.b
                val token = cursor.h(yd.f_2.c)

                state = when {
                    token == null -> 0
                    "STYLE" == token -> 2
                    token.startsWith("NOTE") -> 1
                    else -> 3
                }
            }

            // Rewinds to the block's first line, so the style and cue branches read that line
            // again themselves.
            cursor.F(blockStart)

            if (state == 0) {
                // Reaching the end of the input is the only normal exit; all cues collected so far
                // go to the consumer together.
                td.b_2.J(r6_2(1, cues), options, consumer)
                return
            }

            if (state == 1) {
                // skip the comment block
                while (!TextUtils.isEmpty(cursor.h(yd.f_2.c))) {
                }
                continue
            }

            if (state == 2) {
                // Style blocks are accepted only before the first cue.
                if (!cues.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }

                // Skips the "STYLE" line; the block's CSS runs from here to the next empty line.
                cursor.h(yd.f_2.c)

                val cssParser = F as v6.a_2
                val builder = cssParser.b
                builder.setLength(0)

                val styleStart = cursor.b
                while (!TextUtils.isEmpty(cursor.h(yd.f_2.c))) {
                }

                val selection = cssParser.a
                // The selection is pointed at the cursor's bytes between styleStart and the blank
                // line, so rules are parsed without moving the main cursor.
                selection.D(cursor.a, cursor.b)
                selection.F(styleStart)

                val parsed = ArrayList<v6.b_2>()

                while (true) {
                    v6.a_2.c(selection)

                    var selector: String? = null
                    // A rule must start with "::cue": "::cue {" applies to every cue (empty
                    // selector), and "::cue(#id.cls)" scans up to the ')' and keeps the text
                    // inside, trimmed, here "#id.cls".
                    if (selection.a() >= 5 && "::cue" == selection.r(5, yd.f_2.c)) {
                        val mark = selection.b
                        val first = v6.a_2.b(selection, builder)

                        if (first != null) {
                            if ("{" == first) {
                                selection.F(mark)
                                selector = ""
                            } else {
                                if ("(" == first) {
                                    var scan = selection.b
                                    val limit = selection.c
                                    var closed = false

                                    while (scan < limit && !closed) {
                                        closed = selection.a[scan].toInt().toChar() == ')'
                                        scan++
                                    }

                                    selector = selection.r(scan - 1 - selection.b, yd.f_2.c).trim { it <= ' ' }
                                }
                                // A selector whose parentheses do not close with ")" is discarded.
                                if (")" != v6.a_2.b(selection, builder)) {
                                    selector = null
                                }
                            }
                        }
                    }

                    // A rule without a usable selector or "{" ends parsing of this block, so any
                    // rules after it are dropped.
                    if (selector == null || "{" != v6.a_2.b(selection, builder)) {
                        break
                    }

                    val style = v6.b_2()
                    style.a = ""
                    style.b = ""
                    style.c = Collections.emptySet()
                    style.d = ""
                    style.e = null
                    style.g = false
                    style.i = false
                    // -1 marks each of these values as not set; only the declarations below
                    // replace them.
                    style.j = -1
                    style.k = -1
                    style.l = -1
                    style.m = -1
                    style.o = -1
                    style.p = false

                    if ("" != selector) {
                        var target: String = selector
                        val bracket = target.indexOf('[')
                        // A trailing "[...]" part is matched against v6.a_2.c, and group 1 becomes
                        // style.d; it is then cut off before the rest is split.
                        if (bracket != -1) {
                            val matcher = v6.a_2.c.matcher(target.substring(bracket))
                            if (matcher.matches()) {
                                style.d = matcher.group(1)!!
                            }
                            target = target.substring(0, bracket)
                        }
                        u4.r_2.a
                        // The rest splits on '.', and the first part may hold "tag#id":
                        // "c#intro.big" gives b "c", a "intro" and classes {big}; "#intro" gives b
                        // "".
                        val parts = target.split(Regex("\\.")).toTypedArray()
                        val head = parts[0]
                        val hash = head.indexOf('#')
                        if (hash != -1) {
                            style.b = head.substring(0, hash)
                            style.a = head.substring(hash + 1)
                        } else {
                            style.b = head
                        }
                        if (parts.size > 1) {
                            val end = parts.size
                            u4.a_2.e(end <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, end)
                            style.c = HashSet(Arrays.asList(*classes))
                        }
                    }

                    var blockEnded = false
                    var token: String? = null
                    // Declarations are read until "}" or the end of the data; each one is
                    // restarted from its own start so leading whitespace is skipped first.
                    while (!blockEnded) {
                        val declarationStart = selection.b
                        token = v6.a_2.b(selection, builder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            selection.F(declarationStart)
                            v6.a_2.c(selection)
                            val propertyName = v6.a_2.a(selection, builder)
                            if ("" != propertyName && ":" == v6.a_2.b(selection, builder)) {
                                v6.a_2.c(selection)
                                val valueBuilder = StringBuilder()
                                var propertyValue: String? = null
                                var reading = true
                                // Value tokens are joined until ";" or "}", and the stop token is
                                // pushed back so the terminator check below sees it.
                                while (reading) {
                                    val valueStart = selection.b
                                    val part = v6.a_2.b(selection, builder)
                                    if (part == null) {
                                        reading = false
                                    } else if ("}" != part && ";" != part) {
                                        valueBuilder.append(part)
                                    } else {
                                        selection.F(valueStart)
                                        propertyValue = valueBuilder.toString()
                                        reading = false
                                    }
                                }

                                if (propertyValue != null && "" != propertyValue) {
                                    val valueEnd = selection.b
                                    val terminator = v6.a_2.b(selection, builder)
                                    var wellFormed = true
                                    // A value must end with ";" or "}"; a "}" is pushed back so
                                    // that the declaration loop ends on it, and anything else
                                    // makes the declaration be ignored.
                                    if (";" != terminator) {
                                        if ("}" != terminator) {
                                            wellFormed = false
                                        } else {
                                            selection.F(valueEnd)
                                        }
                                    }
                                    if (wellFormed) {
                                        // Only these properties are used; other names and
                                        // unrecognised values leave the style's defaults as they
                                        // are.
                                        when (propertyName) {
                                            "color" -> {
                                                style.f = u4.b_2.a(propertyValue, true)
                                                style.g = true
                                            }
                                            "background-color" -> {
                                                style.h = u4.b_2.a(propertyValue, true)
                                                style.i = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == propertyValue) {
                                                    // ruby-position: "over" stores 1 and "under" stores
                                                    // 2.
                                                    style.o = 1
                                                } else if ("under" == propertyValue) {
                                                    style.o = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                style.p = "all" == propertyValue || propertyValue.startsWith("digits")
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == propertyValue) {
                                                    style.j = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.e = o1_2.F(propertyValue)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == propertyValue) {
                                                    style.k = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == propertyValue) {
                                                    style.l = 1
                                                }
                                            }
                                            "font-size" -> {
                                                // Matcher group 2 holds the unit and group 1 the
                                                // number: "80%" gives m 3 and n 80.0, "1.2em" gives
                                                // m 2, and "16px" gives m 1; a size that does not
                                                // match is logged and skipped.
                                                val matcher = v6.a_2.d.matcher(o1_2.F(propertyValue))
                                                if (!matcher.matches()) {
                                                    u4.a_2.A("WebvttCssParser", "Invalid font-size: '$propertyValue'.")
                                                } else {
                                                    when (matcher.group(2)!!) {
                                                        "%" -> style.m = 3
                                                        "em" -> style.m = 2
                                                        "px" -> style.m = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    style.n = matcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A rule is kept only when it closed with "}"; a rule cut off by the end of
                    // the data is dropped.
                    if ("}" == token) {
                        parsed.add(style)
                    }
                }

                styles.addAll(parsed)
                continue
            }

            if (state == 3) {
                val charset = yd.f_2.c
                val timingPattern = v6.h_2.a
                val firstLine = cursor.h(charset)
                var cue: v6.c_2? = null
                if (firstLine != null) {
                    val matcher = timingPattern.matcher(firstLine)
                    // The first line is either the timing line itself or a cue id; in the second
                    // case the next line must hold the timing, and the id is trimmed.
                    if (matcher.matches()) {
                        cue = v6.h_2.d(null, matcher, cursor, styles)
                    } else {
                        val secondLine = cursor.h(charset)
                        if (secondLine != null) {
                            val idMatcher = timingPattern.matcher(secondLine)
                            if (idMatcher.matches()) {
                                cue = v6.h_2.d(firstLine.trim { it <= ' ' }, idMatcher, cursor, styles)
                            }
                        }
                    }
                }
                // If neither line holds a timing, the lines already read are consumed and nothing
                // is added.
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    override fun toString(): String {
        return when (a) {
            23 -> {
                val variable = t as t2.h_2?
                var output = "[ "
                if (variable != null) {
                    // Prints entries 0 to 8 of variable.K, each followed by a space, between "[ "
                    // and "] ".
                    for (index in 0..8) {
                        output = c5_2.I(output).append(variable.K[index]).append(" ").toString()
                    }
                }
                h7.a_2.s(output, "] ").append(t as t2.h_2?).toString()
            }
            else -> super.toString()
        }
    }

    override fun u(
        priority: z.g1_2?,
        block: a0.m0?,
        continuation: a0.n0?
    ): Any? {
        // The block is wrapped with this instance before being launched through the s30 stored in
        // F.
        val wrapped = al.p0_2(this, block, null)
        val loadCall = F as s30
        val result = rp.e0_2.h(l0.o_2(null, loadCall, priority, wrapped, null), continuation)
        // The suspension marker is returned as is so the caller suspends; otherwise the call
        // returns to.x_2.a.
        if (result === yo.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return to.x_2.a
    }

    override fun v(): Int = 8

    /**
     * Keeps only the characters that Character.isDigit accepts, which also includes non-ASCII
     * digits, so "10-80-00" becomes "108000" before it is passed to pp.l_2.c1 with 6.
     */
    override fun w(userTyped: String): String {
        val builder = StringBuilder()
        for (character in userTyped) {
            if (Character.isDigit(character)) {
                builder.append(character)
            }
        }
        return pp.l_2.c1(6, builder.toString())
    }

    override fun y(): w4.h_2 {
        val source = t as c0.w0_2
        // Needs kind 29, where t is the factory and F the application context.
        val factory = source.y()
        val context = F as Context
        return w4.m_2(context, factory)
    }

    override fun z(call: bt.c_2, result: bt.o0_2?) {
        val executor = F as bt.k_2
        // A result is handed to the executor the same way o() hands on a failure, tagged with 1
        // instead of 2.
        executor.a.execute(bf.g_2(this, t as bt.f_2, result, 1))
    }

    override fun b(): up.g1_2 = F as up.g1_2
}
