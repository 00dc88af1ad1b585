/*
 * A serializable holder for two public string fields.
 */
package com.solretix.support;

import java.io.Serializable;

public final class TextPair implements Serializable {
    public String first;
    public String second;
}
