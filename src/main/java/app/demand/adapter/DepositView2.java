/*
 * Lists the callbacks a deposit-demand view offers: one result method per DepositPresenter
 * request, loading control, and field visibility and dependent-data queries keyed by an int id.
 */
package app.demand.adapter;

import clean.base.MvpView;
import clean.ui.createdemand.model.DemandData;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.OpenDepositPostResponse;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DepositView2 extends MvpView {

    void setFieldVisibility(int viewId);

    boolean isFieldVisible(int viewId);

    void onDemandDataLoaded(@NotNull DemandData demandData);

    /**
     * DepositPresenter passes back unchanged the viewId and url it was given, alongside a mutable
     * copy of the list.
     */
    void onDepositTypesLoaded(@NotNull List<DepositTypeData> depositTypeList, int viewId, @NotNull String url);

    void onMaxAmountLoaded(@NotNull MaxAmountResponse maxAmountResponse);

    void onDepositOpened(@NotNull OpenDepositPostResponse openDepositResponse);

    void setLoading(boolean loading);

    @NotNull
    Map<String, String> getDependentData(int viewType, @Nullable Integer position);
}
