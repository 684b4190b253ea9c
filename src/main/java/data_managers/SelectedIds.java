/*
 * Shares one set of selected ids app-wide and publishes each replacement set through an RxJava
 * BehaviorSubject.
 */
package data_managers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

public class SelectedIds {
    private final static SelectedIds INSTANCE = new SelectedIds();
    private HashSet<String> ids = new HashSet<>();

    public BehaviorSubject<HashSet<String>> subject;

    private SelectedIds() {
        // A BehaviorSubject replays the latest set to new subscribers; before the first setIds
        // they receive nothing.
        subject = BehaviorSubject.create();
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

    public void setIds(HashSet<String> ids) {
        // A null argument is ignored, leaving the current set in place and emitting nothing.
        if (ids != null) {
            this.ids = ids;
            this.ids = ids;
            subject.onNext(ids);
        }
    }
}
