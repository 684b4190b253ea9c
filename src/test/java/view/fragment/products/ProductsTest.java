package view.fragment.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;

/**
 * The customer's products (PROD-2 ... PROD-16), reached from the drawer's "Bank products" as the app reaches them,
 * against the stand-in bank server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void accountsListShowsTheTotalTheClosedAccountOnRequestAndKeepsTheDraggedOrder() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_accounts);
        String screen = App.texts(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("KZ00999KZT0000000001") && screen.contains("KZ00999USD0000000002"));
        // The total of the first currency in the spinner: the open tenge account's balance.
        assertEquals("1 250 000.00", ((TextView) main.findViewById(R.id.tvBalance)).getText().toString());
        assertFalse(screen, screen.contains("KZ00999KZT0000000003"));

        // The closed account shows on request.
        main.findViewById(R.id.imgShowClosed).performClick();
        App.waitForText("KZ00999KZT0000000003");

        // The tenge account is dragged below the dollar account; a pull reloads the list as the server keeps it.
        drag(0, 1);
        pullToRefresh();
        App.waitFor(() -> name(0).equals("Валютный счёт"), 20);
        assertEquals("Основной счёт", name(1));
        assertTrue(App.texts(main.getWindow().getDecorView()).contains("KZ00999KZT0000000003"));
    }

    /** Opens a product list from the drawer: Bank products, then the list's item. */
    private static ProductUniversalFragment<?> openList(MainActivity main, int item) throws Exception {
        main.findViewById(R.id.nav_bank_product).performClick();
        main.findViewById(item).performClick();
        App.waitFor(() -> App.screen() instanceof ProductUniversalFragment, 20);
        App.settle();
        return (ProductUniversalFragment<?>) App.screen();
    }

    private static RecyclerView list() {
        return App.activity.findViewById(R.id.rv_products);
    }

    /** The row at the position, laid out. */
    private static View row(int position) throws Exception {
        App.waitFor(() -> list().findViewHolderForAdapterPosition(position) != null, 10);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The name on the row at the position, or "" while it is not laid out. */
    private static String name(int position) {
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString();
    }

    /** Drags a row of the list down past the row below it, as a finger does after the long press. */
    private static void drag(int from, int to) throws Exception {
        RecyclerView list = list();
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        View dragged = row(from);
        View target = row(to);
        float x = dragged.getWidth() / 2f;
        float y = dragged.getTop() + dragged.getHeight() / 2f;
        float distance = target.getBottom() - dragged.getBottom() + 5f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(list.getChildViewHolder(dragged));
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50, MotionEvent.ACTION_MOVE, x, y + distance * step / 4, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, x, y + distance, 0));
        App.settle();
    }

    /** Pulls the list down to reload it: the refresh layout calls its listener as a pull does. */
    private static void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = App.activity.findViewById(R.id.swipe_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        App.waitFor(() -> !swipe.isRefreshing(), 20);
    }
}
