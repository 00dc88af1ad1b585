// Stand-in for a Firebase measurement internal (renamed), only the members this project calls.
package com.google.android.gms.measurement.internal;
public class AppMeasurementDynamiteService { public app.media.AppHost a; }
