/*
 * Two DependencyFactory constants, built from 18 and 19, named for small and large icons.
 */
package tokens;

import app.forms.DependencyFactory;

public abstract class IconSizes
{
    public static final DependencyFactory smallIconSize = new DependencyFactory(18);
    public static final DependencyFactory largeIconSize = new DependencyFactory(19);
}
