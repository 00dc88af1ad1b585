// Stand-in for an OkHttp internal (renamed).
package calls;

import java.io.IOException;

public class HttpCall {
    public boolean canceled;
    public Object client;

    public IOException messageDone(Object exchange, boolean requestDone, boolean responseDone, IOException e) { return e; }
}
