/*
 * Shows a bottom-sheet list of card items taken from its arguments and lets the user pick, rename
 * or delete one. A pick hands the item and the adapter's whole list to the listener, then
 * dismisses the sheet. Rename and delete first ask the user, through an edit sheet or a
 * confirmation dialog, and then call the fragment-scoped view model. The edit and delete results
 * come back through LiveData observers set in onCreate, which update the adapter's list, call the
 * caller's update or delete callback and show a toast. The adapter is built in onCreate and
 * attached in onViewCreated, so onCreate must run first. The factory sets the callbacks on fields
 * rather than in the arguments bundle.
 */
package app.alvibex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import models.LocalizationFromServer;

import mvvm.base.extensions.DialogHelper;
import mvvm.base.utils.EventObserver;
import mvvm.base.utils.UiStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.p2p.P2pMainViewModel;

import org.koin.androidx.viewmodel.compat.SharedViewModelCompat;
import org.koin.androidx.viewmodel.compat.ViewModelCompat;

public final class AlviBexFragment extends BottomSheetDialogFragment {
    /**
     * Static factory instance; the null marker argument is ignored by its constructor.
     */
    public static final AlviBexFactory Companion = new AlviBexFactory(null);
    private AlviBexAdapter adapter;
    /**
     * Receives the picked item together with the adapter's full list, then the sheet closes.
     */
    private Function2<? super AlviBexItem, ? super List<AlviBexItem>, Unit> listener;
    private final LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
    private Function1<? super AlviBexItem, Unit> updateListener;
    private Function1<? super AlviBexItem, Unit> deleteListener;
    private AlviBexBottomViewModel viewModel;
    /**
     * Maps view ids to views found under getView(); emptied in onDestroyView so a new view
     * hierarchy is looked up fresh.
     */
    private HashMap viewCache;

    private void onDeleteRequested(AlviBexItem item) {
        Context context = getContext();
        if (context != null) {
            // Nothing happens when the fragment is detached (no context); confirming hands the
            // item to the view model, and cancelling runs the shared no-op action.
            DialogHelper.showDialog(context, localization.getRemovingCardP2p(), localization.getDoYouDeleteCardP2p(), true, () -> {
                viewModel.deleteCard(item);
                return Unit.INSTANCE;
            }, NoOpAction.INSTANCE);
        }
    }

    private void onRenameRequested(AlviBexItem item) {
        // The entered text goes to viewModel.editCard, whose outcome arrives at the edit-result
        // observer in onCreate rather than here.
        CardEditFragment.factory.newInstance(localization.getRenameMapP2p(), item.getTitle(), localization.getMobActionUpdateDocument(), localization.getMobileCancel(), text -> {
            viewModel.editCard(item, text);
            return Unit.INSTANCE;
        }, NoOpCallback.INSTANCE).show(getFragmentManager(), "");
    }

    private void onHideLoading() {
    }

