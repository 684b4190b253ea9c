/*
 * Declares a payment pre-screen fragment with five view fields bound by Butter Knife and no
 * behaviour of its own.
 */
package view.fragment.documents;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

@Deprecated
public class AggregatorPaymentPreScreen extends Fragment {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.btnNext)
  Button btnNext;
  /**
   * The field is named rvDynamic but is bound to the rvDynamicBase id.
   */
  @BindView(R.id.rvDynamicBase)
  RecyclerView rvDynamic;
  @BindView(butterknife.R.id.icon)
  ImageView icon;
}
