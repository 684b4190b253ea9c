/*
 * Forwards a dropdown item click to the dynamic-fields adapter along with the context captured
 * when the listener was built. Each instance is tied to one custom field, its key, its view
 * holder, its item and value lists, its dictionary data and its two text views. The click's own
 * parent, view, position and id are appended at call time. This lets one adapter method serve
 * every field without looking that context up again.
 */
package adapter.document;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.List;

import models.retrofit_models.documents.demand_custom_request_types.CustomField;
import models.retrofit_models.documents.demand_data.DemandDictionaryDataAll;

public final class DemandFieldItemClickListener implements AdapterView.OnItemClickListener {
   public final RvDemandDynamicFieldsAdapter adapter;
   public final String key;
   public final CustomField customField;
   public final RvDemandDynamicFieldsAdapter.ViewHolder holder;
   public final List items;
   public final List values;
   public final DemandDictionaryDataAll dictionaryData;
   public final TextView textView;
   public final AutoCompleteTextView autoCompleteTextView;

   public DemandFieldItemClickListener(RvDemandDynamicFieldsAdapter adapter, String key, CustomField customField, RvDemandDynamicFieldsAdapter.ViewHolder holder, List items, List values, DemandDictionaryDataAll dictionaryData, TextView textView, AutoCompleteTextView autoCompleteTextView) {
      super();
      this.adapter = adapter;
      this.key = key;
      this.customField = customField;
      this.holder = holder;
      this.items = items;
      this.values = values;
      this.dictionaryData = dictionaryData;
      this.textView = textView;
      this.autoCompleteTextView = autoCompleteTextView;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Passes the captured field context first and the click arguments last, so the adapter
      // learns which field's list was tapped and at which position.
      adapter.onItemSelected(key, customField, holder, items, values, dictionaryData, textView, autoCompleteTextView, parent, view, position, id);
   }
}
