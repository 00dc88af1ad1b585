// Stand-in for a Firebase components internal (renamed).
package components;

import java.util.Set;
import providers.Provider;

public interface DependencyContainer {
    Object getDependencyByKey(DependencyKey key);
    Object getDependency(Class<?> c);
    Provider<?> getProvider(Class<?> c);
    Set<?> getAllByKey(DependencyKey key);
    Provider<?> getProviderByKey(DependencyKey key);

    default Object get(Class<?> c) { return getDependency(c); }
}
