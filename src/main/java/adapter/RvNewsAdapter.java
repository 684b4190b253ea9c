/*
 * Lists news rows as cards showing a trimmed description, headline, formatted date and link.
 * Tapping the card switches its description between the first three words and the full text;
 * tapping the link gives the item a watched background. Each holder remembers the background it
 * was inflated with, and each bind restores it, so a recycled card starts with the default look.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.news.Row;

import app.network2.UiHelpers;

public class RvNewsAdapter extends RecyclerView.Adapter<RvNewsAdapter.NewsViewHolder> {
    private Context context;
    /**
     * Set by each card tap to whether that card was just expanded, so it reflects the last card
     * tapped rather than any particular row.
     */
    private boolean expanded;
    /**
     * Held by reference, so the rows shown are the caller's list itself.
     */
    private final List<Row> rows;

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_news)
        CardView cv;

        @BindView(R.id.rl_news_for_background_style)
        RelativeLayout rl_news_for_background_style;

        @BindView(R.id.tv_news_date)
        TextView tv_news_date;

        @BindView(R.id.tv_news_desc)
        TextView tv_news_desc;

        @BindView(R.id.tv_news_head)
        TextView tv_news_head;

        @BindView(R.id.tv_news_link)
        TextView tv_news_link;

        /**
         * Captured right after binding, before any bind or tap changes the background.
         */
        Drawable defaultBackground;

        NewsViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            defaultBackground = rl_news_for_background_style.getBackground();
        }
    }

    public RvNewsAdapter(Context context, List<Row> list) {
        this.rows = list;
        this.context = context;
    }

    // Shows only the first three words followed by "..."
    private void setTrimmedDesc(String str, TextView textView) {
        // Splits on single spaces, so 'Rates change from Monday' becomes 'Rates change from...',
        // an exactly three-word text also gains the dots, and two words or fewer pass through
        // unchanged.
        String[] words = str.split(" ");
        if (words.length > 2) {
            str = words[0] + " " + words[1] + " " + words[2] + "...";
        }
        textView.setText(str);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
        Row row = this.rows.get(position);
        // Toggles between full and trimmed text, judged by what this card currently shows.
        newsViewHolder.cv.setOnClickListener(view -> {
            String newsDesc = row.getNewsDesc();
            TextView descView = newsViewHolder.tv_news_desc;
            // If the full text has two words or fewer, its trimmed form equals the full text, so
            // every tap takes the trim branch and the text never changes.
            if (!descView.getText().toString().equals(newsDesc)) {
                descView.setText(newsDesc);
                this.expanded = true;
            } else {
                setTrimmedDesc(newsDesc, descView);
                this.expanded = false;
            }
        });
        // Every bind resets the description to its trimmed form, so a rebound or recycled card
        // starts collapsed.
        setTrimmedDesc(row.getNewsDesc(), newsViewHolder.tv_news_desc);
        newsViewHolder.tv_news_head.setText(row.getHead());
        newsViewHolder.tv_news_date.setText(UiHelpers.isoDateToDisplay(row.getNewsDate()));
        newsViewHolder.tv_news_link.setText(row.getLink());
        // Restored on every bind, so the watched background from a link tap lasts only until the
        // holder is bound again.
        newsViewHolder.rl_news_for_background_style.setBackground(newsViewHolder.defaultBackground);
        newsViewHolder.tv_news_link.setOnClickListener(view -> newsViewHolder.rl_news_for_background_style.setBackground(
                ContextCompat.getDrawable(this.context, R.drawable.news_style_watched)));
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }
}
