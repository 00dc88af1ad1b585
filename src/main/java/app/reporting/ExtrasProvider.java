/*
 * Supplies extra key-value entries as a raw Map through getExtras.
 */
package app.reporting;

import java.util.Map;

public interface ExtrasProvider {
    Map getExtras();
}
