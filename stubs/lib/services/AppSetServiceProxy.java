// Stand-in for the GMS app-set-id service proxy (renamed library internal), only the members this project calls.
package services;
public class AppSetServiceProxy { public android.os.IBinder remote; }
