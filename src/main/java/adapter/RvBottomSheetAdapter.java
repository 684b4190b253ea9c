// The action list of BottomSheetFragment: a row per BottomSheetAction; a tap hands the action's id
// and title to the listener and hides the sheet through the sheet's own state callback.
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import infinit.vtb.R;

import interfaces.BottomSheetListener;

import java.util.List;

import models.BottomSheetAction;

public class RvBottomSheetAdapter extends RecyclerView.Adapter<RvBottomSheetAdapter.ActionViewHolder> {
    private BottomSheetListener listener;
    /**
     * Calling this with STATE_HIDDEN is how a tap closes the sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private List<BottomSheetAction> actions;

    public RvBottomSheetAdapter(BottomSheetListener listener, BottomSheetBehavior.BottomSheetCallback sheetCallback,
                                List<BottomSheetAction> actions, String sourceType) {
        this.listener = listener;
        this.sheetCallback = sheetCallback;
        this.actions = actions;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_action, parent, false);
        return new ActionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        BottomSheetAction action = actions.get(position);
        holder.tvAction.setText(action.getTitle());
        // A new listener on each bind captures this row's action, so a recycled row runs its
        // current action.
        holder.itemView.setOnClickListener(v -> {
            // The listener gets the selection before the sheet callback runs its hide logic.
            listener.onActionSelected(action.getId(), action.getTitle());
            // The tapped row view is passed as the view argument of onStateChanged.
            sheetCallback.onStateChanged(v, BottomSheetBehavior.STATE_HIDDEN);
        });
    }

    @Override
    public int getItemCount() {
        // The list is assigned only in the constructor, so the adapter keeps that same list for
        // its whole life.
        return actions.size();
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        TextView tvAction;

        ActionViewHolder(View itemView) {
            super(itemView);
            tvAction = itemView.findViewById(R.id.tvAction);
        }
    }
}
