package view.fragment.products;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds view fields only. AccountExtractingFragment_ViewBinding fills them, and it binds the
 * visible list to the rv_products id.
 */
public class AccountExtractingFragment extends Fragment {

    @BindView
    RecyclerView rv_accounts_visible;
    @BindView
    RecyclerView rv_accounts_invisible;
    @BindView
    CheckBox cb_check_all;
    @BindView
    ImageView imgbtn_visibility;
    @BindView
    TextView tv_invisible;
    @BindView
    TextView tv_extract_counter;
    @BindView
    TextView et_period_from;
    @BindView
    TextView et_period_to;
    @BindView
    Button btn_create_extract;
}
