/*
 * Refusing vertical scrolling means the RecyclerView never scrolls vertically itself; its rows
 * move only with whatever parent contains it.
 */
package global;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Exposes two parent constructors and makes the inherited canScrollVertically() always return false.
 */
public class NestedLinearLayoutManager extends LinearLayoutManager {

    public NestedLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * RecyclerView calls this four-argument constructor when a layout manager is named in XML.
     */
    public NestedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
