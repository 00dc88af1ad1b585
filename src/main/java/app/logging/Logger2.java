/*
 * Accepts strings to log through a single log method.
 */
package app.logging;

public interface Logger2 {
    void log(String data);
}
