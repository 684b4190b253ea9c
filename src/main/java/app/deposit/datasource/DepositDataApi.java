package app.deposit.datasource;

import progress.model.ProgressItem;

import clean.base.MvpInteractor;

import m.b.i_2;

import retrofit2.Response;

public interface DepositDataApi extends MvpInteractor {

    /**
     * The typeId may be null; the implementation forwards it unchanged to the API service.
     */
    i_2<Response<ProgressItem>> fetchDepositData(Long typeId);

}
