/*
 * Declares the view fields of the fragment as ButterKnife bindings. The fragment has no inflation
 * or binding code of its own. AccountExtractingFragment_ViewBinding assigns these fields from a
 * source view and nulls them again in unbind().
 */
package view.fragment.products;

import infinit.vtb.R;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class AccountExtractingFragment extends Fragment {

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     * Each field takes the view whose id is named in its annotation.
     */
    @BindView(R.id.rv_products)
    RecyclerView rv_accounts_visible;
    @BindView(R.id.rv_products_invisible)
    RecyclerView rv_accounts_invisible;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    @BindView(R.id.imgbtn_visibility)
    ImageView imgbtn_visibility;
    @BindView(R.id.tv_invisible)
    TextView tv_invisible;
    @BindView(R.id.tv_extract_counter)
    TextView tv_extract_counter;
    /**
     * Both period fields are typed TextView, so only TextView methods can be called on them here.
     */
    @BindView(R.id.et_period_from)
    TextView et_period_from;
    @BindView(R.id.et_period_to)
    TextView et_period_to;
    @BindView(R.id.btn_create_extract)
    Button btn_create_extract;
}
