/*
 * Connects the map screen's views to a TabMapFragment. The constructor finds eleven views by id in
 * the inflated layout and assigns them to the fragment's fields, replacing whatever mapView held.
 * unbind sets the same fields and its own target to null. TabMapFragment reaches this through
 * ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import infinit.vtb.R;

public class TabMapFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as used up.
     */
    private TabMapFragment target;

    public TabMapFragment_ViewBinding(TabMapFragment tabMapFragment, View view) {
        this.target = tabMapFragment;
        // The layout's MapView overwrites the one built in onCreate, which onCreateView destroys
        // just before binding.
        tabMapFragment.mapView = Utils.findRequiredViewAsType(view, R.id.mapView, "field 'mapView'", MapView.class);
        tabMapFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tabMapFragment.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        tabMapFragment.tvSchedule = Utils.findRequiredViewAsType(view, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
        tabMapFragment.tvPhoneNumbers = Utils.findRequiredViewAsType(view, R.id.tvPhoneNumbers, "field 'tvPhoneNumbers'", TextView.class);
        tabMapFragment.tvAdditionalInfo = Utils.findRequiredViewAsType(view, R.id.tvAdditionalInfo, "field 'tvAdditionalInfo'", TextView.class);
        tabMapFragment.imgArrow = Utils.findRequiredViewAsType(view, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
        tabMapFragment.imgMarker = Utils.findRequiredViewAsType(view, R.id.imgMarker, "field 'imgMarker'", ImageView.class);
        // The detail panel is typed as a plain ViewGroup, so any container with this id satisfies
        // the lookup.
        tabMapFragment.rlLayout = Utils.findRequiredViewAsType(view, R.id.rlLayout, "field 'rlLayout'", ViewGroup.class);
        tabMapFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        tabMapFragment.fabMyLocation = Utils.findRequiredViewAsType(view, R.id.fabMyLocation, "field 'fabMyLocation'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        TabMapFragment tabMapFragment = this.target;
        if (tabMapFragment != null) {
            this.target = null;
            // Afterwards the fragment's view fields are null, and onDestroy's null check on
            // mapView sees exactly that.
            tabMapFragment.mapView = null;
            tabMapFragment.tvTitle = null;
            tabMapFragment.tvAddress = null;
            tabMapFragment.tvSchedule = null;
            tabMapFragment.tvPhoneNumbers = null;
            tabMapFragment.tvAdditionalInfo = null;
            tabMapFragment.imgArrow = null;
            tabMapFragment.imgMarker = null;
            tabMapFragment.rlLayout = null;
            tabMapFragment.progressBar = null;
            tabMapFragment.fabMyLocation = null;
            return;
        }
        // A second unbind throws instead of doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
