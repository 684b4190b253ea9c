/*
 * Shows a card-to-card transfer receipt as a dialog. Companion.create stores the receipt PDF Uri
 * and the transfer detail in the arguments bundle, and two lazy providers read them back on first
 * use. onViewCreated makes the window background transparent, sets the title, and wires the close
 * and share buttons. It then fills an eight-row label/value list and loads the bank stamp image
 * over an authorised request. View lookups go through a per-fragment id cache, which onDestroyView
 * clears after detaching the list adapter.
 */
package view.fragment.documents.receipt;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import data_managers.LocalizationData;

import app.network2.UiHelpers;

import infinit.vtb.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import models.LocalizationFromServer;

import mvvm.base.extensions.CurrencyFormatter;
import mvvm.base.utils.BundleKt;
import mvvm.base.utils.DisplayAdapter;
import mvvm.entities.CardToCardTransferDetail;

public final class ReceiptDialogFragment extends DialogFragment {

  public static final Companion companion = new Companion(null);

  /**
   * Reads the PDF Uri from the arguments under arg_uri, giving null when there are no arguments;
   * the lazy wrapper keeps the first result, null included.
   */
  private final class PdfUriProvider extends Lambda<Uri> implements Function0<Uri> {

    PdfUriProvider() {
      super(0);
    }

    @Override
    public Uri invoke() {
      final Bundle it = ReceiptDialogFragment.this.getArguments();
      return it == null ? null : (Uri)it.getParcelable("arg_uri");
    }
  }

  /**
   * Same pattern for the transfer detail under arg_receipt, so every getReceipt call in
   * onViewCreated gets the same cached object.
   */
  private final class ReceiptProvider extends Lambda<CardToCardTransferDetail> implements Function0<CardToCardTransferDetail> {

    ReceiptProvider() {
      super(0);
    }

    @Override
    public CardToCardTransferDetail invoke() {
      final Bundle it = ReceiptDialogFragment.this.getArguments();
      return it == null ? null : (CardToCardTransferDetail)it.getParcelable("arg_receipt");
    }
  }

  private final LocalizationFromServer localization;
  private final Lazy pdfUri$delegate;
  private final Lazy receipt$delegate;
  /**
   * Maps view ids to views found under getView; created on first lookup.
   */
  private HashMap _$_findViewCache;

  public ReceiptDialogFragment() {
    final LocalizationData localizationManager = LocalizationData.getInstance();
    // Localization is read once at construction and used later for the share chooser title.
    this.localization = localizationManager.getLocalization();
    pdfUri$delegate = LazyKt.lazy(new ReceiptDialogFragment.PdfUriProvider());
    receipt$delegate = LazyKt.lazy(new ReceiptDialogFragment.ReceiptProvider());
  }

  public static final ReceiptDialogFragment newInstance(Uri pdfUri, CardToCardTransferDetail receipt) {
    return companion.create(pdfUri, receipt);
  }

  private final Uri getPdfUri() {
    return (Uri)this.pdfUri$delegate.getValue();
  }

