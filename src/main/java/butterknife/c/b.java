package butterknife.c;

import android.view.View;

public abstract class b implements View.OnClickListener {


    @Override
    public final void onClick(View v) {
        // Drops further clicks until the posted runnable enables them again
        if (d) {
            // Cleared and posted before a(v) runs, so the flag is reset even if a(v) throws.
            d = false;
            v.post(e);
            a(v);
        }
    }

    public abstract void a(View v);

    /**
     * Static, so a click on any instance blocks all instances until the posted runnable runs.
     */
    static boolean d = true;

    private static final Runnable e = () -> d = true;

}
