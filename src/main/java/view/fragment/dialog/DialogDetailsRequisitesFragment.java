/*
 * Lists requisite strings in a ListView through a plain ArrayAdapter, under an optional title and
 * with a localized cancel caption. onCreateView binds the views and drops the window title.
 * onViewCreated applies the stored title, list and save-button flag and wires both close controls
 * to dismiss.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.ArrayList;

/**
 * Shows a list of requisite strings with an optional title. setRequisites and setTitle only take
 * effect if called before onViewCreated runs.
 */
public class DialogDetailsRequisitesFragment extends androidx.fragment.app.DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Defaults to false, so tvSave stays visible unless setRequisites was passed true.
     */
    boolean hideSaveButton;

    Unbinder binding;
    /**
     * Starts empty, so without setRequisites the list shows no rows; setRequisites swaps in the
     * caller's list, which the adapter then uses directly.
     */
    private ArrayList<String> requisites = new ArrayList<>();
    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_details_dialog, container, false);
        binding = ButterKnife.bind(this, v);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hideSaveButton) {
            view.findViewById(R.id.tvSave).setVisibility(View.GONE);
        }
        // Looks up the same id that ButterKnife already bound and replaces the field with the
        // result.
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // A null title leaves the layout's own text in place.
        if (this.title != null) {
            tvTitle.setText(this.title);
        }
        final ListView lvRequisites = (ListView) view.findViewById(R.id.lv_requisites);
        // This ArrayAdapter constructor needs the item layout's root to be a TextView, and fills
        // it with each string.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.item_transaction_requisites_dialog, this.requisites);
        lvRequisites.setAdapter(arrayAdapter);

        tvCancel.setText(LocalizationData.getInstance().getLocalization().getMobileCancel());
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Both tvCancel and btn_close run dismiss.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Passing doNotSaveButton as true hides tvSave the next time onViewCreated runs.
     */
    public void setRequisites(ArrayList<String> req, boolean doNotSaveButton) {
        this.requisites = req;
        this.hideSaveButton = doNotSaveButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
