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
 * effect if called before Z2 runs.
 */
public class DialogDetailsRequisitesFragment extends androidx.fragment.app.c {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    boolean hideSaveButton;

    Unbinder binding;
    private ArrayList<String> requisites = new ArrayList<>();
    private String title;

    @Override
    public View E2(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_details_dialog, container, false);
        binding = ButterKnife.bind(this, v);
        Window window = Z3().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return v;
    }

    @Override
    public void H2() {
        super.H2();
        binding.unbind();
    }

    @Override
    public void Z2(View view, Bundle savedInstanceState) {
        super.Z2(view, savedInstanceState);
        // When hideSaveButton is true, the layout must contain tvSave, or findViewById returns
        // null and this line throws.
        if (hideSaveButton) {
            view.findViewById(R.id.tvSave).setVisibility(View.GONE);
        }
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (this.title != null) {
            tvTitle.setText(this.title);
        }
        final ListView lvRequisites = (ListView) view.findViewById(R.id.lv_requisites);
        // This ArrayAdapter constructor needs item_transaction_requisites_dialog to have a
        // TextView as its root. Each string is shown through toString().
        ArrayAdapter arrayAdapter = new ArrayAdapter(C1(), R.layout.item_transaction_requisites_dialog, this.requisites);
        lvRequisites.setAdapter(arrayAdapter);

        tvCancel.setText(LocalizationData.getInstance().getLocalization().getMobileCancel());
        tvCancel.setOnClickListener(v -> {
            W3();
        });

        // Both tvCancel and btn_close run W3.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            W3();
        });

    }

    /**
     * Passing doNotSaveButton as true hides tvSave the next time Z2 runs.
     */
    public void setRequisites(ArrayList<String> req, boolean doNotSaveButton) {
        this.requisites = req;
        this.hideSaveButton = doNotSaveButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
