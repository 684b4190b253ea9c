/*
 * Declares a payment screen fragment that holds only view fields annotated for Butter Knife and
 * has no lifecycle code. Its binding class fills these fields from a view and clears them on
 * unbind.
 */
package view.fragment.documents;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

@Deprecated
public class AggregatorPaymentMainScreen extends  Fragment  {


  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.etAmount)
  EditTextWrapper etAmount;
  @BindView(R.id.rvDynamicBase)
  RecyclerView rvDynamicBase;
  @BindView(R.id.rvDynamicCharges)
  RecyclerView rvDynamicCharges;
  @BindView(R.id.rvDynamicMeters)
  RecyclerView rvDynamicMeters;
  /**
   * Unlike the other fields, icon takes its id from butterknife.R rather than the app's R.
   */
  @BindView(butterknife.R.id.icon)
  ImageView icon;
  @BindView(R.id.actvAccounts)
  AutoCompleteWrapper actvAccounts;
  @BindView(R.id.btnNext)
  Button btnNext;

}
