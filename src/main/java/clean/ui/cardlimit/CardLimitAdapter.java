/*
 * Shows card limit groups in a RecyclerView, one row per group, and each row holds a nested list
 * of its limits built with CardLimitAdapter2. The INTERNET group gets a row with a switch, while
 * other groups get a plain title and list. context, dataSet and presenter must be set before the
 * list is shown, because their getters and the adapter callbacks throw while they are still null.
 * Toggling the switch updates the status text, colour and nested list visibility in place and
 * writes limitIsOn back into dataSet. Depending on params and pendingEnable, it may also ask the
 * presenter's view to show a dialog.
 */
package clean.ui.cardlimit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clean.ui.cardlimit.CardLimitInteractor;
import clean.ui.cardlimit.model.CardLimitResponse;
import clean.ui.cardlimit.model.ResponseLimitItem;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import models.LocalizationFromServer;

public final class CardLimitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Extra values keyed by name. The switch handler reads the PHONE entry to decide whether
     * switching on can go ahead, and LinkedHashMap keeps insertion order.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    /**
     * Stays null until setContext is called, and getContext throws rather than return null.
     */
    public Context context;
    /**
     * Tri-state. On switch-off, null and TRUE do nothing, while FALSE shows the confirmation
     * dialog once and is then set to TRUE.
     */
    private Boolean pendingEnable;

    /**
     * Gives access to the view that shows dialogs, so it must be set before any switch is toggled.
     */
    public LimitPresenter<CardLimitView, CardLimitInteractor> presenter;

    /**
     * The groups shown, one per row. setDataSet stores the caller's list without copying, so
     * switch changes written into its items are visible to the caller.
     */
    public List<CardLimitResponse> dataSet;

    /**
     * Throws an uninitialized-property exception if setContext was never called.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    public final List<CardLimitResponse> getDataSet() {
        List<CardLimitResponse> list = this.dataSet;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
            throw null;
        }
        return list;
    }

    public final LimitPresenter<CardLimitView, CardLimitInteractor> getPresenter() {
        LimitPresenter<CardLimitView, CardLimitInteractor> limitPresenter = this.presenter;
        if (limitPresenter != null) {
            return limitPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Returns the live map, so a caller that changes it alters what the switch handler reads,
     * without any redraw.
     */
    public final Map<String, String> getParams() {
        return params;
    }

    public final void setPresenter(LimitPresenter<CardLimitView, CardLimitInteractor> presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    public final Boolean getPendingEnable() {
        return pendingEnable;
    }

    /**
     * Two overloads let callers pass a primitive or a nullable Boolean, and only the Boolean one
     * can clear the flag back to null.
     */
    public final void setPendingEnable(boolean pendingEnable) {
        this.pendingEnable = pendingEnable;
    }

    public final void setPendingEnable(Boolean pendingEnable) {
        this.pendingEnable = pendingEnable;
    }

    /**
     * Replaces the map and calls notifyDataSetChanged, so every row is rebound.
     */
    public final void setParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "value");
        this.params = map;
        notifyDataSetChanged();
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Unlike setParams, this does not notify the adapter, so rows already on screen keep their old
     * data until something rebinds them.
     */
    public final void setDataSet(List<CardLimitResponse> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.dataSet = list;
    }

    /**
     * dataSet must be set before the RecyclerView asks for the count, or this throws.
     */
    @Override public int getItemCount() {
        List<CardLimitResponse> list = this.dataSet;
        if (list != null) {
            return list.size();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
            throw null;
        }
    }

    // Only the INTERNET group uses the layout with the access switch.
    @Override public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
        // directly. The hash tests only gate the equals calls, and ATM, CASHBOX, null and unknown
        // names all get the simple layout.
        List<CardLimitResponse> list = this.dataSet;
        if (list != null) {
            // get(position) relies on RecyclerView asking only for positions below getItemCount.
            String groupName = list.get(position).getCardLimitGroup();
            if (groupName != null) {
                int hashCode = groupName.hashCode();
                if (hashCode != 65146) {
                    if (hashCode == 1272962456 && groupName.equals("CASHBOX")) {
                        return R.layout.cardlimit_item_parent_simple;
                    }
                } else if (groupName.equals("ATM")) {
                    return R.layout.cardlimit_item_parent_simple;
                }
                if (groupName.equals("INTERNET")) {
                    return R.layout.cardlimit_item_parent_access;
                }
            }
            return R.layout.cardlimit_item_parent_simple;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSet");
        throw null;
    }

    /**
     * Dispatches on the holder class chosen in onCreateViewHolder, and a holder of any other class
     * is left unbound.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both holder classes extend BaseViewHolder, so bind receives the CardLimitResponse at
        // this position.
        if (holder instanceof AccessViewHolder) {
            AccessViewHolder accessViewHolder = (AccessViewHolder) holder;
            List<CardLimitResponse> list = this.dataSet;
            if (list != null) {
                accessViewHolder.bind(list.get(position));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataSet");
                throw null;
            }
        }
        if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            List<CardLimitResponse> list2 = this.dataSet;
            if (list2 != null) {
                simpleViewHolder.bind(list2.get(position));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataSet");
                throw null;
            }
        }
    }

    /**
     * Inflates the layout id passed as viewType. Only the access layout gives an AccessViewHolder,
     * and every other id gets a SimpleViewHolder.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType != R.layout.cardlimit_item_parent_access) {
            if (viewType != R.layout.cardlimit_item_parent_simple) {
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new SimpleViewHolder(view);
            }
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new SimpleViewHolder(view);
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AccessViewHolder(view);
    }

    /**
     * Row for the group with the access switch. bind sets the title, switch state, status text and
     * nested limits.
     */
    public final class AccessViewHolder extends BaseViewHolder<CardLimitResponse> {
        public AccessViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        /**
         * Runs on every rebind of a recycled holder, so it resets the switch listener, the visible
         * state and the nested adapter each time. For example, a null limitIsOn shows the switch
         * off, the closed text in red, and hides the nested list.
         */
        @Override public void bind(CardLimitResponse cardLimitResponse) {
            Intrinsics.checkNotNullParameter(cardLimitResponse, "item");
            // Fetched once per bind and captured by the switch listener, so a toggle uses the
            // texts current at bind time, not at click time.
            LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.cl_parent_access_title);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.cl_parent_access_title");
            textView.setText(cardLimitResponse.getGroupTitle());
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            Context context = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Loads the font from assets on each bind, and createFromAsset throws if the file is
            // missing.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            TextView textView2 = (TextView) view3.findViewById(R.id.cl_parent_access_title);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.cl_parent_access_title");
            textView2.setTypeface(font);
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            CustomListenerSwitch customListenerSwitch = (CustomListenerSwitch) view4.findViewById(R.id.cl_parent_access_swt);
            Intrinsics.checkNotNullExpressionValue(customListenerSwitch, "itemView.cl_parent_access_swt");
            Boolean limitIsOn = cardLimitResponse.getLimitIsOn();
            // Detaches the listener before setChecked. Otherwise, restoring the state of a
            // recycled row would fire the old listener and write to, or prompt for, another
            // position.
            customListenerSwitch.setOnCheckedChangeListener(null);
            // A null limitIsOn is treated as off.
            customListenerSwitch.setChecked(limitIsOn != null ? limitIsOn.booleanValue() : false);
            // Status text, its colour and the nested list's visibility all follow limitIsOn.
            if (limitIsOn != null ? limitIsOn.booleanValue() : false) {
                View view5 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                TextView statusView = (TextView) view5.findViewById(R.id.cl_parent_access);
                Intrinsics.checkNotNullExpressionValue(statusView, "itemView.cl_parent_access");
                statusView.setText(localization.getMobileAccessIsOpen());
                View view6 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                ((TextView) view6.findViewById(R.id.cl_parent_access))
                    .setTextColor(CardLimitAdapter.this.getContext().getResources().getColor(R.color.cardlimit_green));
                View view7 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                RecyclerView limitsView = (RecyclerView) view7.findViewById(R.id.cl_parent_access_recycler);
                Intrinsics.checkNotNullExpressionValue(limitsView, "itemView.cl_parent_access_recycler");
                limitsView.setVisibility(View.VISIBLE);
            } else {
                View view8 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view8, "itemView");
                TextView statusView = (TextView) view8.findViewById(R.id.cl_parent_access);
                Intrinsics.checkNotNullExpressionValue(statusView, "itemView.cl_parent_access");
                statusView.setText(localization.getMobileAccessIsClosed());
                View view9 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view9, "itemView");
                ((TextView) view9.findViewById(R.id.cl_parent_access))
                    .setTextColor(CardLimitAdapter.this.getContext().getResources().getColor(R.color.cardlimit_red));
                View view10 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view10, "itemView");
                RecyclerView limitsView = (RecyclerView) view10.findViewById(R.id.cl_parent_access_recycler);
                Intrinsics.checkNotNullExpressionValue(limitsView, "itemView.cl_parent_access_recycler");
                limitsView.setVisibility(View.GONE);
            }
            View view11 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view11, "itemView");
            ((CustomListenerSwitch) view11.findViewById(R.id.cl_parent_access_swt))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // Reads getAdapterPosition at click time rather than the index from bind, so
                    // the write lands on the item the row currently shows.
                    @Override
                    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
                        if (isChecked) {
                            // An absent or empty PHONE entry blocks switching on.
                            // showThreeDSecureDialog is requested, and neither the status views
                            // nor dataSet change.
                            String phone = CardLimitAdapter.this.getParams().get("PHONE");
                            boolean phoneMissing = phone == null || phone.length() == 0;
                            if (phoneMissing) {
                                CardLimitView cardLimitView = CardLimitAdapter.this
                                    .getPresenter()
                                    .getMvpView();
                                // getMvpView can return null, and then no dialog is shown.
                                if (cardLimitView != null) {
                                    cardLimitView.showThreeDSecureDialog();
                                }
                            } else {
                                View view2 = AccessViewHolder.this.itemView;
                                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                                TextView statusView = (TextView) view2.findViewById(R.id.cl_parent_access);
                                Intrinsics.checkNotNullExpressionValue(statusView, "itemView.cl_parent_access");
                                // Mirrors the open branch of bind, so toggling looks the same as
                                // rebinding the row with limitIsOn true.
                                statusView.setText(localization.getMobileAccessIsOpen());
                                View view3 = AccessViewHolder.this.itemView;
                                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                                ((TextView) view3.findViewById(R.id.cl_parent_access))
                                    .setTextColor(CardLimitAdapter.this.getContext().getResources()
                                        .getColor(R.color.cardlimit_green));
                                View view4 = AccessViewHolder.this.itemView;
                                Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                                RecyclerView limitsView = (RecyclerView) view4.findViewById(R.id
                                    .cl_parent_access_recycler);
                                Intrinsics.checkNotNullExpressionValue(limitsView, "itemView.cl_parent_access_recycler");
                                limitsView.setVisibility(View.VISIBLE);
                                // Writes the state back into the item, so a later rebind keeps it
                                // and helpers such as toJsonCustom and buildRequestData see it.
                                CardLimitAdapter.this.getDataSet()
                                    .get(AccessViewHolder.this.getAdapterPosition())
                                    .setLimitIsOn(true);
                            }
                        } else {
                            // Switching off always updates the row and dataSet, with no phone
                            // check, and mirrors the closed branch of bind.
                            View view5 = AccessViewHolder.this.itemView;
                            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                            TextView statusView = (TextView) view5.findViewById(R.id.cl_parent_access);
                            Intrinsics.checkNotNullExpressionValue(statusView, "itemView.cl_parent_access");
                            statusView.setText(localization.getMobileAccessIsClosed());
                            View view6 = AccessViewHolder.this.itemView;
                            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                            ((TextView) view6.findViewById(R.id.cl_parent_access))
                                .setTextColor(CardLimitAdapter.this.getContext().getResources()
                                    .getColor(R.color.cardlimit_red));
                            View view7 = AccessViewHolder.this.itemView;
                            Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                            RecyclerView limitsView = (RecyclerView) view7.findViewById(R.id
                                .cl_parent_access_recycler);
                            Intrinsics.checkNotNullExpressionValue(limitsView, "itemView.cl_parent_access_recycler");
                            limitsView.setVisibility(View.GONE);
                            CardLimitAdapter.this.getDataSet()
                                .get(AccessViewHolder.this.getAdapterPosition())
                                .setLimitIsOn(false);
                            // Only an explicit FALSE triggers the confirmation. The flag is set to
                            // TRUE first, so later switch-offs do not prompt again until it is set
                            // back to FALSE.
                            Boolean pendingEnable = CardLimitAdapter.this.getPendingEnable();
                            if (pendingEnable != null && !pendingEnable) {
                                CardLimitAdapter.this.setPendingEnable(Boolean.TRUE);
                                CardLimitView cardLimitView = CardLimitAdapter.this
                                    .getPresenter()
                                    .getMvpView();
                                if (cardLimitView != null) {
                                    cardLimitView.showConfirmInternetAccessDialog();
                                }
                            }
                        }
                    }
                });
            // A new nested adapter is created on each bind, so a recycled row does not keep the
            // previous group's limits. setItems is skipped when limits is null.
            CardLimitAdapter2 limitItemAdapter = new CardLimitAdapter2();
            limitItemAdapter.setContext(CardLimitAdapter.this.getContext());
            List<ResponseLimitItem> limits = cardLimitResponse.getLimits();
            if (limits != null) {
                limitItemAdapter.setItems(limits);
            }
            View view12 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view12, "itemView");
            RecyclerView recyclerView3 = (RecyclerView) view12.findViewById(R.id.cl_parent_access_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "itemView.cl_parent_access_recycler");
            // The layout manager is replaced on every bind as well, and LinearLayoutManager lays
            // the nested limits out vertically by default.
            recyclerView3.setLayoutManager(new LinearLayoutManager(CardLimitAdapter.this.getContext()));
            View view13 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view13, "itemView");
            RecyclerView recyclerView4 = (RecyclerView) view13.findViewById(R.id.cl_parent_access_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "itemView.cl_parent_access_recycler");
            recyclerView4.setAdapter(limitItemAdapter);
        }
    }

    /**
     * Row for groups without a switch: a title in the medium font and a nested list of limits. No
     * visibility is changed here.
     */
    public final class SimpleViewHolder extends BaseViewHolder<CardLimitResponse> {
        public SimpleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override public void bind(CardLimitResponse cardLimitResponse) {
            Intrinsics.checkNotNullParameter(cardLimitResponse, "item");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.cl_parent_simple_title);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.cl_parent_simple_title");
            textView.setText(cardLimitResponse.getGroupTitle());
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            Context context = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            TextView textView2 = (TextView) view3.findViewById(R.id.cl_parent_simple_title);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.cl_parent_simple_title");
            textView2.setTypeface(font);
            // Creates a fresh nested adapter per bind, as AccessViewHolder does, so recycled rows
            // do not keep old limits.
            CardLimitAdapter2 limitItemAdapter = new CardLimitAdapter2();
            limitItemAdapter.setContext(CardLimitAdapter.this.getContext());
            List<ResponseLimitItem> limits = cardLimitResponse.getLimits();
            if (limits != null) {
                limitItemAdapter.setItems(limits);
            }
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            RecyclerView recyclerView = (RecyclerView) view4.findViewById(R.id.cl_parent_simple_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "itemView.cl_parent_simple_recycler");
            recyclerView.setLayoutManager(new LinearLayoutManager(CardLimitAdapter.this.getContext()));
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            RecyclerView recyclerView2 = (RecyclerView) view5.findViewById(R.id.cl_parent_simple_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "itemView.cl_parent_simple_recycler");
            recyclerView2.setAdapter(limitItemAdapter);
        }
    }
}
