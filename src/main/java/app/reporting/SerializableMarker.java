/*
 * Declares no members; implementing it only marks a type Serializable.
 */
package app.reporting;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
