/*
 * Lists a customer's contracts as cards with five labelled lines: contract number, accounting
 * number, both dates, and the amount with its currency. Each label ends in a newline, so every
 * value sits on its own line under the label. It keeps the caller's list object, not a copy. The
 * cards have their ripple turned off and no click handler.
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

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.directory_int_customers_details.Contract;

import app.network2.UiHelpers;

public class RvDirectoryInternationalCustomerContracts extends RecyclerView.Adapter<RvDirectoryInternationalCustomerContracts.ContractsViewHolder> {

    /**
     * The caller's list, read directly on each bind and count; a null list fails on first use.
     */
    private List<Contract> contracts;

    public RvDirectoryInternationalCustomerContracts(List<Contract> contracts) {
        this.contracts = contracts;
    }

    @Override
    public void onBindViewHolder(ContractsViewHolder holder, int position) {
        Contract contract = contracts.get(position);
        // For example, contract number A-17 renders as the label, a line break, then "A-17". A
        // null value shows as "null".
        holder.tv_contract_1.setText(String.format("№ контракта: \n%s", contract.getContractNumber()));
        holder.tv_contract_2.setText(String.format("Учетный номер контракта: \n%s", contract.getAccountingContractNumber()));
        holder.tv_contract_3.setText(String.format("Дата контракта: \n%s", contract.getContractDate()));
        holder.tv_contract_4.setText(String.format("Дата учетного номера контракта: \n%s", contract.getAccContractDate()));

        // The three parts are joined with spaces, and the label already ends in a newline, so the
        // second line starts with a space: " <formatted amount> <currency>", e.g. " … USD". The
        // amount passes through UiHelpers.formatMoney, and the currency is appended as returned.
        holder.tv_contract_5.setText(String.format("%s %s %s", "Сумма в валюте: \n", UiHelpers.formatMoney(contract.getAmount()), contract.getCurrency()));
    }


    @Override
    public ContractsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout the accounts adapter inflates. Here all five text lines stay
        // visible.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_cuctomer_contracts, parent, false);
        return new ContractsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    class ContractsViewHolder extends RecyclerView.ViewHolder{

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

        ContractsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The ripple is turned off once at creation, and bind never turns it back on, so it
            // stays off on every recycled card.
            rippleCard.setEnabled(false);
        }

    }

}
