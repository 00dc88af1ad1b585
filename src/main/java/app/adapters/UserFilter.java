/*
 * Filters the users of a UserListAdapter by a search text and writes the matches into the
 * adapter's filteredItems, which is the list the adapter displays.
 */
package app.adapters;

import android.widget.Filter;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;

import app.api.model.User;

public final class UserFilter extends Filter {

    public final UserListAdapter owner;

    public UserFilter(UserListAdapter userListAdapter) {
        this.owner = userListAdapter;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        User user = (User) obj;
        // A user converts to its first name, last name and email joined by single spaces.
        return user.name + " " + user.lastName + " " + user.email;
    }

    // Matches first or last name, ignoring case and accents
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        if (charSequence != null) {
            ArrayList arrayList = new ArrayList();
            // Decomposes accents with NFD and strips the combining marks before lowercasing, so
            // the query "Jose" matches the name "JOSÉ". An empty query is contained in every name
            // and matches all users.
            String normalize = Normalizer.normalize(charSequence.toString(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "").toLowerCase();
            Iterator<User> it = this.owner.items.iterator();
            while (it.hasNext()) {
                User user = it.next();
                String lowerCase = Normalizer.normalize(user.name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "").toLowerCase();
                String lowerCase2 = Normalizer.normalize(user.lastName, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "").toLowerCase();
                if (lowerCase.contains(normalize) || lowerCase2.contains(normalize)) {
                    arrayList.add(user);
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = arrayList;
            filterResults.count = arrayList.size();
            return filterResults;
        }
        // A null query yields no values and a count of 0, so publishResults empties the list.
        return new FilterResults();
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        UserListAdapter userListAdapter = this.owner;
        userListAdapter.filteredItems.clear();
        Object obj = filterResults.values;
        if (obj != null) {
            userListAdapter.filteredItems.addAll((ArrayList) obj);
        }
        // With no matches the adapter is invalidated rather than only marked as changed.
        if (filterResults.count > 0) {
            userListAdapter.notifyDataSetChanged();
        } else {
            userListAdapter.notifyDataSetInvalidated();
        }
    }
}
