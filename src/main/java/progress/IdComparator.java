/*
 * Sorts progress items by value in descending order: compare passes the second item's value first
 * to Long.compare, so for values 10 and 40 it returns a positive number and 40 comes first.
 */
package progress;

import progress.model.ProgressItem;

import java.util.Comparator;

public final class IdComparator implements Comparator<ProgressItem>
{
    private int compareIds(long id1, long id2)
    {
        return Long.compare(id1,id2);
    }

    // Orders items by value, largest first.
    @Override
    public int compare(ProgressItem progressItem1, ProgressItem progressItem2)
    {
        int comparedIds = compareIds(progressItem2.getValue(),progressItem1.getValue());
        if(comparedIds == 0)
        {
            comparedIds = compareIds(progressItem2.getValue(),progressItem1.getValue());
        }
        return comparedIds;
    }
}
