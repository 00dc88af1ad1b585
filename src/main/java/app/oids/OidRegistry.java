/*
 * Holds two fixed object identifiers, each created once as an interface constant.
 */
package app.oids;

import app.asn1.Oid;

public interface OidRegistry {
    public static final Oid curveOidFirst  = new Oid("0.4.0.127.0.15.1.1.13.0");
    public static final Oid curveOidSecond = new Oid("0.4.0.127.0.15.1.1.14.0");
}
