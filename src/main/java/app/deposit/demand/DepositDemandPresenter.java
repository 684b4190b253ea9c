/*
 * Actions the deposit demand screen can request: loading the form and dependent option lists,
 * submitting the demand, and recording choices that the implementation uses for max-amount
 * lookups.
 */
package app.deposit.demand;

import app.deposit.demand2.DepositInteractor;

import clean.base.MvpPresenter;
import clean.ui.createdemand.post.DepositPostData;

import java.util.Map;

public interface DepositDemandPresenter<V extends DepositDemandView, I extends DepositInteractor> extends MvpPresenter<V, I> {
  void openDeposit(DepositPostData depositPostData);

  void loadNewDemand();

  void loadDepositTypes(Map<String, String> map, int position, String url);

  void setCurrency(String cur);

  void setCapitalization(String cap);

  void setTerm(String term);

  void setType(String type);
}
