/*
 * Shows a list of name/value fields in a RecyclerView, one row per Field, with the name as a
 * disabled hint and the value as text. The adapter keeps the exact list it was given. setFields
 * refills that same list in place, so the caller and the adapter share one list.
 */
package adapter.aggregator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.List;

import models.tsp_aggregators.fields_final_stage.Field;

public class ParamsAdapter extends RecyclerView.Adapter<ParamsAdapter.ParamViewHolder> {

    /**
     * This is the caller's own list, not a copy. setFields mutates it with clear and addAll, so a
     * list that cannot be modified makes setFields throw UnsupportedOperationException.
     */
    private List<Field> fields;

    public ParamsAdapter(List<Field> fields) {
        this.fields = fields;
    }

    /**
     * Clearing comes before adding. If the argument is the adapter's own list, the clear empties
     * it and the adapter ends up with no rows.
     */
    public void setFields(List<Field> fields) {
        this.fields.clear();
        this.fields.addAll(fields);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(ParamViewHolder holder, int position) {
        Field param = fields.get(position);
        holder.valueField.setHintAndDisable(param.getName());
        holder.valueField.setText(param.getValue());

        // Hides the divider under the last row and shows it on every other row.
        if (position == fields.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ParamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches each row itself when laying it out.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_aggregator_params, viewGroup, false);
        return new ParamViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    public class ParamViewHolder extends RecyclerView.ViewHolder {
        EditTextWrapperText valueField;
        View divider;

        public ParamViewHolder(View itemView) {
            super(itemView);
            // The cast needs item_aggregator_params to hold an EditTextWrapperText with id
            // etParam. Any other view type there throws ClassCastException when the holder is
            // created.
            valueField = (EditTextWrapperText) itemView.findViewById(R.id.etParam);
            divider = itemView.findViewById(R.id.spvParam);
        }
    }
}
