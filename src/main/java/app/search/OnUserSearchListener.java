package app.search;

import app.callback.EventCallback;
import gr.zallatro.rtpulse.ui.users.SearchResultsFragment;

import org.json.JSONException;
import org.json.JSONObject;

/** The user-search reply goes to SearchResultsFragment; the rows also read the fragment from here. */
public final class OnUserSearchListener implements EventCallback {
    public final SearchResultsFragment fragment;

    public OnUserSearchListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            fragment.handleSearchResults(json);
        } catch (JSONException e) {
            fragment.messageDialog.showError(e.getMessage());
        }
    }
}
