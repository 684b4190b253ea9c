/*
 * Declares a deprecated fragment whose eight package-private view fields carry ButterKnife
 * @BindView ids. LetterDetailFragment_ViewBinding assigns these fields from a view tree and nulls
 * them on unbind. The fields are therefore null before binding and after unbinding.
 */
package view.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.ClearableView;

@Deprecated
public class LetterDetailFragment extends Fragment implements ClearableView  {
    /**
     * The fields are package-private so that the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.rv_mail_chain)
    RecyclerView rv_mail_chain;
    @BindView(R.id.letter_text)
    EditText letter_text;
    @BindView(R.id.btn_letter_send)
    ImageView btn_letter_send;
    @BindView(R.id.textInputLayout_text)
    TextInputLayout textInputLayout_text;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @BindView(R.id.ripple_send)
    MaterialRippleLayout ripple_send;
    @BindView(R.id.rl_mail)
    RelativeLayout rl_mail;
}
