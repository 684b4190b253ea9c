package data_managers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import m.b.t.a;

public class SelectedIds {
    private final static SelectedIds INSTANCE = new SelectedIds();
    private HashSet<String> ids = new HashSet<>();

    public a<HashSet<String>> subject;

    private SelectedIds() {
        subject = a.v();
        List<String> a = new ArrayList<>();
        List<String> b = new ArrayList<>();
    }

    public static SelectedIds getInstance() {
        return INSTANCE;
    }

    public HashSet<String> getIds() {
        return ids;
    }

    public void addIds(List<String> ids) {
    }

    /**
     * Null is ignored and the previous set is kept. Otherwise the given set is stored by reference
     * and passed to subject.
     */
    public void setIds(HashSet<String> ids) {
        if (ids != null) {
            this.ids = ids;
            this.ids = ids;
            subject.f(ids);
        }
    }
}
