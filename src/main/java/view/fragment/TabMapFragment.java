/*
 * Shows a city's service points as markers on a map, with a slide-in detail panel for the tapped
 * marker. The fragment forwards its lifecycle callbacks to the MapView and receives the map in
 * onMapReady. From then on, showDepartments can rebuild the markers for a city and a type filter.
 * Markers are tied to departments through departmentsById, keyed by the department id that each
 * marker carries as its snippet. A LocationWatcher reports the device position to onLocation,
 * which places a location marker, looks up a place id over the network and hands it to the
 * presenter.
 */
package view.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import infinit.vtb.R;

import interfaces.OnLocationListener;
import interfaces.OnMapListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.departments.City;
import models.retrofit_models.departments.Department;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.navigation.LocationWatcher;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;
import app.network2.AppPrefs;
import app.network2.DebugLogger;
import app.network2.ToastHelper;
import app.network2.LocalizationSelector;

import global.AppContextHolder;

public class TabMapFragment extends Fragment implements OnMapReadyCallback, OnLocationListener {
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.imgMarker)
    ImageView imgMarker;
    @BindView(R.id.fabMyLocation)
    FloatingActionButton fabMyLocation;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rlLayout)
    ViewGroup rlLayout;
    @BindView(R.id.tvAdditionalInfo)
    TextView tvAdditionalInfo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhoneNumbers)
    TextView tvPhoneNumbers;
    @BindView(R.id.tvSchedule)
    TextView tvSchedule;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Last device position stored by onLocation. While it is null, onResume restarts location
     * updates, and showDepartments redraws the location marker from it.
     */
    private LatLng currentLatLng;
    private LocationWatcher locationHelper;
    private GoogleMap googleMap;
    /**
     * Marker for the device position. updateLocationMarker creates it on first use, and
     * showDepartments drops it when it clears the map.
     */
    private Marker locationMarker;
    private OnMapListener presenter;
    /**
     * Marker whose department is on the panel. Tapping it again, tapping the map or tapping the
     * arrow clears it and hides the panel.
     */
    private Marker selectedMarker;
    /**
     * Place id from the lookup in onLocation or from setPlaceId. When present, the location button
     * reports it to the presenter instead of searching again.
     */
    private String placeId = null;
    Unbinder unbinder;
    List<Department> departments;
    /**
     * Department markers in the order they were added. A marker click fills the panel only for
     * markers in this list.
     */
    List<Marker> markers = new ArrayList<>();
    /**
     * Departments of the current city, keyed by their id as text. This is the same text each
     * marker stores as its snippet.
     */
    private HashMap<String, Department> departmentsById = new HashMap<>();

    /**
     * Initializes the maps library before any MapView is built, and creates the location watcher
     * that calls back onLocation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MapsInitializer.initialize(getActivity());
        mapView = new MapView(getActivity());
        mapView.onCreate(bundle);
        locationHelper = new LocationWatcher(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout supplies its own MapView, which binding below puts into the mapView field.
        View view = layoutInflater.inflate(R.layout.fragment_tab_map, viewGroup, false);
        if (mapView != null) {
            // Destroys the MapView made in onCreate before binding replaces the field. The
            // layout's MapView is then created with the saved state and asked for the map, which
            // arrives in onMapReady.
            mapView.onDestroy();
        }
        unbinder = ButterKnife.bind(this, view);
        mapView.onCreate(bundle);
        mapView.getMapAsync(this);
        return view;
    }

    /**
     * mapView is null here when onDestroyView has already unbound the views, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Destroys the layout's MapView and clears every bound field. View fields stay null until the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
        unbinder.unbind();
    }

    /**
     * Location updates stop while the fragment is paused. onResume restarts them only if no
     * position has been received yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        locationHelper.stopLocationUpdates();
    }

    @Override
    public void onResume() {
        // Once onLocation has stored currentLatLng, returning to the screen does not ask for a
        // position again.
        super.onResume();
        mapView.onResume();
        if (currentLatLng == null) {
            LocationWatcher locationWatcher = locationHelper;
            if (locationWatcher != null) {
                locationWatcher.startLocationUpdates();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The MapView's state goes into the same bundle that onCreateView later passes back to
        // mapView.onCreate.
        super.onSaveInstanceState(bundle);
        if (mapView != null) {
            mapView.onSaveInstanceState(bundle);
        }
    }

    /**
     * onStart, onStop and onLowMemory only forward to the MapView, which must get its host's
     * lifecycle calls to run.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    private void hideMapDetail() {
        // An already hidden panel is not animated again. Visibility changes only
        // when the animation ends, so the panel stays visible while it slides out.
        if (rlLayout.getVisibility() != View.GONE) {
            Animation loadAnimation = AnimationUtils.loadAnimation(AppContextHolder.getInstance().getCallback().getActivityContext(), R.anim.hide_map_detail_anim);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rlLayout.setVisibility(View.GONE);
                }
            });
            rlLayout.startAnimation(loadAnimation);
        }
    }

    /**
     * Turns on the map toolbar, compass and zoom buttons. A tap on empty map then closes the
     * detail panel, but only when a marker is selected. Called from onMapReady once the map is
     * stored.
     */
    private void configureUiSettings() {

        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMapToolbarEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        googleMap.setOnMapClickListener(latLng -> {
            if (selectedMarker != null) {

                selectedMarker = null;


                hideMapDetail();
            }
        });
    }

    /**
     * Adds the location marker on first use and moves it afterwards, so at most one such marker
     * exists between map clears. Needs googleMap to be set.
     */
    private void updateLocationMarker(LatLng latLng) {
        Marker marker = locationMarker;
        if (marker == null) {
            MarkerOptions currentAddress = new MarkerOptions().position(latLng);
            locationMarker = googleMap.addMarker(currentAddress);
            return;
        }
        marker.setPosition(latLng);
    }

    /**
     * Replaces everything on the map with the service points of city, filtered by filter ("ALL",
     * "ATM" or "DEPARTMENT"). It does nothing until both the progress bar and the map exist. Each
     * department whose geoposition has the form "lat,lng" can get a marker whose snippet is its
     * id.
     */
    public void showDepartments(City city, String filter) {
        ProgressBar progressBar = this.progressBar;
        if (!(progressBar == null || this.googleMap == null)) {
            this.selectedMarker = null;
            this.hideMapDetail();
            progressBar.setVisibility(View.GONE);

            // The lists are cleared together with googleMap.clear(), which removes every marker
            // including the location marker, so the lists keep matching what is drawn.
            this.markers.clear();
            this.departmentsById.clear();
            // Nulled so that updateLocationMarker adds a fresh marker after the clear instead of
            // moving a removed one.
            locationMarker = null;
            this.departments = city.getServicePoints();
            this.googleMap.clear();
            LatLng currentLatLng;
            // The device position, if known, is drawn before the department markers.
            if (this.currentLatLng != null) {
                LatLng latLng = new LatLng(this.currentLatLng.latitude, this.currentLatLng.longitude);
                this.updateLocationMarker(latLng);
            }

            List<Department> departmentList = this.departments;
            if (departmentList == null) {
                DebugLogger.log(" TabMapFragment", "initializeMarkersWithInfo null object departmentFilteredItems");
            } else {
                // Every department goes into departmentsById, even one without a position or not
                // matching the filter.
                for (Department department : departmentList) {
                    StringBuilder idBuilder = new StringBuilder();
                    idBuilder.append(department.getId());
                    idBuilder.append("");
                    departmentsById.put(idBuilder.toString(), department);
                    String[] coordinates = new String[]{};
                    String separator = ",";
                    // Coordinates are read only from a geoposition containing a comma; for
                    // example, "55.75,37.62" gives latitude 55.75 and longitude 37.62.
                    if (department.getGeoposition() != null && department.getGeoposition().contains(separator)) {
                        coordinates = department.getGeoposition().split(separator);
                    }
                    if (department.getGeoposition() != null && coordinates.length > 0) {
                        try {
                            currentLatLng = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                        } catch (NumberFormatException e) {
                            currentLatLng = new LatLng(0.0, 0.0);
                        }
                        StringBuilder addressBuilder = new StringBuilder();
                        String lineBreak = "\n";
                        // Each comma-separated part of the address starts a new line; for example,
                        // "City, Street 1" becomes a newline, "City", a newline, then " Street 1".
                        for (String addressPart : department.getAddress().split(separator)) {
                            addressBuilder.append(lineBreak);
                            addressBuilder.append(addressPart);
                        }
                        // The second snippet call overwrites the address with the department id, which the marker click listener uses as lookup key.
                        if (filter.equals("ALL")) {
                            // With ALL, the icon follows the type: the ATM icon, the terminal
                            // icon, or the general marker for any other type.
                            if (department.getType().equals("ATM")) {

                                BitmapDescriptor markerIcon = UiHelpers.getMarkerIcon(R.drawable.ic_map_marker_atm);
                                MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).title(department.getName()).snippet(addressBuilder.toString()).icon(markerIcon).snippet(department.getId() + "");
                                this.markers.add(this.googleMap.addMarker(markerOptions));
                            } else if (department.getType().equals("TERMINAL")) {
                                BitmapDescriptor markerIcon = UiHelpers.getMarkerIcon(R.drawable.ic_map_marker_terminal);

                                // Terminal markers also get the department id as z-index, so a
                                // higher id draws on top.
                                MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).title(department.getName()).snippet(addressBuilder.toString()).zIndex((long) department.getId()).snippet(department.getId() + "");
                                markerOptions.icon(markerIcon);
                                this.markers.add(this.googleMap.addMarker(markerOptions));
                            } else {

                                BitmapDescriptor markerIcon = UiHelpers.getMarkerIcon(R.drawable.ic_map_marker);

                                MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).title(department.getName()).snippet(addressBuilder.toString()).snippet(department.getId() + "");
                                markerOptions.icon(markerIcon);
                                this.markers.add(this.googleMap.addMarker(markerOptions));
                            }
                        }

                        // For the ATM and DEPARTMENT filters, only departments of that exact type
                        // get a marker. A filter other than ALL, ATM or DEPARTMENT adds no
                        // markers.
                        if (filter.equals("ATM") && department.getType().equals("ATM")) {

                            BitmapDescriptor markerIcon = UiHelpers.getMarkerIcon(R.drawable.ic_map_marker_atm);

                            MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).title(department.getName()).snippet(addressBuilder.toString()).snippet(department.getId() + "").icon(markerIcon);
                            this.markers.add(this.googleMap.addMarker(markerOptions));
                        }

                        if (filter.equals("DEPARTMENT") && department.getType().equals("DEPARTMENT")) {

                            BitmapDescriptor markerIcon = UiHelpers.getMarkerIcon(R.drawable.ic_map_marker);

                            MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).title(department.getName()).snippet(addressBuilder.toString()).snippet(department.getId() + "").icon(markerIcon);
                            this.markers.add(this.googleMap.addMarker(markerOptions));
                        }
                        // The same adapter is set again for each located department. Returning
                        // null from getInfoWindow keeps the map's default frame around these
                        // contents.
                        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                            @Override
                            public View getInfoWindow(Marker marker) {
                                return null;
                            }

                            @Override
                            public View getInfoContents(Marker marker) {

                                // Two lines: the marker title, black, bold and centred, then the
                                // marker's snippet in gray.
                                LinearLayout linearLayout = new LinearLayout(TabMapFragment.this.getActivity());
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                TextView titleView = new TextView(TabMapFragment.this.getActivity());
                                titleView.setTextColor(Color.BLACK);
                                titleView.setGravity(Gravity.CENTER);
                                titleView.setTypeface(null, Typeface.BOLD);
                                titleView.setText(marker.getTitle());
                                TextView snippetView = new TextView(TabMapFragment.this.getActivity());
                                snippetView.setTextColor(Color.GRAY);
                                snippetView.setText(marker.getSnippet());
                                linearLayout.addView(titleView);
                                linearLayout.addView(snippetView);
                                return linearLayout;
                            }
                        });

                        // Runs for each located department whatever the filter, so the camera ends
                        // on the last one, at zoom 11.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 11.0f));

                    }
                }

            }
        }
    }

    /**
     * Fills the detail panel for the department stored under id; id must be a key of
     * departmentsById. The icon follows the type, the phone line is hidden, and the
     * additional-info line shows only when that text is non-empty.
     */
    private void showDepartmentDetails(String id) {

        Department  department = departmentsById.get(id);
        if (department.getType().equals("ATM")) {
            imgMarker.setImageResource(R.drawable.ic_map_marker_atm);
        } else if (department.getType().equals("TERMINAL")) {
            imgMarker.setImageResource(R.drawable.ic_map_marker_terminal);
        } else {
            imgMarker.setImageResource(R.drawable.ic_map_marker);
        }
        tvTitle.setText(department.getName());
        tvAddress.setText(department.getAddress());
        tvSchedule.setVisibility(View.VISIBLE);
        tvPhoneNumbers.setVisibility(View.GONE);
        tvAdditionalInfo.setVisibility(TextUtils.isEmpty(department.getAddInfo()) ? View.GONE : View.VISIBLE);
        tvAdditionalInfo.setText(department.getAddInfo());
        PreLocalize preLocalization = LocalizationSelector.getPreLocalization();
        Map<String, String> schedule = department.getSchedule();
        // An empty schedule hides the schedule line. A null schedule leaves the line visible with
        // its earlier text.
        if (schedule != null && schedule.isEmpty()) {
            tvSchedule.setVisibility(View.GONE);
        } else {
            tvSchedule.setVisibility(View.VISIBLE);
            if (schedule != null) {
                StringBuilder scheduleBuilder = new StringBuilder();
                // Starts with the localized business-hours heading. A round-the-clock point gets
                // one localized line. Any other point gets one line per entry: the key, then, if
                // the value is non-empty, the localized break label and the value, as in "Mon-Fri
                // 9-18 <label>: 13-14".
                scheduleBuilder.append(String.format("%s:\n", new Object[]{preLocalization.getMobileBusinessHours()}));
                if (department.isRoundTheClock()) {
                    scheduleBuilder.append(preLocalization.getWork24Hours());
                } else {
                    for (Map.Entry entry : schedule.entrySet()) {
                        scheduleBuilder.append((String) entry.getKey());
                        scheduleBuilder.append(!((String) entry.getValue()).isEmpty() ? String.format(" %s: ", new Object[]{preLocalization.getMobileBreakTime()}) + ((String) entry.getValue()) : "");
                        scheduleBuilder.append("\n");
                    }
                }
                tvSchedule.setText(scheduleBuilder.toString());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The panel starts hidden, and the arrow closes it and clears the selection.
        rlLayout.setVisibility(View.GONE);
        imgArrow.setOnClickListener(v -> {
            selectedMarker = null;

            hideMapDetail();
        });
        // With a known place id, the button reports it to the presenter again with the current
        // position. Otherwise it restarts location updates when isLocationEnabled() is false, or
        // shows a localized GPS search message when it is true.
        fabMyLocation.setOnClickListener(v -> {
            String currentPlaceId = TabMapFragment.this.placeId;
            if (currentPlaceId != null) {
                presenter.onPlaceDetected(currentPlaceId, currentLatLng);
            } else if (!TabMapFragment.this.locationHelper.isLocationEnabled()) {
                TabMapFragment.this.locationHelper.startLocationUpdates();
            } else {
                ToastHelper.showToast((LocalizationSelector.getPreLocalization()).getMobileServicePointGpsSearch());
            }
        });
    }

    public void setMapListener(OnMapListener listener) {
    }

    /**
     * A place id set here makes the location button report it directly instead of searching.
     */
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Keeps the map only while the fragment is attached and tvAddress is bound. If no departments
     * are loaded yet, the camera goes to the "default_map_position" preference at zoom 11, split
     * by UiHelpers.splitCodes, or to 0,0 if a number does not parse.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        if (getActivity() != null && tvAddress != null) {
            googleMap = map;
            String defaultPosition = AppPrefs.getString("default_map_position");
            LatLng latLng;

            if (departments == null && defaultPosition != null) {

                try {
                    String[] coordinates = UiHelpers.splitCodes(defaultPosition);
                    latLng = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                } catch (NumberFormatException e) {
                    latLng = new LatLng(0.0, 0.0);
                }
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0f));
            }
            // Every click returns true, so the map's own info window and centring never run. A
            // click on the location marker only hides the panel. A second click on the selected
            // marker deselects it. Any other marker slides the panel in and becomes the selection.
            googleMap.setOnMarkerClickListener(marker -> {
                Marker currentLocationMarker = locationMarker;
                if (currentLocationMarker != null && currentLocationMarker.equals(marker)) {
                    TabMapFragment.this.hideMapDetail();
                    return true;
                } else if (selectedMarker != null && selectedMarker.equals(marker)) {
                    selectedMarker = null;
                    hideMapDetail();
                    return true;
                } else {
                    // For a marker outside the list, the panel still slides in but keeps whatever
                    // it showed before.
                    if (markers.contains(marker) && departments.size() > markers.indexOf(marker)) {
                        // The lookup goes through the marker's snippet, which must be a key put
                        // into departmentsById.
                        TabMapFragment.this.showDepartmentDetails(departmentsById.get(marker.getSnippet()).getId() + "");
                    }

                    Animation loadAnimation = AnimationUtils.loadAnimation(AppContextHolder.getInstance().getCallback().getActivityContext(), R.anim.slide_top);
                    loadAnimation.setAnimationListener(new ShowLayoutAnimationListener(this));
                    rlLayout.startAnimation(loadAnimation);
                    selectedMarker = marker;
                    return true;
                }
            });
            configureUiSettings();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Acts on one position only: updates stop at once, and the location marker moves if the map is
     * ready. The position is then sent with the maps key to a city lookup. On status "OK" with at
     * least one result, the first result's place id is stored and passed to the presenter. Any
     * other status shows the response's error message.
     */
    @Override
    public void onLocation(Location location) {
        if (location != null) {
            LocationWatcher locationWatcher = this.locationHelper;
            locationWatcher.stopLocationUpdates();
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (googleMap != null) {
                updateLocationMarker(currentLatLng);
            }
            RetrofitCalls.getCityByLocation(currentLatLng, getString(R.string.google_maps_key), geolocation -> {
                if (geolocation.getStatus().equals("OK")) {
                    if (geolocation.getStatus().equals("OK") && !geolocation.getGeolocations().isEmpty()) {
                        placeId = geolocation.getGeolocations().get(0).getPlaceId();
                        presenter.onPlaceDetected(TabMapFragment.this.placeId, currentLatLng);
                    }
                    return;
                }
                ToastHelper.showToast(geolocation.getErrorMessage());
            });
        }
    }

    /**
     * Receives the listener that onLocation and the location button notify with the place id and
     * position. It must be set before a place is reported.
     */
    public void setPresenter(OnMapListener listener) {
        presenter = listener;
    }
}
