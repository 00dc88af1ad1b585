package androidx.fragment.app;

/** App holder (obfuscated name): what ExerciseSetViewHolder opens a set with. */
public final class f_2 {
    public final Object a;
    public final Object t;
    public final Object F;
    public final Object G;

    public f_2(Object fragment, Object user, Object loggedUser, Object settings) {
        this.a = fragment;
        this.t = user;
        this.F = loggedUser;
        this.G = settings;
    }
}
