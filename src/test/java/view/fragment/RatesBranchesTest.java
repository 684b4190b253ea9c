/*
 * Checks the exchange-rate and branch screens of the signed-in app: the cashless and cross-rate
 * lists, the currency settings dialog, and the branches screen's city choice and type filter.
 * openRates and openBranches bring each screen up through the drawer and wait until it is ready,
 * and row turns one list row into a single string for contains checks.
 */
package view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;
import view.fragment.dialog.RatesSettingsFragment;

/** Exchange rates and the bank's branches and ATMs from the signed-in drawer. */
@RunWith(RobolectricTestRunner.class)
public class RatesBranchesTest {

    @After
    public void stop() {
        App.stop();
    }

    /**
     * The position must already be bound, or the view holder is null and the call fails.
     */
    private static String row(RecyclerView list, int position) {
        return App.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void openRates() throws Exception {
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_rates);
        App.waitFor(() -> App.screen() instanceof RatesFragment, 20);
    }

    @Test
    public void ratesShowCashlessAndCrossRates() throws Exception {
        openRates();
        View screen = App.screen().getView();
        // The cashless list has three currencies with USD first, and the cross-rate list has one
        // pair.
        RecyclerView cashless = App.list(screen, R.id.rv_rate, 3);
        assertTrue(row(cashless, 0).contains("USD"));
        assertTrue(row(cashless, 0).contains("470.50"));
        assertTrue(row(App.list(screen, R.id.rv_cross_rate, 1), 0).contains("EUR/USD"));
        // The cross rates have their title above them.
        assertEquals("Кросс-курс", ((TextView) screen.findViewById(R.id.tv_cross_title)).getText().toString());
    }

    @Test
    public void chosenCurrenciesAreTheOnesShown() throws Exception {
        openRates();
        View screen = App.screen().getView();
        App.list(screen, R.id.rv_rate, 3);
        App.tap(screen.findViewById(R.id.img_settingsForRateFragment));
        // The settings dialog is found by its fragment tag request33, which appears only some time
        // after the tap, hence the wait.
        App.waitFor(() -> App.activity.getSupportFragmentManager().findFragmentByTag("request33") != null, 20);
        App.settle();
        View settings = ((RatesSettingsFragment) App.activity.getSupportFragmentManager().findFragmentByTag("request33")).getView();
        ListView currencies = settings.findViewById(R.id.lv_rates);
        assertEquals(3, currencies.getCount());
        for (int i = 0; i < currencies.getCount(); i++) {
            // getChildAt counts from the first visible item, so adapter position i is shifted by
            // getFirstVisiblePosition.
            View item = currencies.getChildAt(i - currencies.getFirstVisiblePosition());
            // Only the RUB row's checkbox is tapped, unticking it and leaving the other two
            // currencies chosen.
            if (App.texts(item).contains("RUB")) App.tap(item.findViewById(R.id.cb_checked));
        }
        App.tap(settings.findViewById(R.id.btn_save));
        // After saving, the list drops from three rows to two and neither of them is RUB.
        RecyclerView cashless = App.list(screen, R.id.rv_rate, 2);
        assertTrue(!row(cashless, 0).contains("RUB") && !row(cashless, 1).contains("RUB"));
    }

    private static DepartmentsFragment openBranches() throws Exception {
        // Location permissions are granted so the branches screen can use the location without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_maps);
        App.waitFor(() -> App.screen() instanceof DepartmentsFragment, 20);
        Spinner cities = App.screen().getView().findViewById(R.id.spinner);
        // The screen counts as ready only once the city spinner holds both cities from the server.
        App.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2, 20);
        return (DepartmentsFragment) App.screen();
    }

    @Test
    public void branchesComeFromTheServerAndTheNearestCityIsChosen() throws Exception {
        DepartmentsFragment branches = openBranches();
        Spinner cities = branches.getView().findViewById(R.id.spinner);
        // Before any place is detected, the first city is selected.
        assertEquals("Алматы", cities.getSelectedItem().toString());
        // Google's geocoder names a place that is none of the bank's cities: the bank's server finds the nearest one.
        branches.onPlaceDetected("place-outside-the-list", new LatLng(51.1, 71.4));
        App.waitFor(() -> "Астана".equals(cities.getSelectedItem().toString()), 20);
        RecyclerView points = App.list(branches.getView(), R.id.rv_container, 1);
        assertTrue(row(points, 0).contains("Отделение «Есиль»"));
    }

    @Test
    public void branchesListIsFilteredByType() throws Exception {
        DepartmentsFragment branches = openBranches();
        // Unfiltered, the list holds two points with the ATM second; btnAtm leaves just the ATM,
        // and btnDepartment leaves just the branch.
        RecyclerView points = App.list(branches.getView(), R.id.rv_container, 2);
        assertTrue(row(points, 1).contains("Банкомат ТРЦ «Пример»"));
        App.tap(branches.getView().findViewById(R.id.btnAtm));
        points = App.list(branches.getView(), R.id.rv_container, 1);
        assertTrue(row(points, 0).contains("г. Алматы, ул. Торговая, 10"));
        App.tap(branches.getView().findViewById(R.id.btnDepartment));
        points = App.list(branches.getView(), R.id.rv_container, 1);
        assertTrue(row(points, 0).contains("Отделение «Центральное»"));
    }
}
