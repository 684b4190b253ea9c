/*
 * Edits a card name in a dialog whose title, prefilled text, button labels and callbacks come from
 * Factory.newInstance. Save checks the field: non-empty text goes to the positive callback and the
 * dialog closes, while empty text puts a localized error on the field that the text watcher clears
 * on the next edit. Cancel runs the negative callback and closes. Views are found through
 * findCachedViewById, a per-instance id-to-view map that onDestroyView empties.
 */
package app.alvibex;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import models.LocalizationFromServer;

/**
 * Dialog for editing a card name. Texts and listeners live only in fields set by Factory, never in
 * arguments or saved state, so an instance rebuilt through the no-arg constructor closes itself.
 */
public final class CardEditFragment extends DialogFragment {

  /**
   * Shared holder for newInstance; its public constructor takes a marker argument that may be
   * null.
   */
  public static final Factory factory = new Factory(null);
  /**
   * Maps boxed view ids to views; created lazily by findCachedViewById and emptied by
   * clearViewCache.
   */
  private HashMap viewCache;
  /**
   * These four strings stay empty unless Factory assigns them, so onViewCreated never passes null
   * to setText.
   */
  private String title = "";
  private String text = "";
  private String positiveButtonText = "";
  private String negativeButtonText = "";
  /**
   * Receives the entered name; onCreate tests this field for null to detect an instance not built
   * by Factory.
   */
  private Function1<? super String, Unit> onPositiveClick;
  private Function0<Unit> onNegativeClick;
  /**
   * Read once per instance; only the empty-field error text is used here.
   */
  private final LocalizationFromServer localization;


  public CardEditFragment() {
      LocalizationData localizationDataManager = LocalizationData.getInstance();
      // Throws at construction if getInstance returns null, before any localization is read.
      Intrinsics.checkNotNullExpressionValue(localizationDataManager, "LocalizationDataManager.getInstance()");
      this.localization = localizationDataManager.getLocalization();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // An instance the system rebuilt has no listeners to save through, so it closes instead of
      // dropping the name the user types.
      if(this.onPositiveClick == null) {
         // Turning off dialog mode first stops a dialog window from being built for an instance
         // about to be removed; the state-loss variant allows the removal even after state has
         // been saved.
         this.setShowsDialog(false);
         this.dismissAllowingStateLoss();
      }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the DialogFragment places the returned view itself.
      return inflater.inflate(R.layout.fragment_edit, container, false);
  }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here stops views of the destroyed hierarchy from being returned if a
      // new view is later created.
      this.clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      TextView titleView = (TextView)this.findCachedViewById(R.id.titleTextView);
      Intrinsics.checkNotNullExpressionValue(titleView, "titleTextView");
      titleView.setText(this.title);
      EditText nameView = (EditText)this.findCachedViewById(R.id.cardNameTextView);
      nameView.setText(this.text);
      Button cancelButton = (Button)this.findCachedViewById(R.id.cancelBtn);
      Intrinsics.checkNotNullExpressionValue(cancelButton, "cancelBtn");
      cancelButton.setText(this.negativeButtonText);
      Button saveButton = (Button)this.findCachedViewById(R.id.saveBtn);
      Intrinsics.checkNotNullExpressionValue(saveButton, "saveBtn");
      saveButton.setText(this.positiveButtonText);
      ((Button)this.findCachedViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            // The callback runs before dismiss, and cancel closes the dialog even when no callback
            // is set.
            Function0<Unit> listener = CardEditFragment.this.onNegativeClick;
            if(listener != null) {
               listener.invoke();
            }

            CardEditFragment.this.dismiss();
         }
      });
      ((Button)this.findCachedViewById(R.id.saveBtn)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            EditText nameField = (EditText)CardEditFragment.this.findCachedViewById(R.id.cardNameTextView);
            Intrinsics.checkNotNullExpressionValue(nameField, "cardNameTextView");
            Editable editable = nameField.getText();
            CharSequence enteredText = null;
            if(editable != null) {
               enteredText = editable.toString();
            }

            // isEmpty is true only for null or zero-length text; a single space counts as a valid
            // name.
            boolean isEmpty;
            if(enteredText != null && enteredText.length() != 0) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }

            if(!isEmpty) {
               Function1<? super String, Unit> listener = CardEditFragment.this.onPositiveClick;
               if(listener != null) {
                  EditText input = (EditText)CardEditFragment.this.findCachedViewById(R.id.cardNameTextView);
                  Intrinsics.checkNotNullExpressionValue(input, "cardNameTextView");
                  // The field is read again at this point, giving the same text as enteredText.
                  listener.invoke(input.getText().toString());
               }

               // Reached only for non-empty input, so an empty field leaves the dialog open.
               CardEditFragment.this.dismiss();
            } else {
               EditText input = (EditText)CardEditFragment.this.findCachedViewById(R.id.cardNameTextView);
               Intrinsics.checkNotNullExpressionValue(input, "cardNameTextView");
               // The error stays visible until onTextChanged clears it on the user's next change.
               input.setError(CardEditFragment.this.localization.getFieldMustNotBeEmptyP2p());
            }
         }
      });
      EditText watchedView = (EditText)this.findCachedViewById(R.id.cardNameTextView);
      Intrinsics.checkNotNullExpressionValue(watchedView, "cardNameTextView");
      watchedView.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any change, including deleting characters, clears the error, so it reappears only on
            // the next failed save.
            if(s != null) {
               s.toString();
               EditText input = (EditText)CardEditFragment.this.findCachedViewById(R.id.cardNameTextView);
               Intrinsics.checkNotNullExpressionValue(input, "cardNameTextView");
               input.setError(null);
            }

         }

          @Override
          public void afterTextChanged(Editable s) {
         }
      });
  }

  public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

  /**
   * Returns null without caching when the fragment has no view yet. A found view is stored, so the
   * second lookup of saveBtn skips the tree search; an id that findViewById misses is stored as
   * null and searched again next time.
   */
  public View findCachedViewById(int id) {
     if(this.viewCache == null) {
        this.viewCache = new HashMap();
     }

      View cached = (View)this.viewCache.get(id);
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         View found = root.findViewById(id);
         this.viewCache.put(id, found);
         return found;
      } else {
         return cached;
      }
   }

  public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Values go straight into the fields, not into arguments, so a fragment the system recreates
       * has none and closes.
       */
      public final CardEditFragment newInstance(String title, String text, String positiveButtonText, String negativeButtonText, Function1<? super String, Unit> positiveButtonListener, Function0<Unit> negativeButtonListener) {
          Intrinsics.checkNotNullParameter(title, "title");
          Intrinsics.checkNotNullParameter(text, "text");
          Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
          Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
          Intrinsics.checkNotNullParameter(positiveButtonListener, "positiveButtonListener");
          Intrinsics.checkNotNullParameter(negativeButtonListener, "negativeButtonListener");
          // The plain constructor still runs, so localization is loaded before the fields are
          // filled.
          CardEditFragment fragment = new CardEditFragment();
          fragment.title = title;
          fragment.text = text;
          fragment.positiveButtonText = positiveButtonText;
          fragment.negativeButtonText = negativeButtonText;
          fragment.onPositiveClick = positiveButtonListener;
          fragment.onNegativeClick = negativeButtonListener;
          return fragment;
      }
   }
}
