// Stand-in for androidx.profileinstaller's diagnostics callback as the library code names it (renamed), only the members this project calls.
package profiling;
public interface DiagnosticsCallback {
    void onDiagnostic();
    void onResult(int code, java.io.Serializable data);
}
