/*
 * Shows a list of accounts as cards, each filling only the first two text lines with the IBAN and
 * the bank name. The adapter keeps the caller's list object rather than a copy, so edits the
 * caller makes to that list become part of the adapter's data. Tapping a card opens a dialog
 * fragment for that row's account.
 */
package adapter.directory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;

import global.AppContextHolder;

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.directory_int_customers_details.Account;

import view.activity.MainActivity;
import view.fragment.dialog.DialogInternationalCustomerAccountsFragment;

public class RvDirectoryInternationalCustomerAccounts extends RecyclerView.Adapter<RvDirectoryInternationalCustomerAccounts.AccountsViewHolder> {

    /**
     * The caller's list itself, read directly by getItemCount and onBindViewHolder; a null list
     * fails on first use.
     */
    private List<Account> accounts;

    public RvDirectoryInternationalCustomerAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    @Override
    public void onBindViewHolder(AccountsViewHolder holder, int position) {
        Account account = accounts.get(position);

        // The listener is set again on every bind, so a recycled holder opens the account now at
        // this position and not the one it showed before. The activity comes from
        // AppContextHolder's callback and must be a MainActivity, or the cast throws
        // ClassCastException. The dialog is shown with an empty tag.
        holder.cv_contract.setOnClickListener(v -> {
            DialogInternationalCustomerAccountsFragment internationalCustomerAccountsFragment = new DialogInternationalCustomerAccountsFragment();
            internationalCustomerAccountsFragment.setAccount(account);
            internationalCustomerAccountsFragment.show(((MainActivity) AppContextHolder.getInstance()
                    .getCallback().getActivityContext()).getSupportFragmentManager(), "");
        });

        holder.tv_contract_1.setText(account.getIban());
        holder.tv_contract_2.setText(account.getBankName());
    }


    @Override
    public AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView adds the view itself. The contracts adapter inflates the same
        // layout.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_cuctomer_contracts, parent, false);
        return new AccountsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Binds its fields through ButterKnife, then hides the three text lines that account rows do
     * not use. rippleCard is bound, but this adapter never touches it.
     */
    class AccountsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cv_contract_my)
        CardView cv_contract;
        @BindView(R.id.tv_contract_1)
        TextView tv_contract_1;
        @BindView(R.id.tv_contract_2)
        TextView tv_contract_2;
        @BindView(R.id.tv_contract_3)
        TextView tv_contract_3;
        @BindView(R.id.rippleCard)
        MaterialRippleLayout rippleCard;
        @BindView(R.id.tv_contract_4)
        TextView tv_contract_4;
        @BindView(R.id.tv_contract_5)
        TextView tv_contract_5;

        public AccountsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_contract_3.setVisibility(View.GONE);
            tv_contract_4.setVisibility(View.GONE);
            tv_contract_5.setVisibility(View.GONE);
        }

    }

}
