package app.network2;

import adapter.products.RvFullInfoCardsAdapter;

import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;

import data_managers.AccountsHolder;

import interfaces.ProductSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts.Row;

/**
 * Drag-to-reorder handling for product rows. Each move swaps the rows; when c runs after a move,
 * the ids are passed in their new order to RetrofitCalls.saveDisplayOrder.
 */
public class ProductReorderCallback extends g_2.f_2 {
    /**
     * Swapped in place, so the list the caller passed in is reordered as well.
     */
    private List<? extends ProductRowUniversal> items;
    /**
     * Set in y and cleared in c, so a drag across many rows triggers a single save.
     */
    private boolean pendingOrderSave = false;
    private int draggedPosition = -1;
    private ProductSelectionListener dragListener;
    private boolean longPressDragEnabled;
    private String productType;

    public ProductReorderCallback(List<? extends ProductRowUniversal> items, boolean longPressDragEnabled, String productType) {
        this.items = items;
        this.longPressDragEnabled = longPressDragEnabled;
        this.productType = productType;
    }

    private List<String> getProductIds() {
        List<String> result = new ArrayList<>();
        for (ProductRowUniversal item : items)
            result.add(item.getId());
        return result;
    }

    /**
     * dragListener must be set before the first save. An unlisted productType still notifies the
     * listener but saves nothing.
     */
    private void persistOrder(int position) {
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

    @Override public boolean q() { return false; }
    @Override public boolean r() { return longPressDragEnabled; }
    @Override public void A(RecyclerView.d0 viewHolder, int direction) {}
    public void setDragListener(ProductSelectionListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void c(RecyclerView recyclerView, RecyclerView.d0 viewHolder) {
        super.c(recyclerView, viewHolder);
        // Undoes the 0.95 scale applied in z.
        viewHolder.d.setScaleX(1.0f);
        viewHolder.d.setScaleY(1.0f);
        if (pendingOrderSave) {
            persistOrder(draggedPosition);
            pendingOrderSave = false;
        }
        if (productType.equals("CARD")) {
            RvFullInfoCardsAdapter.CardsListViewHolder holder = (RvFullInfoCardsAdapter.CardsListViewHolder) viewHolder;
        }
    }

    @Override
    public int k(RecyclerView recyclerView, RecyclerView.d0 viewHolder) {
        int dragFlags = 51;
        int swipeFlags = 2;
        return s(swipeFlags, dragFlags);
    }

    @Override
    public boolean x(RecyclerView recyclerView, RecyclerView.d0 dragged, RecyclerView.d0 target) {
        int toPos = target.j();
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
        // The backing list is swapped before the adapter is notified, so rebinding reads the new
        // order.
        Collections.swap(items, dragged.j(), toPos); 
        recyclerView.getAdapter().n(dragged.j(), toPos); 
        return true;
    }

    @Override
    public void y(RecyclerView recyclerView, RecyclerView.d0 viewHolder, int fromPos, RecyclerView.d0 target,
                             int toPos, int xAbsolute, int yAbsolute) {
        super.y(recyclerView, viewHolder, fromPos, target, toPos, xAbsolute, yAbsolute);
        // Only records the move here; saving waits until c.
        pendingOrderSave = true;
        draggedPosition = toPos;
    }

    @Override
    public void z(RecyclerView.d0 viewHolder, int swipeDirection) {
        if (viewHolder != null) {
            viewHolder.j();
            // A 200 ms shake with decaying amplitude, plus a slight shrink that c later resets.
            ObjectAnimator shake = ObjectAnimator.ofFloat(viewHolder.d, "translationX",
                    0, 45, -45, 35, -35, 25, -25, 16, -16, 10, -10, 0).setDuration(200);
            shake.start();
            viewHolder.d.setScaleX(0.95f);
            viewHolder.d.setScaleY(0.95f);
            super.z(viewHolder, swipeDirection);
            productType.equals("CARD");
        }
    }
}
