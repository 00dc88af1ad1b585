/*
 * Caches a user row's name and photo views in the row's tag, for reuse by UserListAdapter.getView.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

public final class UserRowHolder {

    public TextView nameView;

    public ImageView imageView;

    public UserRowHolder() {
    }
}
