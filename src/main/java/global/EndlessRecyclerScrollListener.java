/*
 * Same paging rule as EndlessNestedScrollListener but driven by the RecyclerView's own scroll
 * events, so the load fires on any scroll, up or down, once the end is near.
 */
package global;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {


    private int threshold = 15;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private int startPage = 0;

    private LinearLayoutManager layoutManager;

    public EndlessRecyclerScrollListener(LinearLayoutManager lm) {
        this.layoutManager = lm;
    }



    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // A shrinking list restarts paging from startPage; an empty one also reopens the loading
        // state.
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 30 items with last visible 16 gives 31 > 30, so page currentPage + 1 is
        // requested.
        if (!loading && (lastVisibleItem + threshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, recyclerView);
            loading = true;
        }
    }


    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Call after replacing the data; with previousTotal at 0, the next non-empty item count ends
     * the loading state.
     */
    public void reset() {
        this.currentPage = this.startPage;
        this.previousTotal = 0;
        this.loading = true;
    }

}
