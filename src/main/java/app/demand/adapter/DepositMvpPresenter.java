/*
 * Declares the four requests a deposit-demand presenter offers over a DepositView2 view and a
 * DepositService interactor. Each returns void, so results must reach the view through its
 * callbacks, as DepositPresenter does.
 */
package app.demand.adapter;

import app.demand.deposit.api.DepositService;

import clean.base.MvpPresenter;
import clean.ui.createdemand.post.DepositPostData;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DepositMvpPresenter<V extends DepositView2, I extends DepositService> extends MvpPresenter<V, I> {
    void getDemandData();

    void getDepositTypes(@NotNull Map<String, String> map, int viewId, @NotNull String url);

    void openDeposit(@NotNull DepositPostData depositPostData);

    void getMaxAmount();
}
