// Stand-in for Compose SnapshotApplyResult (renamed), only the members this project calls.
package snapshot;
public class ApplyResult { public static void unsupported() {} }
