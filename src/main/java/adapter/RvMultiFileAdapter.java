/*
 * Shows a list of attached file names, with the row layout, underlining and tap behaviour chosen
 * by a type string. A tap on a name opens the attachment and a tap on delete removes it; both call
 * AttachedFilesManager with the holder's current adapter position. mode and status come from the
 * four-argument constructor or from updateFiles. The two-argument constructor sets mode to -1 and
 * leaves status null, which keeps names clickable.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.AttachedFilesManager;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

public class RvMultiFileAdapter extends RecyclerView.Adapter<RvMultiFileAdapter.MultiFileHolder> {
    private List<String> files;
    /**
     * Passed through to openAttachment; RvLetterChainAdapter sets it to the chain item's position.
     */
    private int mode;
    /**
     * Null, empty or 'sended' lets a tap open the file; any other value disables it.
     */
    private String status;
    private String type;

    public class MultiFileHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete)
        ImageButton delete;

        @BindView(R.id.tvName)
        TextView tvName;

        public MultiFileHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public RvMultiFileAdapter(List<String> list, String type) {
        this.files = new ArrayList<>(list);
        this.type = type;
        this.mode = -1;
    }

    public RvMultiFileAdapter(List<String> list, String type, int mode, String status) {
        this.files = new ArrayList<>(list);
        this.type = type;
        this.mode = mode;
        this.status = status;
    }

    public void setFiles(List<String> list) {
        this.files.clear();
        this.files.addAll(list);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    /**
     * Replaces names, mode and status together, so a nested list reused for another row picks up
     * that row's settings before it redraws.
     */
    public void updateFiles(List<String> list, int mode, String status) {
        this.mode = mode;
        this.status = status;
        this.files.clear();
        this.files.addAll(list);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(MultiFileHolder multiFileHolder, int position) {
        TextView textView = multiFileHolder.tvName;
        textView.setOnClickListener(null);
        textView.setText(this.files.get(position));
        // Receive types get an underline ORed into the existing paint flags; the type is fixed per
        // adapter, so every row of a receive adapter is underlined.
        if (this.type.equals("CHAT_RECEIVE_FILES") || this.type.equals("MAIL_RECEIVE_FILES")) {
            // 8 = Paint.UNDERLINE_TEXT_FLAG
            textView.setPaintFlags(textView.getPaintFlags() | 8);
        }
        if (TextUtils.isEmpty(this.status) || this.status.equals("sended")) {
            // getAdapterPosition is read when the tap happens, not at bind time, so the index
            // stays correct after items shift.
            textView.setOnClickListener(view -> AttachedFilesManager.instance.openAttachment(multiFileHolder.getAdapterPosition(), this.mode, this.type));
        } else {
            textView.setOnClickListener(null);
        }
        multiFileHolder.delete.setOnClickListener(view -> AttachedFilesManager.instance.removeFile(multiFileHolder.getAdapterPosition()));
    }

    @Override
    public MultiFileHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater;
        int layoutId;
        // Receive types use the receive item layout, send types use the send layout, and anything
        // else uses the plain one; for example, 'MAIL_RECEIVE_FILES' from RvLetterChainAdapter
        // picks item_multifile_chat_receive.
        if (this.type.equals("CHAT_RECEIVE_FILES") || this.type.equals("MAIL_RECEIVE_FILES")) {
            inflater = LayoutInflater.from(viewGroup.getContext());
            layoutId = R.layout.item_multifile_chat_receive;
        } else if (this.type.equals("CHAT_SEND_FILES") || this.type.equals("MAIL_SEND_FILES")) {
            inflater = LayoutInflater.from(viewGroup.getContext());
            layoutId = R.layout.item_multifile_chat_send;
        } else {
            inflater = LayoutInflater.from(viewGroup.getContext());
            layoutId = R.layout.item_multifile;
        }
        return new MultiFileHolder(inflater.inflate(layoutId, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }
}
