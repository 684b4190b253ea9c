package app.transfers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.balysv.materialripple.MaterialRippleLayout;

import app.p2p.P2pMainFragment;
import data_managers.LocalizationData;

import transfer.remind.TransferRemindDialog;

import global.DocumentNavigator;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

import infinit.vtb.R;

import interfaces.ResultCallback2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import models.LocalizationFromServer;
import models.retrofit_models.documents.CheckCreatedDocument;

/**
 * Screen with two card transfer options. The first asks the server before opening a document; the
 * second goes straight to P2pMainFragment.
 */
public final class CardTransfersFragment extends Fragment {
   private HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_card_transfers, container, false);
   }

   /**
    * The cached views are cleared after super.onDestroyView(), so later lookups search the current root
    * instead of returning views from an earlier one.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Looks up a view by id and caches it for this fragment. If getView() is null, it returns null and
    * caches nothing. A lookup that finds nothing stores null, so the next call searches again.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }
      return view;
   }

   /**
    * Sets the texts and click handlers, then shows a new TransferRemindDialog when the view is
    * created and no such dialog is already attached.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LocalizationFromServer localeData = LocalizationData.getInstance().getLocalization();
      TextView titleView = (TextView)this.findCachedView(R.id.toolbarTitle);
      titleView.setText(localeData.getCardTransfers());
      ((ImageButton)this.findCachedView(R.id.toolbarBack)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            ComponentActivity activity = CardTransfersFragment.this.getActivity();
            if (activity != null) {
               activity.onBackPressed();
            }

         }
      });
      titleView = (TextView)this.findCachedView(R.id.titleMainTransferGroup);
      titleView.setText(localeData.getMobileTransferBetweenCards());
      titleView = (TextView)this.findCachedView(R.id.titleMainTransferGroup1);
      titleView.setText(localeData.getTransferCard2CardAnyBank());
      ((MaterialRippleLayout)this.findCachedView(R.id.transfer_group)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            RetrofitCalls.checkCreateDocument(new ResultCallback2<CheckCreatedDocument>() {
               public final void onResult(CheckCreatedDocument documentCreated) {
                  // Type 10 opens when status is "OK" or isRequired is "WARN". areEqual accepts
                  // null fields, and a null field just doesn't match.
                  if (Intrinsics.areEqual(documentCreated.getStatus(), "OK") || Intrinsics.areEqual(documentCreated.getIsRequired(), "WARN")) {
                     DocumentNavigator.openDocumentByType(10, CardTransfersFragment.this.getActivity());
                  }

                  // This runs whatever the check above decided, so one response can both open the
                  // document and show its error.
                  if (!TextUtils.isEmpty(documentCreated.getError())) {
                     ToastHelper.showToast(documentCreated.getError());
                  }

               }
            }, "P2P");
         }
      });
      ((MaterialRippleLayout)this.findCachedView(R.id.transfer_group1)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // This option opens P2pMainFragment without asking checkCreateDocument first.
            FragmentRouter.replaceFragmentNoArgs(new P2pMainFragment(), false, CardTransfersFragment.this.getActivity());
         }
      });
      if (this.getChildFragmentManager().findFragmentByTag("TransferRemindDialog") == null) {
         (new TransferRemindDialog()).show(this.getChildFragmentManager(), "TransferRemindDialog");
      }
   }
}
