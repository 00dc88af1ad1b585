package androidx.recyclerview.widget;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

/** App scroll listener (obfuscated name). Kind 1: the courses list fades its filter button out on scroll down and in on scroll up. */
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
        }
    }
}
