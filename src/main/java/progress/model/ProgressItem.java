/*
 * Read-only data for one progress entry: its value and unit, a title, an id, a colour string and
 * child entries of the same type. With getters only, instances arrive already filled, like the
 * response body ItemPresenter receives.
 */
package progress.model;

import java.util.List;

public final class ProgressItem
{
    private long value;

    private String title;

    private List<ProgressItem> children;

    private String unit;

    private long itemId;

    private String color;

    public final long getValue()
    {
        return this.value;
    }

    public final List<ProgressItem> getChildren()
    {
        return this.children;
    }

    public final String getColor()
    {
        return this.color;
    }

    public final String getUnit()
    {
        return this.unit;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final long getItemId()
    {
        return this.itemId;
    }
}
