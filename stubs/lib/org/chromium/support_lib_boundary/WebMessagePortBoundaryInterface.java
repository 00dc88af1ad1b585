// Stand-in for the androidx.webkit boundary interface of this name (androidx.webkit is not on the class path), only the members this project calls.
package org.chromium.support_lib_boundary;
public interface WebMessagePortBoundaryInterface {}
