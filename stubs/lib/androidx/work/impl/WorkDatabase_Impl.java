// Stand-in for WorkManager's WorkDatabase_Impl (not on the class path), only the members this project calls (obfuscated names).
package androidx.work.impl;
public class WorkDatabase_Impl {
    public void b() {}
    public android.database.Cursor g(app.database.SqlStatement query) { return null; }
}
