/*
 * Callbacks the deposit demand presenter drives. The show methods receive each loaded result, and
 * the index-based methods let the screen reset, clear, reload or validate one field by its
 * position. DepositDemandViewDefaults lets callers call getDependentData with the value argument
 * left out.
 */
package app.deposit.demand;

import app.demand.adapter.DemandViewItem;

import clean.base.MvpView;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.NewDemandData;
import clean.ui.createdemand.model.OpenDepositPostResponse;

import java.util.List;
import java.util.Map;

public interface DepositDemandView extends MvpView {
  void setLoading(boolean loading);

  Map<String, String> getDependentData(int position, Integer value);

  void showDepositTypes(List<DepositTypeData> types, int spinnerIndex, String typeCode);

  void showNewDemand(NewDemandData demandData);

  void showDepositOpened(OpenDepositPostResponse depositPostResponse);

  void showMaxAmount(MaxAmountResponse depositPostResponse);

  void loadEmptyOptions();

  void setupViews();

  void resetFollowing(int index);

  void clearDependents(int index);

  void loadOptions(int index);

  boolean validateDebitBalance(int index);

  boolean validateAmount(int index);

  void bindItem(DemandViewItem viewItem);

  /**
   * Static helper that applies the default argument of getDependentData for callers that omit
   * the value.
   */
  final class DepositDemandViewDefaults {
    // Calls getDependentData, passing null as the second argument when bit 2 of mask is set.
    public static Map onGetDependentData(DepositDemandView view, int position, Integer value, int mask, Object marker) {
      // A non-null marker is refused, so only a direct call with a null marker gets through.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onGetDependentData");
      }

      // Only the 2 bit of mask matters: mask 2 or 3 passes null, and mask 0 or 1 passes value as
      // given.
      return view.getDependentData(position, (mask & 2) != 0 ? null : value);
    }
  }
}
