/*
 * Drives the departments screen: a map tab and a list tab in a ViewPager, a city spinner and three
 * buttons that filter service points by type. After a subclass binds the views and calls
 * setupViews, the fragment shows the saved city and loads the city list. It then fills the spinner
 * and pushes the selected city and type to both tabs through refreshContent. Spinner selections,
 * button taps and found places all lead back to refreshContent, which resolves selectedCity from
 * the spinner text each time.
 */
package view.fragment;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

import interfaces.CityChangeListener;
import interfaces.DocumentResultListener;
import interfaces.OnMapListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.departments.City;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import view.custom.ButtonHighlighting;

import app.network2.AppPrefs;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;

public class DepartmentsTabsFragment extends Fragment implements CityChangeListener,
        DocumentResultListener, OnMapListener, View.OnClickListener {

    ViewPager viewPager;
    TabLayout tabLayout;
    AppCompatSpinner citySpinner;
    TextView titleText;
    LinearLayout spinnerLayout;
    ButtonHighlighting departmentButton;
    ButtonHighlighting atmButton;
    ButtonHighlighting allButton;

    /**
     * onClick un-highlights this button before moving the highlight, so setupViews must assign it
     * before any tap.
     */
    private ButtonHighlighting selectedButton = null;

    public TabPagerAdapter pagerAdapter;

    /**
     * Both tab fragments live as long as this fragment. onCreate adds them to fragments in
     * map-then-list order, which matches the order of the tabs in setupViews.
     */
    private TabMapFragment mapFragment = new TabMapFragment();
    private DepartmentListFragment listFragment = new TabListFragment();
    private List<Fragment> fragments = new ArrayList<>(2);
    private List<City> cities;
    private City selectedCity;
    private String selectedType = "ALL";

    /**
     * Matches the spinner's displayed text against city names, and the first equal name wins. If
     * no name matches, selectedCity keeps its earlier value.
     */
    private void updateSelectedCity() {
        String selectedCityName = citySpinner.getSelectedItem().toString();

        for (City city : cities) {
            if(city.getName().equals(selectedCityName)) {
                selectedCity = city;
                break;
            }
        }

        // Stores the geoposition of the city's first service point under default_map_position. A
        // city with no service points leaves the stored value unchanged.
        if (selectedCity != null && !selectedCity.getServicePoints().isEmpty()) {
            AppPrefs.putString("default_map_position", selectedCity.getServicePoints().get(0).getGeoposition());
        }
    }

    private void populateCitySpinner() {
        List<String> items = new ArrayList<>();
        for ( City city : cities ) {
            items.add(city.getName());
        }
        ArrayList<String> itemNames = new ArrayList<>();
        itemNames.addAll(items);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, itemNames);
        citySpinner.setAdapter(adapter);

        // Reselects the name saved by the spinner listener. For example, with cities A, B, C and
        // saved name B, the spinner moves to index 1. A saved name missing from the list leaves
        // the spinner on its first row.
        String savedCity = AppPrefs.getString("default_map_city");
        if (savedCity != null && itemNames.contains(savedCity)) {
            citySpinner.setSelection(itemNames.indexOf(savedCity));
        }
    }

    /**
     * Spinner rows and cities share indexes, because populateCitySpinner adds the names in list
     * order. So index i of cities is also spinner row i.
     */
    private boolean selectCityByGoogleId(String id) {
        boolean idFound = false;

        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);

            if (city.getGoogleId().equals(id)) {
                citySpinner.setSelection(i);
                idFound = true;
                break;
            }
        }

        return idFound;
    }

    private void refreshCitySelection() {
        populateCitySpinner();
        updateSelectedCity();
    }

    /**
     * Until the city list arrives, the spinner holds a one-item adapter with only the saved name.
     * An empty or missing name leaves the spinner untouched.
     */
    private void restoreSavedCity() {
        String savedCity = AppPrefs.getString("default_map_city");

        if (!TextUtils.isEmpty(savedCity)) {
            ArrayList<String> cities = new ArrayList<>(1);
            cities.add(savedCity);

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(getActivity(), R.layout.item_spinner, cities);
            citySpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This order fixes the pager pages: map at position 0 and list at position 1.
        fragments.add(mapFragment);
        fragments.add(listFragment);
    }

    void setupViews() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();

        titleText.setText(localization.getMobileDepartments());

        TabLayout.Tab mapTab = tabLayout.newTab();
        mapTab.setText(localization.getMobileMap());
        tabLayout.addTab(mapTab);

        TabLayout.Tab listTab = tabLayout.newTab();
        listTab.setText(localization.getMobileList());
        tabLayout.addTab(listTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mapFragment.setMapListener(this);
        mapFragment.setPresenter(this);

        // The All label is chosen by language code ru, kk or en, and any other code falls back to
        // the ru text. The department and ATM labels follow the same rule through the two checks
        // below.
        String ruString = "Все";
        String kzString = "Барлығы";
        String enString = "All";

        String lang = LocalizationSelector.getLanguage();
        String selectedBtnString;

        switch (lang) {
            case "ru":
                selectedBtnString = ruString;
                break;
            case "kk":
                selectedBtnString = kzString;
                break;
            case "en":
                selectedBtnString = enString;
                break;
            default:
                selectedBtnString = ruString;
                break;
        }
        String departmentLoc = "Отделения";
        String atmLoc = "Банкоматы";

        if (lang.equals("kk")) {
            departmentLoc = "Бөлімшелер";
            atmLoc = "Банкоматтар";
        }

        if (lang.equals("en")) {
            departmentLoc = "Departments";
            atmLoc = "ATMs";
        }

        departmentButton.setText(departmentLoc);
        atmButton.setText(atmLoc);
        allButton.setText(selectedBtnString);

        departmentButton.setOnClickListener(this);
        atmButton.setOnClickListener(this);
        allButton.setOnClickListener(this);

        selectedButton = allButton;
        selectedButton.highlight(R.color.colorPrimaryDark, R.drawable.button_white);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);

        // A limit of 2 covers both pages, so neither tab is destroyed when the user switches
        // between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });

        spinnerLayout.setVisibility(View.VISIBLE);

        spinnerLayout.setOnClickListener(v -> citySpinner.performClick());

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Saves the chosen name on each selection, so populateCitySpinner and
                // restoreSavedCity can reselect it later.
                AppPrefs.putString("default_map_city",
                        citySpinner.getSelectedItem().toString());
                refreshContent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        restoreSavedCity();
        RetrofitCalls.loadCities(cities -> {
            // The response can arrive after the view is destroyed. onDestroyView in the subclass nulls
            // tabLayout, so this check guards against that.
            if (getActivity() == null) return;

            if (tabLayout == null) return;

            this.cities = cities;
            refreshCitySelection();
            refreshContent();
        });
    }

    @Override
    public void onPermissionResult(boolean cityChanged) {}

    /**
     * Does nothing until cities have loaded. Then it resolves the city from the spinner and sends
     * it with selectedType to both tabs.
     */
    public void refreshContent() {
        if (getActivity() == null) return;
        if (cities == null) return;

        updateSelectedCity();

        listFragment.filterServicePoints(selectedCity, selectedType);
        mapFragment.showDepartments(selectedCity, selectedType);
    }

    /**
     * Tries the loaded cities first. Only when no city has the detected id does it request a city
     * id for latLng, hand it to the map tab and try the match again.
     */
    @Override
    public void onPlaceDetected(String id, LatLng latLng) {
        if (getActivity() == null) return;

        if (citySpinner == null) return;

        if (cities == null) return;

        boolean idFound = selectCityByGoogleId(id);

        if (idFound) return;

        RetrofitCalls.getCityIdByLatLng(cityId -> {
            if (getActivity() == null) return;

            if (mapFragment == null) return;

            mapFragment.setPlaceId(cityId);
            // When the spinner row changes, onItemSelected saves the city and calls
            // refreshContent.
            selectCityByGoogleId(cityId);
        }, latLng);
    }

    @Override
    public void onClick(View view) {
        if (getActivity() == null) return;

        // Resets the old button's look before highlighting the tapped one. The cast holds because
        // this listener is set only on the three ButtonHighlighting buttons.
        selectedButton.applyState(false, R.color.white, R.color.grayHeaderTransient2);
        selectedButton = (ButtonHighlighting) view;
        selectedButton.highlight(R.color.colorPrimaryDark, R.drawable.button_white);

        switch (view.getId()) {
            case R.id.btnAtm:
                selectedType = "ATM";
                break;
            case R.id.btnDepartment:
                selectedType = "DEPARTMENT";
                break;
            case R.id.btnAll:
                selectedType = "ALL";
                break;
        }

        refreshContent();
    }
}
