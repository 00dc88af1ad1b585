// Stand-in for the GMS app-set-id client options (renamed library internal), only the members this project calls.
package services;
public class AppSetConfig {}
