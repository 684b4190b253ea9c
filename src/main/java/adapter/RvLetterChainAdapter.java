/*
 * Shows the messages of one mail chain as a list, with one card per Chain entry rendered as either
 * the customer side or the manager side. The constructor reads the chain list and base letter from
 * a MailChain and takes the activity context from AppContextHolder. onBindViewHolder picks a side,
 * fills its title and text, and passes the attachments to bindFiles, which puts a nested
 * RvMultiFileAdapter into that side's file list. The adapter only reads the chain list and never
 * changes it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.mail_chain.BaseLetter;
import models.retrofit_models.mail_chain.Chain;
import models.retrofit_models.mail_chain.MailChain;
import models.retrofit_models.mail_chain.MailFile;

public class RvLetterChainAdapter extends RecyclerView.Adapter<RvLetterChainAdapter.LetterChainViewHolder> {
    /**
     * Supplies the manager name used as the title of every manager-side message.
     */
    private BaseLetter baseLetter;
    private List<Chain> chains;
    /**
     * Activity context captured at construction; here it is used only to build the nested lists'
     * layout managers.
     */
    private Context context;

    /**
     * Each item holds both a customer block and a manager block, and each bind shows exactly one
     * of them.
     */
    class LetterChainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_chain)
        CardView cv_chain;

        @BindView(R.id.ll_customer)
        LinearLayout ll_customer;

        @BindView(R.id.ll_manager)
        LinearLayout ll_manager;

        @BindView(R.id.rvCustomerFiles)
        RecyclerView rvCustomerFiles;

        @BindView(R.id.rvManagerFiles)
        RecyclerView rvManagerFiles;

        @BindView(R.id.tv_desc_customer)
        TextView tv_desc_customer;

        @BindView(R.id.tv_desc_manager)
        TextView tv_desc_manager;

        @BindView(R.id.tv_title_customer)
        TextView tv_title_customer;

        @BindView(R.id.tv_title_manager)
        TextView tv_title_manager;

        public LetterChainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RvLetterChainAdapter(MailChain mailChain) {
        this.chains = mailChain.getChain();
        this.context = AppContextHolder.getInstance().getCallback().getActivityContext();
        this.baseLetter = mailChain.getBaseLetter();
    }

    /**
     * Reduces the attachments to their names and shows them in the given nested list, which is
     * hidden when there are none. The first bind of a holder creates a receive-mode
     * RvMultiFileAdapter with the row position as its mode. A recycled holder reuses its existing
     * adapter and refills it with the new names and position, so adapters never pile up. An empty
     * list still reaches the adapter, which clears names left over from the previous row.
     */
    private void bindFiles(RecyclerView recyclerView, List<MailFile> list, int position) {
        List<String> fileNames = new ArrayList<>();
        for (MailFile file : list) {
            fileNames.add(file.getName());
        }
        // 8 = GONE, 0 = VISIBLE
        recyclerView.setVisibility(fileNames.isEmpty() ? 8 : 0);
        if (recyclerView.getAdapter() == null) {
            RvMultiFileAdapter rvMultiFileAdapter = new RvMultiFileAdapter(fileNames, "MAIL_RECEIVE_FILES", position, null);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(rvMultiFileAdapter);
            return;
        }
        ((RvMultiFileAdapter) recyclerView.getAdapter()).updateFiles(fileNames, position, null);
    }

    @Override
    public void onBindViewHolder(LetterChainViewHolder letterChainViewHolder, int position) {
        RecyclerView recyclerView;
        Chain chain = this.chains.get(position);
        // Both blocks get their visibility set on every bind because holders are recycled;
        // otherwise a card that last showed one side could show both.
        if (chain.getIsFromCustomer()) {
            letterChainViewHolder.ll_customer.setVisibility(View.VISIBLE);
            letterChainViewHolder.ll_manager.setVisibility(View.GONE);
            // The title is the server-supplied localized label with a colon appended.
            letterChainViewHolder.tv_title_customer.setText(String.format("%s:", LocalizationData.getInstance().getLocalization().getMobYou()));
            letterChainViewHolder.tv_desc_customer.setText(chain.getDesc());
            recyclerView = letterChainViewHolder.rvCustomerFiles;
        } else {
            letterChainViewHolder.tv_title_manager.setText(this.baseLetter.getManagerName() + ":");
            letterChainViewHolder.ll_manager.setVisibility(View.VISIBLE);
            letterChainViewHolder.ll_customer.setVisibility(View.GONE);
            letterChainViewHolder.tv_desc_manager.setText(chain.getDesc());
            recyclerView = letterChainViewHolder.rvManagerFiles;
        }
        // Only the visible side's nested list is refreshed, and the hidden side keeps whatever it
        // last held.
        bindFiles(recyclerView, chain.getAttachedFiles(), position);
    }

    @Override
    public LetterChainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LetterChainViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mail_details, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.chains.size();
    }
}
