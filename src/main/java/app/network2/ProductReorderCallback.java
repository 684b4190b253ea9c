/*
 * ItemTouchHelper calls onMove for each row the dragged item passes, then onMoved, and finally
 * clearView on release, so the list is reordered step by step and saved once. The list is swapped
 * in place, so it must be the same list the adapter displays. onSelectedChanged and clearView
 * apply and remove the drag animation and scale. persistOrder first notifies the drag listener,
 * then sends the ids for the four known product types.
 */
package app.network2;

import adapter.products.RvFullInfoCardsAdapter;

import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import data_managers.AccountsHolder;

import interfaces.ProductSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts.Row;

/**
 * Drag-to-reorder handling for product rows. Each move swaps the rows; when clearView runs after a move,
 * the ids are passed in their new order to RetrofitCalls.saveDisplayOrder.
 */
public class ProductReorderCallback extends ItemTouchHelper.Callback {
    /**
     * Shared with the adapter and changed by Collections.swap, so it must be a modifiable list.
     */
    private List<? extends ProductRowUniversal> items;
    /**
     * Set in onMoved and cleared in clearView, so a drag across many rows triggers a single save.
     */
    private boolean pendingOrderSave = false;
    private int draggedPosition = -1;
    private ProductSelectionListener dragListener;
    /**
     * When false, a drag starts only through an explicit ItemTouchHelper.startDrag call.
     */
    private boolean longPressDragEnabled;
    /**
     * One of "ACCOUNT", "DEPOSIT", "CREDIT" or "CARD" selects the save call; it must not be null,
     * since onMove and clearView call equals on it.
     */
    private String productType;

    public ProductReorderCallback(List<? extends ProductRowUniversal> items, boolean longPressDragEnabled, String productType) {
        this.items = items;
        this.longPressDragEnabled = longPressDragEnabled;
        this.productType = productType;
    }

    /**
     * Reads the ids in the current list order; after dragging A to the end of A, B, C this yields
     * B, C, A.
     */
    private List<String> getProductIds() {
        List<String> result = new ArrayList<>();
        for (ProductRowUniversal item : items)
            result.add(item.getId());
        return result;
    }

    private void persistOrder(int position) {
        // dragListener must be set through setDragListener before the first drag ends, as it is
        // called without a null check. An unknown productType still notifies the listener but
        // saves nothing.
        dragListener.onOrderChanged();
        switch (productType) {
            case "ACCOUNT":
                RetrofitCalls.saveDisplayOrder(getProductIds(), "ACCOUNT");
                break;
            case "DEPOSIT":
                RetrofitCalls.saveDisplayOrder(getProductIds(), "DEPOSIT");
                break;
            case "CREDIT":
                RetrofitCalls.saveDisplayOrder(getProductIds(), "CREDIT");
                break;
            case "CARD":
                RetrofitCalls.saveDisplayOrder(getProductIds(), "CARD");
                break;
        }
    }

    @Override public boolean isItemViewSwipeEnabled() { return false; }
    @Override public boolean isLongPressDragEnabled() { return longPressDragEnabled; }
    @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
    public void setDragListener(ProductSelectionListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the 0.95 scale applied in onSelectedChanged.
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // Runs after every drag ends, whether or not the row moved; without a prior onMoved
        // nothing is saved.
        if (pendingOrderSave) {
            persistOrder(draggedPosition);
            pendingOrderSave = false;
        }
        if (productType.equals("CARD")) {
            RvFullInfoCardsAdapter.CardsListViewHolder holder = (RvFullInfoCardsAdapter.CardsListViewHolder) viewHolder;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 51;
        int swipeFlags = 2;
        // User swipes do not start because isItemViewSwipeEnabled returns false, whatever these
        // flags allow.
        return makeFlag(swipeFlags, dragFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
        // Moves arrive one step at a time: dragging from 0 to 2 calls onMove 0 to 1, then 1 to 2,
        // and the two adjacent swaps turn A, B, C into B, A, C and then B, C, A.
        int toPos = target.getAdapterPosition();
        if (productType.equals("ACCOUNT")) {
            Row product = AccountsHolder.getInstance().getAccounts().get(toPos);
            product.getDisplayOrder();
        } else if (productType.equals("DEPOSIT")) {
            models.retrofit_models.deposits.Row product = AccountsHolder.getInstance().getDeposits().get(toPos);
            product.getDisplayOrder();
        } else if (productType.equals("CREDIT")) {
            models.retrofit_models.credits.Row product = AccountsHolder.getInstance().getCredits().get(toPos);
            product.getDisplayOrder();
        } else if (productType.equals("CARD")) {
            models.retrofit_models.cards.Row product = AccountsHolder.getInstance().getCards().get(toPos);
            product.getDisplayOrder();
        }
        Collections.swap(items, dragged.getAdapterPosition(), toPos); 
        // The adapter is told of the move so the rows on screen follow the list; returning true
        // lets ItemTouchHelper go on to call onMoved.
        recyclerView.getAdapter().notifyItemMoved(dragged.getAdapterPosition(), toPos); 
        return true;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target,
                             int toPos, int xAbsolute, int yAbsolute) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, xAbsolute, yAbsolute);
        // Only records the move here; saving waits until clearView.
        pendingOrderSave = true;
        draggedPosition = toPos;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        // ItemTouchHelper passes null when the drag ends, so the shake and shrink run only as a
        // drag starts.
        if (viewHolder != null) {
            viewHolder.getAdapterPosition();
            // A 200 ms shake with decaying amplitude, plus a slight shrink that clearView later resets.
            ObjectAnimator shake = ObjectAnimator.ofFloat(viewHolder.itemView, "translationX",
                    0, 45, -45, 35, -35, 25, -25, 16, -16, 10, -10, 0).setDuration(200);
            shake.start();
            viewHolder.itemView.setScaleX(0.95f);
            viewHolder.itemView.setScaleY(0.95f);
            super.onSelectedChanged(viewHolder, swipeDirection);
            productType.equals("CARD");
        }
    }
}
