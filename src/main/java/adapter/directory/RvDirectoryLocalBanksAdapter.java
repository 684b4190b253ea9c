/*
 * Lists local banks as cards with the bank name followed by labelled lines for the country code,
 * locality, BIK and correspondent account. The adapter owns a private copy of the banks, and
 * replaceBanks swaps the contents of that copy in place. Each holder hides its sixth text line at
 * creation, and the cards get no click handler.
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

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_local_bank.BanksLocalAll;

public class RvDirectoryLocalBanksAdapter extends RecyclerView.Adapter<RvDirectoryLocalBanksAdapter.NewsViewHolder> {

    private final List<BanksLocalAll> banks;

    public RvDirectoryLocalBanksAdapter(List<BanksLocalAll> news) {
        // The list is copied, so the caller's list can change without affecting the adapter. A
        // null argument throws NullPointerException here.
        this.banks = new ArrayList<>(news);
    }

    public void replaceBanks(List<BanksLocalAll> newItems){
        // Clearing first means a null newItems leaves the list empty when addAll throws.
        banks.clear();
        banks.addAll(newItems);
        // All rows are redrawn, since the refill gives no per-item change information.
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        BanksLocalAll bank = banks.get(position);
        holder.tv_dir_universal_1.setText(bank.getBankName());
        // getCountry() must not return null, or binding throws NullPointerException. For example,
        // a two-letter code of KZ renders as "Код страны: KZ".
        holder.tv_dir_universal_2.setText(String.format("%s %s", "Код страны:", bank.getCountry().getTwoLetterCode()));
        holder.tv_dir_universal_3.setText(String.format("%s %s", "Населенный пункт:", bank.getCity()));
        holder.tv_dir_universal_4.setText(String.format("%s %s", "БИК банка:", bank.getNationalBankBik()));
        holder.tv_dir_universal_5.setText(String.format("%s %s", "Корреспондентский счет банка:", bank.getCorrBankAccount()));
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_universal, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_dir_universal)
        CardView cv_dir_universal;
        @BindView(R.id.tv_dir_universal_1)
        TextView tv_dir_universal_1;
        @BindView(R.id.tv_dir_universal_2)
        TextView tv_dir_universal_2;
        @BindView(R.id.tv_dir_universal_3)
        TextView tv_dir_universal_3;
        @BindView(R.id.tv_dir_universal_4)
        TextView tv_dir_universal_4;
        @BindView(R.id.tv_dir_universal_5)
        TextView tv_dir_universal_5;
        @BindView(R.id.tv_dir_universal_6)
        TextView tv_dir_universal_6;

        NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Bank rows fill only five lines, so the sixth is hidden once here. bind never shows
            // it again.
            tv_dir_universal_6.setVisibility(View.GONE);
        }
    }

}
