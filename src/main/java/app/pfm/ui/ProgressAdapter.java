package app.pfm.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import progress.model.ProgressItem;

/**
 * Shows one progress bar per item, all scaled to the largest value among them.
 */
public final class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder>
{
    private final ArrayList<ProgressItem> dataset = new ArrayList<>();
    /**
     * The largest value of the items last set; setItems works it out again for each new list.
     */
    private long maxValue;
    private Context context;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ProgressAdapter.ProgressViewHolder holder, int position)
    {
        ProgressItem item = this.dataset.get(position);
        holder.getTitleView().setText(item.getTitle());
        holder.getValueView().setText(String.valueOf(item.getValue()) + " " + item.getUnit());
        ProgressBar progressBar = holder.getProgressBar();
        // maxValue must fit in an int to keep its value through this cast.
        progressBar.setMax((int)this.maxValue);
        Context context = this.context;
        if (context != null) {
            Drawable outline = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_outline);
            ColorDrawable background = new ColorDrawable(Color.parseColor("#ffdddddd"));
            // A non-null item colour must be a string Color.parseColor accepts, such as #RRGGBB,
            // otherwise it throws; a null colour falls back to black. Gravity 3 is left, and a
            // scale height of -1 keeps full height, so only the width follows the level.
            int barColor = item.getColor() != null ? Color.parseColor(item.getColor()) : Color.BLACK;
            ScaleDrawable progress = new ScaleDrawable(new ColorDrawable(barColor), 3, 1.0F, -1.0F);
            if (outline != null) {
                LayerDrawable layers = new LayerDrawable(new Drawable[]{outline, background, progress});
                // ProgressBar finds its layers by these ids and sets the level of the progress
                // layer. That level drives the ScaleDrawable's width.
                layers.setId(0, android.R.id.background);
                layers.setId(1, android.R.id.secondaryProgress);
                layers.setId(2, android.R.id.progress);
                ProgressBar bar = holder.getProgressBar();
                bar.setProgressDrawable(layers);
            }
        }

        // Each bind starts its own thread that steps this holder's bar up, with a 1 ms sleep
        // between steps.
        ProgressAnimator animator = new ProgressAnimator(item, holder, 1L);
        Thread thread = new Thread(animator);
        thread.start();
    }

    @Override
    public ProgressAdapter.ProgressViewHolder onCreateViewHolder(ViewGroup parent, int int1)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pfm_progress, parent, false);
        return new ProgressAdapter.ProgressViewHolder(view);
    }

    /**
     * The items replace the dataset, so a reload shows each row once. context is kept for building
     * bar drawables in onBindViewHolder.
     */
    public final void setItems(List<ProgressItem> row, Context context_)
    {
        this.context = context_;
        this.maxValue = 0;
        int j = 0;

        for(int size = row.size(); j < size; ++j)
        {
            long value = row.get(j).getValue();
            long currentMax = this.maxValue;
            // A running maximum. For values 40, 90 and 10, maxValue becomes 90.
            long num = value > currentMax ? value : this.maxValue;
            this.maxValue = num;
        }
        // Rows are copied into the adapter's own list, so later changes to the row list are not
        // shown.
        dataset.clear();
        dataset.addAll(row);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return this.dataset.size();
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder
    {
        private ProgressBar progressBar;
        private TextView titleView;
        private TextView valueView;

        public final ProgressBar getProgressBar()
        {
            return this.progressBar;
        }

        public final TextView getTitleView()
        {
            return this.titleView;
        }

        public final TextView getValueView()
        {
            return this.valueView;
        }

        public ProgressViewHolder(View itemView) {
            super(itemView);

            View found = itemView.findViewById(R.id.pfmProgressItemTitle);
            this.titleView = (TextView)found;
            found = itemView.findViewById(R.id.pfmProgressItemValue);
            this.valueView = (TextView)found;
            found = itemView.findViewById(R.id.pfmProgressItemProgressBar);
            this.progressBar = (ProgressBar)found;
        }
    }
}
