/*
 * Lets UserNoteFragment's toolbar up arrow navigate back while leaving the menu itself empty.
 */
package click;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;

/** Kind 1: UserNoteFragment's menu provider; it adds no items and takes the up button back. */
public final class ClickListener implements MenuProvider {
    public final UserNoteFragment fragment;
    public final int kind;

    public ClickListener(UserNoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {}

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Any other item returns false so other menu handlers can take it; home returns whether
        // navigateUp succeeded.
        if (menuItem.getItemId() != android.R.id.home) return false;
        return fragment.viewHelper.navigateUp();
    }
}
