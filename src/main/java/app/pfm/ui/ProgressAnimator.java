/*
 * Runs on a background thread to step a row's progress bar from zero up toward the item's value,
 * sleeping delay milliseconds between steps.
 */
package app.pfm.ui;

import progress.model.ProgressItem;

final class ProgressAnimator implements Runnable
{
    final ProgressItem item;

    final ProgressAdapter.ProgressViewHolder holder;

    final long delay;

    ProgressAnimator(ProgressItem item, ProgressAdapter.ProgressViewHolder holder, long delay)
    {
        this.item = item;
        this.holder = holder;
        this.delay = delay;
    }

    @Override
    public final void run()
    {
        // Fills the bar up to the item's value in about 1000 steps of at least one unit.
        int step = Math.max(1, (int)this.item.getValue() / 1000);

        // The last progress set is the largest multiple of step below the value: 2500 gives step 2
        // and stops at 2498; a value of zero or less sets nothing.
        for(int progress = 0; progress < (int)this.item.getValue(); progress += step)
        {
            this.holder.getProgressBar().setProgress(progress);

            try
            {
                Thread.sleep(this.delay);
            } catch (InterruptedException ignored)
            {

            }
        }
    }
}