  private final CardToCardTransferDetail getReceipt() {
    return (CardToCardTransferDetail)this.receipt$delegate.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_receipt, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    RecyclerView infoList = (RecyclerView)_$_findCachedViewById(R.id.infoList);
    // The adapter is detached before the cache is cleared, while the cached lookup still resolves
    // the list.
    infoList.setAdapter(null);
    _$_clearFindViewByIdCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Both the dialog and its window may be null, so each is checked before the transparent
        // background is set.
        window.setBackgroundDrawableResource(android.R.color.transparent);
      }
    }

    TextView titleView = (TextView)this._$_findCachedViewById(R.id.tvTitle);
    StringBuilder titleBuilder = new StringBuilder().append("Чек: ");
    CardToCardTransferDetail titleReceipt = this.getReceipt();
    String documentNumber;
    if (titleReceipt != null) {
      documentNumber = titleReceipt.getDocumentNumber();
    } else {
      documentNumber = null;
    }

    // The title is a fixed prefix followed by the receipt's document number.
    titleView.setText(titleBuilder.append(documentNumber).toString());
    ((ImageView)this._$_findCachedViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ReceiptDialogFragment.this.dismiss();
      }
    });
    ((TextView)this._$_findCachedViewById(R.id.tvShare)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // The Uri is set both as data with the PDF MIME type and as EXTRA_STREAM, the extra that
        // ACTION_SEND receivers read for attached content.
        shareIntent.setDataAndType(getPdfUri(), "application/pdf");
        shareIntent.putExtra("android.intent.extra.STREAM", getPdfUri());
        // Lets the receiving app read the content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(shareIntent, localization.getReceiptFormP2p());
        startActivity(chooser);
      }
    });
    RecyclerView infoList = (RecyclerView)this._$_findCachedViewById(R.id.infoList);
    // One row per getter, in display order: sender name, sender card, recipient card, creation
    // time, RRN, approval code, amount and commission; each value is null when there is no
    // receipt.
    ReceiptInfoItem[] rows = new ReceiptInfoItem[8];
    String label = "Отправитель:";
    CardToCardTransferDetail detail = this.getReceipt();
    String value;
    if (detail != null) {
      value = detail.getSenderName();
    } else {
      value = null;
    }

    rows[0] = new ReceiptInfoItem(label, value);
    label = "Карта списания:";
    detail = this.getReceipt();
    if (detail != null) {
      value = detail.getSenderCardNumber();
    } else {
      value = null;
    }

    rows[1] = new ReceiptInfoItem(label, value);
    label = "Карта зачисления:";
    detail = this.getReceipt();
    if (detail != null) {
      value = detail.getRecipientCardNumber();
    } else {
      value = null;
    }

    rows[2] = new ReceiptInfoItem(label, value);
    label = "Дата перевода:";
    detail = this.getReceipt();
    String created;
    if (detail != null) {
      created = detail.getCreated();
    } else {
      created = null;
    }

    // The creation time is converted for display by UiHelpers.isoDateTimeToDisplay, which receives
    // null when there is no receipt.
    rows[3] = new ReceiptInfoItem(label, UiHelpers.isoDateTimeToDisplay(created));
    label = "Код RRN:";
    detail = this.getReceipt();
    if (detail != null) {
      value = detail.getRrn();
    } else {
      value = null;
    }

    rows[4] = new ReceiptInfoItem(label, value);
    label = "Код авторизации:";
    detail = this.getReceipt();
    if (detail != null) {
      value = detail.getApproval();
    } else {
      value = null;
    }

    rows[5] = new ReceiptInfoItem(label, value);
    label = "Сумма:";
    CardToCardTransferDetail sumDetail = this.getReceipt();
    Double sum;
    if (sumDetail != null) {
      sum = sumDetail.getAmount();
    } else {
      sum = null;
    }

    detail = this.getReceipt();
    if (detail != null) {
      value = detail.getCurrency();
    } else {
      value = null;
    }

    // Amount and commission both use the receipt's single currency as the unit.
    rows[6] = new ReceiptInfoItem(label, CurrencyFormatter.formatWithUnit(sum, value));
    label = "Комиссия:";
    sumDetail = this.getReceipt();
    if (sumDetail != null) {
      sum = sumDetail.getCommission();
    } else {
      sum = null;
    }

    CardToCardTransferDetail currencyDetail = this.getReceipt();
    if (currencyDetail != null) {
      value = currencyDetail.getCurrency();
    } else {
      value = null;
    }

    rows[7] = new ReceiptInfoItem(label, CurrencyFormatter.formatWithUnit(sum, value));
    List items = CollectionsKt.listOf(rows);
    // Every view type gets a ReceiptInfoItem.ViewHolder, which writes the row's key and value into
    // its text view.
    infoList.setAdapter(new DisplayAdapter(items) {
      @Override
      public ReceiptInfoItem.ViewHolder createViewHolder(View view, int type) {
        return new ReceiptInfoItem.ViewHolder(view);
      }
    });
    // The bank stamp is loaded with the user's bearer token.
    LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
    // The token is read each time the view is created, so a renewed token is used the next time
    // the dialog opens.
    headersBuilder.addHeader("authorization", "Bearer " + ValvaNix.TokenStore.Companion.getInstance().getToken());
    LazyHeaders headers = headersBuilder.build();
    // GlideUrl carries the headers so Glide sends the authorisation header with the request; the
    // bank_stamp drawable is shown while it loads.
    GlideUrl stampUrl = new GlideUrl("https://mobile.bank.example:8080/api/constants/get-bank-stamp", headers);
    ((RequestBuilder)Glide.with(this).load(stampUrl).placeholder(R.drawable.bank_stamp)).into((ImageView)this._$_findCachedViewById(R.id.ivStamp));
  }

  /**
   * Keeps the map itself so the next lookup reuses it.
   */
  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  /**
   * Cached entries are reused; a miss searches getView and stores the result, so an id not found
   * is stored as null and searched again next time. With no root view it returns null without
   * caching.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      View rootView = this.getView();
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The bundle keys must match those read by PdfUriProvider and ReceiptProvider.
     */
    public final ReceiptDialogFragment create(Uri pdfUri, CardToCardTransferDetail receipt) {
      ReceiptDialogFragment fragment = new ReceiptDialogFragment();
      fragment.setArguments(BundleKt.bundleOf(BundleKt.bundleTo("arg_uri", pdfUri),
              BundleKt.bundleTo("arg_receipt", receipt)));
      return fragment;
    }

  }
}
