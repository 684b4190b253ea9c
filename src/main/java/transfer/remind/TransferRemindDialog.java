/*
 * Bottom sheet dialog fragment that shows the dialog_transfer_remind layout. onViewCreated adds
 * nothing beyond the base class. onDestroyView runs the base teardown first and then empties the
 * view cache map.
 */
package transfer.remind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import infinit.vtb.R;

import java.util.HashMap;

public final class TransferRemindDialog extends BottomSheetDialogFragment {
    // cache of looked-up views, cleared together with the view
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        return layoutInflater.inflate(R.layout.dialog_transfer_remind, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
