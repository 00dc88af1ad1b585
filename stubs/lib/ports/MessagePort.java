// Stand-in for androidx.webkit WebMessagePortImpl (renamed; androidx.webkit is not on the class path), only the members this project calls.
package ports;
public class MessagePort {
    public org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface boundary;
}
