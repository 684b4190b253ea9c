/*
 * Connects a news item holder to its card, description, link, headline, date and background
 * container in the item_news row. The holder's constructor calls ButterKnife.bind, which runs this
 * constructor before it reads the background, so the background container is already set at that
 * point. unbind releases every field once.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvNewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private RvNewsAdapter.NewsViewHolder target;

    public RvNewsAdapter$NewsViewHolder_ViewBinding(RvNewsAdapter.NewsViewHolder target, View source) {
        this.target = target;
        // The field cv is bound to the id cv_news; because the field name and the id differ,
        // renaming either one means updating this line.
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv_news, "field 'cv'", CardView.class);
        target.tv_news_desc = Utils.findRequiredViewAsType(source, R.id.tv_news_desc, "field 'tv_news_desc'", TextView.class);
        target.tv_news_link = Utils.findRequiredViewAsType(source, R.id.tv_news_link, "field 'tv_news_link'", TextView.class);
        target.tv_news_head = Utils.findRequiredViewAsType(source, R.id.tv_news_head, "field 'tv_news_head'", TextView.class);
        target.tv_news_date = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tv_news_date'", TextView.class);
        target.rl_news_for_background_style = Utils.findRequiredViewAsType(source, R.id.rl_news_for_background_style,
                "field 'rl_news_for_background_style'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RvNewsAdapter.NewsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw.
        this.target = null;
        target.cv = null;
        target.tv_news_desc = null;
        target.tv_news_link = null;
        target.tv_news_head = null;
        target.tv_news_date = null;
        target.rl_news_for_background_style = null;
    }
}
