// Stand-in for androidx.viewbinding.ViewBinding (renamed), only the member this project calls.
package rootview;

import android.view.View;

public interface RootViewBinding {
    View getRoot();
}
