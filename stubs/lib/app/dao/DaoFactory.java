// Stand-in for a WorkManager DAO internal (renamed), only the members this project calls.
package app.dao;
public class DaoFactory { public DaoFactory(androidx.work.impl.WorkDatabase_Impl db, int kind) {} }
