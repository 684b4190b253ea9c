/*
 * Infinite-scroll trigger for a RecyclerView placed inside a NestedScrollView: on each scroll of
 * the outer view it checks how close the list's last visible item is to its end and asks the
 * subclass for the next page through onLoadMore.
 */
package global;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessNestedScrollListener implements NestedScrollView.OnScrollChangeListener {


    /**
     * A page loads once the last visible position plus 15 exceeds the item count, e.g. 20 items
     * with last visible 6 gives 21 > 20.
     */
    private int threshold = 15;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private int startPage = 0;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView recyclerView;

    public EndlessNestedScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // The RecyclerView must already have a LinearLayoutManager; it is read once here, so
        // replacing it later is not seen.
        this.mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

        // A shrinking list, e.g. after a refresh, restarts paging from startPage.
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The pending load counts as done once the item count grows past the last recorded total.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && (lastVisibleItem + threshold) > totalItemCount) {
            // Load the next page only when scrolling down at the bottom of the scroll view
            if (scrollY >= (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) && scrollY > oldScrollY) {
                currentPage++;
                onLoadMore(currentPage, totalItemCount, recyclerView);
                // Stays true until more items arrive, so repeated scroll events request only one
                // page at a time.
                loading = true;
            }
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);


    public void reset() {
        this.currentPage = this.startPage;
        this.previousTotal = 0;
        this.loading = true;
    }

}