    private void onShowLoading() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme);
        viewModel = ViewModelCompat.getViewModel(this, AlviBexBottomViewModel.class, null, null);
        SharedViewModelCompat.getSharedViewModel(this, P2pMainViewModel.class, null, null);
        // Each message is shown as a dialog only while the fragment still has a context.
        viewModel.getMessages().observe(this, new EventObserver<>(it -> {
            Context context = AlviBexFragment.this.getContext();
            if (context != null) {
                DialogHelper.showMessage(context, it);
            }
            return Unit.INSTANCE;
        }));
        viewModel.getUiState().observe(this, new Observer<UiStatus>() {

            @Override
            public final void onChanged(UiStatus it) {
                // A null state is treated like any state other than SHOW_LOADING and hides
                // loading.
                if (it == null) {
                    AlviBexFragment.this.onHideLoading();
                    return;
                }
                switch (it) {
                    case SHOW_LOADING:
                        AlviBexFragment.this.onShowLoading();
                        return;
                    default:
                        AlviBexFragment.this.onHideLoading();
                        return;
                }
            }
        });
        // Created here rather than in onViewCreated so the same adapter and its items outlive a
        // destroyed and recreated view.
        this.adapter = new AlviBexAdapter();
        // The sheet is dismissed even when no pick listener was supplied.
        this.adapter.setOnItemClick(it -> {
            Function2 pickListener = AlviBexFragment.this.listener;
            if (pickListener != null) {
                pickListener.invoke(it, AlviBexFragment.this.adapter.getItems());
            }
            AlviBexFragment.this.dismiss();
            return Unit.INSTANCE;
        });
        this.adapter.setOnEditClick(it -> {
            AlviBexFragment.this.onRenameRequested(it);
            return Unit.INSTANCE;
        });
        this.adapter.setOnDeleteClick(it -> {
            AlviBexFragment.this.onDeleteRequested(it);
            return Unit.INSTANCE;
        });
        viewModel.getEditResult().observe(this, new Observer<AlviBexItem>() {

            @Override
            public final void onChanged(AlviBexItem card) {
                AlviBexItem found;
                // Linear search for the first item whose id equals the result's id; a null result
                // compares as a null id and so matches an item with a null id, such as the
                // prepended new-card entry.
                Iterator<AlviBexItem> it = AlviBexFragment.this.adapter.getItems().iterator();
                do {
                    if (it.hasNext()) {
                        found = it.next();
                    } else {
                        found = null;
                        break;
                    }
                } while (!Intrinsics.areEqual(found.getId(), card != null ? card.getId() : null));
                if (found != null) {
                    String title = card != null ? card.getTitle() : null;
                    // A null title is stored as "" because the item's title is declared non-null.
                    found.setTitle(title == null ? "" : title);
                }
                Function1 updateListener = AlviBexFragment.this.updateListener;
                if (updateListener != null) {
                    updateListener.invoke(card);
                }
                // The changed position is not tracked, so the whole list is redrawn.
                AlviBexFragment.this.adapter.notifyDataSetChanged();
                Context context = AlviBexFragment.this.getContext();
                if (context != null) {
                    DialogHelper.showToast(context, AlviBexFragment.this.localization.getCardSuccessfullyRenamedP2p());
                }
            }
        });
        viewModel.getDeleteResult().observe(this, new Observer<AlviBexItem>() {

            @Override
            public final void onChanged(AlviBexItem card) {
                // Walks the list with a manual index and notifies a removal at every index whose
                // id matches the result's id; a negative index means the int counter wrapped past
                // Integer.MAX_VALUE, which throwIndexOverflow reports.
                int index = 0;
                for (Object item : AlviBexFragment.this.adapter.getItems()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    if (Intrinsics.areEqual(((AlviBexItem) item).getId(), card != null ? card.getId() : null)) {
                        AlviBexFragment.this.adapter.notifyItemRemoved(index);
                    }
                    index = nextIndex;
                }
                Function1 deleteListener = AlviBexFragment.this.deleteListener;
                if (deleteListener != null) {
                    deleteListener.invoke(card);
                }
                // remove() goes through AlviBexItem.equals, which compares all six fields. An
                // item that shares the id but differs in any field, such as a changed title, stays
                // in the list.
                AlviBexFragment.this.adapter.getItems().remove(card);
                Context context = AlviBexFragment.this.getContext();
                if (context != null) {
                    DialogHelper.showToast(context, AlviBexFragment.this.localization.getCardDeletedSuccessfullyP2p());
                }
            }
        });
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_card_picker_bottom, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter drops the recycler view's hold on it, and clearing the cache stops
        // later lookups from returning views of this destroyed hierarchy.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.mRecyclerView);
        recyclerView.setAdapter(null);
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Activity activity = getActivity();
        // The vertical divider matches the LinearLayoutManager's default orientation.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity != null ? activity.getApplicationContext() : null, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(this.adapter);
        Bundle typeArguments = getArguments();
        // A KEY_TYPE of exactly "Receiver" selects one new-card title; "Sender", any other value
        // or a missing key selects the other.
        String newCardTitle = Intrinsics.areEqual(typeArguments != null ? typeArguments.getString("KEY_TYPE") : null, PickerType.Receiver.name())
                ? localization.getTransferToNewCardP2p() : localization.getTransferToANewCardP2p();
        TextView textView = (TextView) _$_findCachedViewById(R.id.titleTextView);
        Bundle arguments = getArguments();
        textView.setText(arguments != null ? arguments.getString("KEY_TITLE") : null);
        Bundle listArguments = getArguments();
        Serializable serializable = listArguments != null ? listArguments.getSerializable("KEY_LIST") : null;
        // Anything stored under KEY_LIST that is not a List is ignored and the adapter keeps its
        // current items.
        List items = serializable instanceof List ? (List) serializable : null;
        if (items != null) {
            // Prepend the entry for entering a new card, once per argument list.
            if (!listArguments.getBoolean("KEY_NEW_CARD_ADDED")) {
                // Mask 49 is 32 + 16 + 1, so currency, sum and id are forced to null while type,
                // title and the cardNumber slot (here a localized text) are kept.
                items.add(0, new AlviBexItem(null, CardItemType.NewCard, newCardTitle, localization.getCardDetailsNewWindowP2p(), null, null, 49, null));
                // The flag lives in the same arguments bundle, so a later onViewCreated on this
                // fragment skips the insert.
                listArguments.putBoolean("KEY_NEW_CARD_ADDED", true);
            }
            this.adapter.setItems(items);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view when present; otherwise searches the current root, caches the result
     * and returns it, or returns null when there is no view yet. A cached null is a miss and is
     * searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }

    /**
     * Its name is compared with the KEY_TYPE argument to pick the new-card title.
     */
    public enum PickerType {
        Sender,
        Receiver
    }

    public static final class AlviBexFactory {
        private AlviBexFactory() {
        }

        public AlviBexFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Title, type and list go into the arguments bundle; the three callbacks are held only as
         * fields on the new instance. The list is cast to Serializable, so a list type that does
         * not implement it throws ClassCastException here.
         */
        public final AlviBexFragment newInstance(String title, String type, List<AlviBexItem> list,
                Function2<? super AlviBexItem, ? super List<AlviBexItem>, Unit> listener,
                Function1<? super AlviBexItem, Unit> updateListener,
                Function1<? super AlviBexItem, Unit> deleteListener) {
            AlviBexFragment fragment = new AlviBexFragment();
            fragment.listener = listener;
            fragment.updateListener = updateListener;
            fragment.deleteListener = deleteListener;
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TITLE", title);
            bundle.putString("KEY_TYPE", type);
            bundle.putSerializable("KEY_LIST", (Serializable) list);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
