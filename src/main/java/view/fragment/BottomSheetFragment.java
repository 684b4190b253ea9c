/*
 * Shows a bottom sheet of actions for one document, titled with the document number. setupDialog
 * inflates the layout and hooks sheetCallback into the sheet's BottomSheetBehavior, so hiding the
 * sheet dismisses the fragment. It then calls setupAdapter, which picks the actions: conversion
 * actions for the documentListWorkSingle source type, or save actions built from the three option
 * flags for any other type. The listener, sheetCallback, actions and source type all go to
 * RvBottomSheetAdapter.
 */
package view.fragment;

import adapter.RvBottomSheetAdapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import global.AppContextHolder;
import global.BottomSheetActions;

import infinit.vtb.R;

import interfaces.BottomSheetListener;

import java.util.List;

import models.BottomSheetAction;

/**
 * Either setBasicArguments or setExtendedArguments must be called before setupDialog, since setupAdapter
 * calls sourceType.equals with no null check.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {


    /**
     * Assigned in setupDialog before setupAdapter uses it.
     */
    RecyclerView actionList;
    String sourceType;
    String documentId;
    BottomSheetListener actionListener;
    /**
     * The three flags stay false unless setExtendedArguments sets them; only the save-actions
     * branch reads them.
     */
    boolean hasFirstOption;
    boolean hasSecondOption;
    boolean hasThirdOption;

    /**
     * The same instance is given to the sheet's behavior and to the adapter.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            switch (newState) {
                // In the hidden state dismiss is called and control falls through to the shared break;
                // the other states need nothing.
                case BottomSheetBehavior.STATE_HIDDEN:
                    dismiss();
                case BottomSheetBehavior.STATE_EXPANDED:
                case BottomSheetBehavior.STATE_COLLAPSED:
                case BottomSheetBehavior.STATE_DRAGGING:
                case BottomSheetBehavior.STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    private void setupAdapter() {
        List<BottomSheetAction> actions;

        // Only this exact source type gets conversion actions keyed by documentId; every other
        // value, including an unknown one, gets save actions.
        if(sourceType.equals("documentListWorkSingle")) {
            actions = BottomSheetActions.buildConversionActions(documentId);
        } else {
            actions = BottomSheetActions.buildSaveActions(hasFirstOption, hasSecondOption, hasThirdOption, sourceType);
        }
        RvBottomSheetAdapter adapter = new RvBottomSheetAdapter(actionListener, sheetCallback, actions, sourceType);
        actionList.setAdapter(adapter);
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(contentView);
        // The content view's parent after setContentView is the sheet container that the material
        // bottom sheet dialog places in a CoordinatorLayout, so its layout params carry the
        // behavior.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();

        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The instanceof test also rejects null, so a missing or different behavior just leaves
        // the callback unset.
        if( behavior != null && behavior instanceof BottomSheetBehavior ) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }

        TextView title = contentView.findViewById(R.id.tvTitle);
        // The title shows documentId as it is.
        title.setText(documentId);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        actionList = contentView.findViewById(R.id.rv);
        actionList.setLayoutManager(mLayoutManager);

        // Must come after actionList is found above, because setupAdapter sets the adapter on it.
        setupAdapter();
    }

    /**
     * Sets only the listener, number and type; the option flags keep whatever values they already
     * had.
     */
    public void setBasicArguments(BottomSheetListener listener, String docNo, String type) {
        actionListener = listener;
        documentId = docNo;
        sourceType = type;
    }

    public void setExtendedArguments(BottomSheetListener listener, String docNo, boolean first, boolean second, boolean third, String type) {
        actionListener = listener;
        documentId = docNo;
        hasFirstOption  = first;
        hasSecondOption = second;
        hasThirdOption  = third;
        sourceType      = type;
    }

    /**
     * Shown under the tag dialog in the activity's support fragment manager.
     */
    public void showBottomSheet() {
        // The current activity from AppContextHolder must be an androidx.appcompat.app.AppCompatActivity, or the
        // cast throws.
        show(((androidx.appcompat.app.AppCompatActivity)AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "dialog");
    }
}
