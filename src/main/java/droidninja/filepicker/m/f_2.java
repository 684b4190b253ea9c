package droidninja.filepicker.m;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import droidninja.filepicker.models.BaseFile;

import kotlin.collections.CollectionsKt;

public abstract class f_2 extends RecyclerView.Adapter {
        private List f;
        private List<Uri> g;

        public final List D() {
                return this.f;
        }

        public final void I(List items, List selectedPaths) {
                this.f = items;
                this.g = selectedPaths;
                this.notifyDataSetChanged();
        }

        /**
         * g is cleared first so that selecting everything leaves no duplicates. Every item must be
         * a BaseFile, or the cast throws.
         */
        public final void H() {
                this.g.clear();
                List<Uri> selected = this.g;
                Iterable allItems = this.f;
                // collectionSizeOrDefault gives the list's size when it is a Collection and 10
                // otherwise; the value is used only as the initial capacity.
                Collection paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
                Iterator iterator = allItems.iterator();

                while(iterator.hasNext()) {
                        BaseFile item = (BaseFile)iterator.next();
                        Uri path = item.getPath();
                        paths.add(path);
                }

                selected.addAll(paths);
                this.notifyDataSetChanged();
        }

        public void C() {
                this.g.clear();
                this.notifyDataSetChanged();
        }

        /**
         * Toggles without calling notifyDataSetChanged, so no rows are refreshed here.
         */
        public void J(BaseFile item) {
                if (this.g.contains(item.getPath())) {
                        this.g.remove(item.getPath());
                } else {
                        this.g.add(item.getPath());
                }

        }

        public int E() {
                return this.g.size();
        }

        public boolean G(BaseFile item) {
                return this.g.contains(item.getPath());
        }

        public final List<Uri> F() {
                return this.g;
        }

        /**
         * Stores the given lists themselves, so selections made through this adapter change the
         * caller's selectedPaths list.
         */
        public f_2(List items, List selectedPaths) {
                super();
                this.f = items;
                this.g = selectedPaths;
        }
}
