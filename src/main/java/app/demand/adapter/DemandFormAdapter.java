/*
 * Builds a scrolling form from a list of DemandViewItem, one row per item, and keeps every answer
 * as a string in a shared map keyed by the item's name. getItemViewType turns each item's field
 * type into a layout id. onCreateViewHolder inflates that layout and picks one of five holder
 * classes from the same id, and onBindViewHolder passes the item to that holder's bind. Holders
 * read and write the map and look their item up again by adapter position, so items and values
 * must stay in step with what the list shows. Option picks and capitalization toggles also report
 * to the presenter's view, so the presenter must be set before the user touches those rows.
 */
package app.demand.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ProductAutoCompleteAdapter;

import app.demand.deposit.api.DepositService;

import clean.ui.cardlimit.BaseViewHolder;
import clean.ui.createdemand.model.FullName;
import clean.ui.createdemand.model.Options;

import custom.EditTextWrapperText;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import models.LocalizationFromServer;

import view.custom.AutoCompleteWrapper;

public final class DemandFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each listener calls getPresenter().getMvpView() without checking the presenter itself, so a
     * null presenter throws a NullPointerException on the first option pick or checkbox change. A
     * null view returned by getMvpView is skipped.
     */
    public DepositMvpPresenter<DepositView2, DepositService> presenter;

    /**
     * Source of every row: getItemCount is its size, and holders index into it with
     * getAdapterPosition() rather than keeping the item they were bound with.
     */
    private List<DemandViewItem> items = new ArrayList();
    /**
     * Answers keyed by item name; a null name is stored under "". Checkboxes store "true" or
     * "false", text rows store their text, and dropdowns store the picked option's value. The
     * LinkedHashMap keeps keys in the order they were first put.
     */
    private Map<String, String> values = new LinkedHashMap();

    /**
     * Used for the checkbox animation and for the account dropdown adapter; row inflation uses the
     * parent's context instead.
     */
    public Context context;

    public final Context getContext() {
        return this.context;
    }

    public final List<DemandViewItem> getItems() {
        return this.items;
    }

    public final DepositMvpPresenter<DepositView2, DepositService> getPresenter() {
        return this.presenter;
    }

    public final Map<String, String> getValues() {
        return this.values;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setPresenter(DepositMvpPresenter<DepositView2, DepositService> depositMvpPresenter) {
        this.presenter = depositMvpPresenter;
    }

    // Only refreshes the list; the passed map is not stored.
    public final void updateValues(Map<String, String> map) {
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list as given and redraws every row, so later changes to that list show
     * up only after another notify.
     */
    public final void setItems(List<DemandViewItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps the map without a redraw, so visible rows keep showing the old answers until they are
     * bound again, while listeners write into the new map right away.
     */
    public final void setValues(Map<String, String> map) {
        this.values = map;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Maps field type to layout id, and that id also serves as the view type. "Number" gives
     * item_demand_edit, "Description" gives item_demand_desc, "Checkbox" gives item_demand_check,
     * and "Phone" gives item_demand_phone. Any other type, null included, gives
     * item_demand_autocomplete; for example "List" becomes an autocomplete row.
     */
    @Override
    public int getItemViewType(int position) {
        String fieldType = this.items.get(position).getFieldType();
        return (fieldType != null && fieldType.equals("Number")) ? R.layout.item_demand_edit : (fieldType != null && fieldType.equals("Description")) ? R.layout.item_demand_desc : (fieldType != null && fieldType.equals("Checkbox")) ? R.layout.item_demand_check : (fieldType != null && fieldType.equals("Phone")) ? R.layout.item_demand_phone : R.layout.item_demand_autocomplete;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each of the five holder classes is checked by type; a holder of any other class is left
        // unbound.
        if (holder instanceof AutocompleteViewHolder) {
            ((AutocompleteViewHolder) holder).bind(this.items.get(position));
        } else if (holder instanceof EditTextViewHolder) {
            ((EditTextViewHolder) holder).bind(this.items.get(position));
        } else if (holder instanceof CheckboxViewHolder) {
            ((CheckboxViewHolder) holder).bind(this.items.get(position));
        } else if (holder instanceof DescriptionViewHolder) {
            ((DescriptionViewHolder) holder).bind(this.items.get(position));
        } else if (holder instanceof PhoneViewHolder) {
            ((PhoneViewHolder) holder).bind(this.items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is itself a layout id, so it is inflated directly; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case R.layout.item_demand_autocomplete:
                baseViewHolder = new AutocompleteViewHolder(view);
                break;
            case R.layout.item_demand_check:
                baseViewHolder = new CheckboxViewHolder(view);
                break;
            case R.layout.item_demand_desc:
                baseViewHolder = new DescriptionViewHolder(view);
                break;
            case R.layout.item_demand_edit:
                baseViewHolder = new EditTextViewHolder(view);
                break;
            case R.layout.item_demand_phone:
                baseViewHolder = new PhoneViewHolder(view);
                break;
            // getItemViewType only returns the five ids above, so this branch is reached only if
            // some other caller passes a different view type; it then falls back to the edit-text
            // holder.
            default:
                baseViewHolder = new EditTextViewHolder(view);
                break;
        }
        return baseViewHolder;
    }

    public final class AutocompleteViewHolder extends BaseViewHolder<DemandViewItem> {
        /**
         * The item-click listener is set once per holder, not per bind, so a recycled holder never
         * collects extra listeners. It reads the item again at click time through
         * getAdapterPosition().
         */
        public AutocompleteViewHolder(View view) {
            super(view);
            ((AutoCompleteWrapper) view.findViewById(R.id.item_demand_wrapper)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
                    // In the click callback, position is the index of the clicked dropdown entry.
                    // That index is used directly on getDepositTypeData(), so the dropdown must
                    // list its entries in the same order as that data.
                    AutoCompleteWrapper autoCompleteWrapper = (AutoCompleteWrapper) view.findViewById(R.id.item_demand_wrapper);
                    autoCompleteWrapper.setError(null);
                    LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
                    if (StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName(), "depositType", false)) {
                        TextView descriptionView = (TextView) view.findViewById(R.id.item_demand_wrapper_description);
                        descriptionView.setVisibility(View.VISIBLE);
                        // The condition text is picked from the value of the clicked option, which
                        // is stored only further down.
                        descriptionView.setText(StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData().get(position).getValue(), "1", false) ? localization.getCustomRequestDepositCondition1() : localization.getCustomRequestDepositCondition2());
                    } else {
                        TextView descriptionView = (TextView) view.findViewById(R.id.item_demand_wrapper_description);
                        descriptionView.setText("");
                        descriptionView.setVisibility(View.GONE);
                    }
                    // The value is stored, and setFieldVisibility called, only when the pick
                    // differs from the stored answer. For example, with "1" stored and an option
                    // of value "1" picked again, neither happens. A null option value is stored as
                    // "".
                    if (!StringsKt.equals(DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()), DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData().get(position).getValue(), false)) {
                        Map<String, String> values = DemandFormAdapter.this.getValues();
                        String name = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName();
                        if (name == null) {
                            name = "";
                        }
                        String value = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData().get(position).getValue();
                        values.put(name, value != null ? value : "");
                        DepositView2 mvpView = DemandFormAdapter.this.getPresenter().getMvpView();
                        if (mvpView != null) {
                            mvpView.setFieldVisibility(getAdapterPosition());
                        }
                    }
                    // For debitAccount rows, isFieldVisible is called on every pick, even when the
                    // answer did not change.
                    if (StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName(), "debitAccount", false)) {
                        DepositView2 mvpView = DemandFormAdapter.this.getPresenter().getMvpView();
                        if (mvpView != null) {
                            mvpView.isFieldVisible(getAdapterPosition());
                        }
                    }
                }
            });
        }

        @Override
        public void bind(DemandViewItem demandViewItem) {
            // Both branches look up the name from items at the adapter position. Rows named
            // debitAccount or rewardAccount fall through to the account dropdown below; every
            // other name takes the plain text list and returns early.
            String name = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName();
            boolean isDebitAccount = name != null ? name.equals("debitAccount") : false;
            if (!isDebitAccount) {
                if (name != null ? !name.equals("rewardAccount") : true) {
                    AutoCompleteWrapper autoCompleteWrapper = (AutoCompleteWrapper) this.itemView.findViewById(R.id.item_demand_wrapper);
                    autoCompleteWrapper.setVisibility(View.VISIBLE);
                    TextView errorView = (TextView) this.itemView.findViewById(R.id.item_demand_wrapper_error);
                    errorView.setVisibility(View.GONE);
                    TextView descriptionView = (TextView) this.itemView.findViewById(R.id.item_demand_wrapper_description);
                    descriptionView.setVisibility(View.GONE);
                    CharSequence storedValue = DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName());
                    // An empty or missing answer clears both the text and the error. A stored
                    // answer is shown only when it is one of the option texts; any other stored
                    // answer leaves the field's current text as it is. The false passed to setText
                    // stops the field from filtering and opening its dropdown while it is being
                    // restored.
                    if (storedValue == null || storedValue.length() <= 0) {
                        autoCompleteWrapper.setError(null);
                        autoCompleteWrapper.setText("");
                    } else if (kotlin.collections.CollectionsKt.contains(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeDataText(), DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()))) {
                        autoCompleteWrapper.getActv().setText(DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()), false);
                    }
                    FullName fullName = demandViewItem.getFullName();
                    // The option texts and the item's Russian full name as hint are set after the
                    // text, on each bind.
                    autoCompleteWrapper.setItemsWithHint(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeDataText(), false, fullName != null ? fullName.getRu() : null, false);
                    return;
                }
            }
            // For account rows, the wrapper gets an empty list plus the hint. The inner field then
            // gets a ProductAutoCompleteAdapter built from depositTypeData through
            // DepositMapper.toAccounts.
            ArrayList arrayList = new ArrayList();
            AutoCompleteWrapper autoCompleteWrapper = (AutoCompleteWrapper) this.itemView.findViewById(R.id.item_demand_wrapper);
            FullName fullName = demandViewItem.getFullName();
            autoCompleteWrapper.setItemsWithHint(arrayList, false, fullName != null ? fullName.getRu() : null, false);
            TextView descriptionView = (TextView) this.itemView.findViewById(R.id.item_demand_wrapper_description);
            descriptionView.setVisibility(View.GONE);
            AutoCompleteTextView actv = autoCompleteWrapper.getActv();
            actv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            autoCompleteWrapper.getActv().setAdapter(new ProductAutoCompleteAdapter<>(DemandFormAdapter.this.getContext(), DepositMapper.toAccounts(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData())));
            CharSequence storedValue = DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName());
            if (!(storedValue == null || storedValue.length() <= 0)) {
                // For account rows, the stored answer is checked against DepositMapper.getValues
                // of the data, not against the option texts. If it is found, it is put back
                // without filtering; if it is not found, the text is left as it is.
                if (kotlin.collections.CollectionsKt.contains(DepositMapper.getValues(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData()), DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()))) {
                    DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeDataText().indexOf(DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()));
                    autoCompleteWrapper.getActv().setText(DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()), false);
                }
            } else {
                autoCompleteWrapper.setError(null);
                autoCompleteWrapper.setText("");
            }
            // The empty-account case is judged only once a depositCurrency answer is present.
            // Without one, the dropdown's visibility stays as a previous bind left it, and the
            // error line stays hidden only if that bind hid it.
            CharSequence currency = DemandFormAdapter.this.getValues().get("depositCurrency");
            if (!(currency == null || currency.length() <= 0)) {
                // When the currency is set but the item has no accounts, the dropdown is hidden
                // and the error line is shown in its place. When accounts exist, the dropdown is
                // made visible again, but the error line is not hidden here.
                if (DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData().isEmpty()) {
                    String message = "";
                    autoCompleteWrapper.setVisibility(View.GONE);
                    TextView errorView = (TextView) this.itemView.findViewById(R.id.item_demand_wrapper_error);
                    errorView.setVisibility(View.VISIBLE);
                    // A name gets a message only when it passes both the hashCode test and equals.
                    // Each of the two account names has its own fixed text, and any other name
                    // leaves the error line empty.
                    if (name != null && name.hashCode() == -1123209218 && name.equals("rewardAccount")) {
                        message = "Для выплаты вознаграждения необходимо открыть текущий счет в соответствующей валюте в разделе «Заявления», либо выбрать «С капитализацией»";
                    } else if (name != null && name.hashCode() == 1122134945 && name.equals("debitAccount")) {
                        message = "Для списания денег необходимо открыть текущий счет в соответствующей валюте в разделе «Заявления»";
                    }
                    errorView.setText(message);
                } else {
                    autoCompleteWrapper.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final class CheckboxViewHolder extends BaseViewHolder<DemandViewItem> {
        public CheckboxViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(DemandViewItem demandViewItem) {
            // Each bind resets the title to the full name, undoing any option text that a previous
            // check left there.
            TextView titleView = (TextView) this.itemView.findViewById(R.id.item_demand_check_title);
            FullName titleName = demandViewItem.getFullName();
            titleView.setText(titleName != null ? titleName.getRu() : null);
            // isCapitalization shows the localized interest note and agreementOpenDeposit hides
            // the note. Any other name leaves the note as the layout or a previous bind left it.
            if (StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName(), "isCapitalization", false)) {
                LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
                TextView descriptionView = (TextView) this.itemView.findViewById(R.id.item_demand_check_title_desc);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(localization.getInterestPaidOnDeposit());
            } else if (StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName(), "agreementOpenDeposit", false)) {
                TextView descriptionView = (TextView) this.itemView.findViewById(R.id.item_demand_check_title_desc);
                descriptionView.setVisibility(View.GONE);
            }
            CheckBox stateBox = (CheckBox) this.itemView.findViewById(R.id.item_demand_checkbox);
            // The listener is removed before setChecked, so restoring the state does not write to
            // values or call setLoading. The box is ticked only when the stored answer is exactly
            // "true"; a missing answer or any other string leaves it unticked. It is enabled again
            // in case a previous single-option bind disabled it.
            stateBox.setOnCheckedChangeListener(null);
            stateBox.setChecked("true".equals(DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName())));
            stateBox.setEnabled(true);
            ((CheckBox) this.itemView.findViewById(R.id.item_demand_checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    TextView titleView;
                    String key = "";
                    // Ticking stores "true" and unticking stores "false". For isCapitalization,
                    // that is followed by setLoading(true) or setLoading(false) on the view, and
                    // the handler returns with no title change. Other boxes switch their title
                    // between the options text (when ticked) and the full name (when unticked).
                    if (isChecked) {
                        Map<String, String> values = DemandFormAdapter.this.getValues();
                        String name = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName();
                        if (name == null) {
                            name = key;
                        }
                        values.put(name, "true");
                        if (StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName(), "isCapitalization", false)) {
                            DepositView2 mvpView = DemandFormAdapter.this.getPresenter().getMvpView();
                            if (mvpView != null) {
                                mvpView.setLoading(true);
                                return;
                            }
                            return;
                        }
                        // The box slides in over 800 milliseconds each time it is ticked, using
                        // the down_from_top animation.
                        Animation loadAnimation = AnimationUtils.loadAnimation(DemandFormAdapter.this.getContext(), R.anim.down_from_top);
                        loadAnimation.setDuration(800);
                        ((CheckBox) itemView.findViewById(R.id.item_demand_checkbox)).startAnimation(loadAnimation);
                        titleView = (TextView) itemView.findViewById(R.id.item_demand_check_title);
                        Options options = demandViewItem.getOptions();
                        titleView.setText(options != null ? options.getRu() : null);
                    } else {
                        Map<String, String> values = DemandFormAdapter.this.getValues();
                        String name = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName();
                        if (name != null) {
                            key = name;
                        }
                        values.put(key, "false");
                        if (StringsKt.equals(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName(), "isCapitalization", false)) {
                            DepositView2 mvpView = DemandFormAdapter.this.getPresenter().getMvpView();
                            if (mvpView != null) {
                                mvpView.setLoading(false);
                                return;
                            }
                            return;
                        }
                        titleView = (TextView) itemView.findViewById(R.id.item_demand_check_title);
                        FullName fullName = demandViewItem.getFullName();
                        titleView.setText(fullName != null ? fullName.getRu() : null);
                    }
                }
            });
            // With exactly one entry in depositTypeData the box is forced on. values gets "true"
            // directly, without going through the listener, and the box is checked and disabled.
            if (DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData().size() == 1) {
                Map<String, String> values = DemandFormAdapter.this.getValues();
                String name = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName();
                if (name == null) {
                    name = "";
                }
                values.put(name, "true");
                CheckBox checkBox = (CheckBox) this.itemView.findViewById(R.id.item_demand_checkbox);
                checkBox.setEnabled(false);
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(true);
            }
        }
    }

    public final class DescriptionViewHolder extends BaseViewHolder<DemandViewItem> {
        public DescriptionViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(DemandViewItem demandViewItem) {
            // Read-only row: the field is disabled, not clickable and not focusable by touch, and
            // it only shows the item's full name as hint.
            EditTextWrapperText editTextWrapperText = (EditTextWrapperText) this.itemView.findViewById(R.id.item_demand_description_title);
            FullName fullName = demandViewItem.getFullName();
            editTextWrapperText.setHint(fullName != null ? fullName.getRu() : null);
            editTextWrapperText.setEnabled(false);
            editTextWrapperText.setClickable(false);
            editTextWrapperText.setFocusableInTouchMode(false);
            // Shows the first option text. With no option texts, the field keeps whatever text the
            // recycled view last held.
            if (!DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeDataText().isEmpty()) {
                editTextWrapperText.setText(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeDataText().get(0));
            }
        }
    }

    public final class EditTextViewHolder extends BaseViewHolder<DemandViewItem> {
        /**
         * Holds the AmountTextWatcher added by the last bind, so the next bind can remove it
         * before adding a new one. Without this, each rebind would stack another watcher on the
         * same EditText.
         */
        private TextWatcher amountWatcher;

        /**
         * The text watcher that writes answers into values is added once here, not in bind. It
         * looks up the item name at change time, so it follows whichever item the holder is
         * currently showing.
         */
        public EditTextViewHolder(View view) {
            super(view);
            ((EditTextWrapperText) view.findViewById(R.id.item_demand_editTitle)).addTextWatcher(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // The result of replace on the text is what gets stored under the item name, and
                    // a null name is stored under "". Any error on the field is cleared with every
                    // change.
                    String cleaned = StringsKt.replace(editable.toString(), ",", "", false);
                    Map<String, String> values = DemandFormAdapter.this.getValues();
                    String name = DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName();
                    if (name == null) {
                        name = "";
                    }
                    values.put(name, cleaned);
                    EditTextWrapperText editTextWrapperText = (EditTextWrapperText) itemView.findViewById(R.id.item_demand_editTitle);
                    editTextWrapperText.setError(null);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }

        @Override
        public void bind(DemandViewItem demandViewItem) {
            EditTextWrapperText editTextWrapperText = (EditTextWrapperText) this.itemView.findViewById(R.id.item_demand_editTitle);
            FullName fullName = demandViewItem.getFullName();
            editTextWrapperText.setHint(fullName != null ? fullName.getRu() : null);
            // The stored answer under the item's name is put back as the text; a missing key
            // passes null.
            editTextWrapperText.setText(DemandFormAdapter.this.getValues().get(DemandFormAdapter.this.getItems().get(getAdapterPosition()).getName()));
            EditText editText = editTextWrapperText.getEditText();
            if (this.amountWatcher != null) {
                editText.removeTextChangedListener(this.amountWatcher);
            }
            this.amountWatcher = new AmountTextWatcher(editText);
            editText.addTextChangedListener(this.amountWatcher);
            // When the item has no depositTypeData, the field is made editable by touch and its
            // error is cleared. Otherwise its focusable state is left as a previous bind set it.
            if (DemandFormAdapter.this.getItems().get(getAdapterPosition()).getDepositTypeData().isEmpty()) {
                editTextWrapperText.setFocusableInTouchMode(true);
                editTextWrapperText.setError(null);
            }
        }
    }

    public final class PhoneViewHolder extends BaseViewHolder<DemandViewItem> {
        public PhoneViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(DemandViewItem demandViewItem) {
            // Puts the full name in as text and sets it again as hint, together with a
            // LengthFilter of 16 characters.
            EditTextWrapperText editTextWrapperText = (EditTextWrapperText) this.itemView.findViewById(R.id.item_demand_phone_title);
            FullName fullName = demandViewItem.getFullName();
            editTextWrapperText.setText(fullName != null ? fullName.getRu() : null);
            FullName hintName = demandViewItem.getFullName();
            editTextWrapperText.setHintWithFilters(hintName != null ? hintName.getRu() : null, true, new InputFilter[]{new InputFilter.LengthFilter(16)});
            // Each bind sets the inner field to the fixed prefix, replacing any number typed
            // before the rebind. This holder neither reads nor writes values. The numeric input
            // type is set after the prefix, so only the keyboard changes and the prefix already in
            // place stays.
            editTextWrapperText.getEditText().setText("+7 (");
            EditText editText = editTextWrapperText.getEditText();
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
}
