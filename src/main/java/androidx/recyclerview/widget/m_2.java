package androidx.recyclerview.widget;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;

/** App scroll listener (obfuscated name). Kind 1: the courses list fades its filter button out on scroll down and in on scroll up.
 * Kind 2: the notifications list loads the next page when its last row comes into view. */
public final class m_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1:
                if (dy != 0) ((CoursesFragment) target).animateFilterButton(dy > 0);
                break;
            case 2:
                NotificationsFragment fragment = (NotificationsFragment) target;
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0 && !fragment.loadingMore && manager.findLastCompletelyVisibleItemPosition() == fragment.notifications.size() - 1) {
                    NotificationsFragment.loadMore(fragment);
                    fragment.loadingMore = true;
                }
                break;
        }
    }
}
