// Stand-in for a library service factory interface (renamed library internal), only the members this project calls.
package factory;
public interface ServiceFactory {
    service.ServiceHandle create();
}
