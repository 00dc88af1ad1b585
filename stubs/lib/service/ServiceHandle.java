// Stand-in for a library service handle (renamed library internal), only the members this project calls.
package service;
public class ServiceHandle {
    public ServiceHandle(ServiceApi api) {}
}
