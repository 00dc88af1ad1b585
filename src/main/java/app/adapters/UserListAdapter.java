/*
 * Backs a user list view that shows only the users passed by its UserFilter. The full list stays
 * in items for the filter to search, while each count, item, id and row lookup reads
 * filteredItems. filteredItems starts empty, so nothing shows until a filter result is published.
 * Each row shows the user's photo, loaded from the server over a placeholder, and their name and
 * email.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.zallatro.trainingpro.R;

import java.util.ArrayList;

import app.api.model.User;

public final class UserListAdapter extends ArrayAdapter {

    public final ArrayList items;

    public final Context context;

    public final int layoutId;

    /**
     * Created during field initialization with this adapter; it reads items only when filtering
     * runs, after the constructor has set that field.
     */
    public final UserFilter filter = new UserFilter(this);

    public final ArrayList filteredItems;


    public UserListAdapter(Context context, ArrayList users) {
        super(context, R.layout.user_row, users);
        this.items = users;
        this.context = context;
        this.layoutId = R.layout.user_row;
        this.filteredItems = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final Object getItem(int i10) {
        return (User) this.filteredItems.get(i10);
    }

    @Override
    public final long getItemId(int i10) {
        // The row id is the user's id, so ids stay stable as the filtered list changes.
        return ((User) this.filteredItems.get(i10)).id;
    }

    @Override
    public final View getView(int i10, View view, ViewGroup viewGroup) {
        UserRowHolder userRowHolder;
        Context itemContext = this.context;

        try {
            if (view == null) {
                userRowHolder = new UserRowHolder();
                // The context must be an Activity to supply its inflater.
                LayoutInflater layoutInflater = ((Activity) itemContext).getLayoutInflater();
                view = layoutInflater.inflate(this.layoutId, viewGroup, false);
                userRowHolder.nameView = (TextView) view.findViewById(R.id.userlistname);
                userRowHolder.imageView = (ImageView) view.findViewById(R.id.userlistimg);
                view.setTag(userRowHolder);
            } else {
                userRowHolder = (UserRowHolder) view.getTag();
            }

            User user = (User) this.filteredItems.get(i10);
            userRowHolder.imageView.setImageDrawable(null);

            String imgUrl = null;
            if (user.image != null && !user.image.isEmpty()) {
                // The photo path is domain + "/images/members/" + id + "/" + file name; with no
                // file name the url stays null.
                imgUrl = itemContext.getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + user.image;
            }
            // Clearing the image first stops a reused row from showing the previous user's photo
            // while the new one loads.
            userRowHolder.imageView.setImageDrawable(null);
            userRowHolder.imageView.setImageBitmap(null);
            userRowHolder.imageView.setBackgroundResource(R.drawable.ic_user_photo);

            RequestCreator requestCreator = Picasso.get().load(imgUrl);
            requestCreator.noFade();
            requestCreator.into(userRowHolder.imageView, null);

            String str = user.name + " " + user.lastName + " - " + user.email;
            userRowHolder.nameView.setText(str);

        } catch (Exception e10) {
            e10.printStackTrace();
        }
        return view;
    }
}
