/*
 * A dialog fragment that declares only an empty constructor and two ButterKnife-bound views, a
 * title label and a list.
 */
package view.fragment.dialog;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import infinit.vtb.R;

public class DialogMailRequisitesFragment extends DialogFragment {

    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.lv_requisites)
    ListView listView;

    public DialogMailRequisitesFragment() {
    }

}
