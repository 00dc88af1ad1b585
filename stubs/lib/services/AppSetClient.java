// Stand-in for the GMS app-set-id client (renamed library internal), only the members this project calls.
package services;
public class AppSetClient extends client.BaseClient {}
