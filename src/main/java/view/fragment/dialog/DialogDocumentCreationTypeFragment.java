/*
 * Declares title, OK and RecyclerView fields for ButterKnife on a dialog fragment with no layout
 * inflation or binding call of its own.
 */
package view.fragment.dialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

public class DialogDocumentCreationTypeFragment extends androidx.fragment.app.DialogFragment {

    @BindView(R.id.tv_title) TextView tv_Title;
    @BindView(R.id.tv_ok) TextView tv_ok;
    @BindView(R.id.rv_field) RecyclerView rv_field;
}
