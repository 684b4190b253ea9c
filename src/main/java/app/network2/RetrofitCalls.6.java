package app.network2;

import data_managers.PaymentOrderHolder;
import data_managers.AccountsHolder;

import global.GlobalApplication;

import interfaces.IRetrofitService;
import interfaces.OnToggleListener;
import interfaces.ConvertCallback;
import interfaces.BooleanResultListener;
import interfaces.ActionCallback;
import interfaces.ResultCallback;
import interfaces.OnTotalListener;
import interfaces.ResultCallback2;
import interfaces.BackPressListener;
import interfaces.DetailsView;
import interfaces.ResultCallback3;
import interfaces.OnResultListener;

import java.io.EOFException;
import java.util.LinkedHashMap;
import java.util.List;

import m.b.l.b.a;
import models.RememberMeSender;
import models.StandingOrderSender;
import models.TotalAmount;
import models.ValueModel;
import models.retrofit_models.RecoveryData;
import models.retrofit_models.SmsCallSender;
import models.retrofit_models.SmsCodeSenderForRecovery;
import models.retrofit_models.___global.DocumentExposeOrderSender;
import models.retrofit_models.___global.DocumentWithdrawSender;
import models.retrofit_models.___global.ValueDate;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.directory_customer.CustomerAll;
import models.retrofit_models.directory_employees.EmployesAll;
import models.retrofit_models.directory_local_bank.DirectoryBank;
import models.retrofit_models.directory_payment_purpose.PaymentPurposeAll;
import models.retrofit_models.directory_rates.RatesDirAll;
import models.retrofit_models.documents.CheckCreatedDocument;
import models.retrofit_models.documents.IDGetter;
import models.retrofit_models.documents.NumberGetter;
import models.retrofit_models.documents.document_history.DocumentHistory;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;
import models.retrofit_models.documents_international_transfer.DocumentInternationalTransferSender;
import models.retrofit_models.favourite_transfer.FavouriteTransferData;
import models.tsp_aggregators.AggregatorSchedulePayments;
import models.tsp_aggregators.TSPList;
import models.tsp_aggregators.TSPPostCheckModel;
import models.tsp_aggregators.list.Row;

import r.f0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCalls {
        private static String currentId = "-1";
        private static String currentValue = "";

        //Запросы
        public static void checkKnpPaymentPurpose(DetailsView detailsView, BackPressListener valueInput, String knpValue) {
            runWhenOnline(() -> {
                IRetrofitService retrofitService = GlobalApplication.getRetrofitService();
                retrofitService.checkOrGetKNPPaymentPurpose(knpValue).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if (valueInput!=null)
                                valueInput.onCheckResult(true);
                            if (detailsView!=null)
                                detailsView.onKnpChecked(response.body());
                        } else {
                            if (valueInput!=null)
                                valueInput.onCheckResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC KNP");
                        if (valueInput!=null)
                            valueInput.onCheckResult(false);
                    }
                });
            });
        }

        public static void loadEmployees(ResultCallback2<EmployesAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirEmployee(page, 15).enqueue(new Callback<EmployesAll>() {
                    @Override
                    public void onResponse(Call<EmployesAll> call, Response<EmployesAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<EmployesAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT EMPLOYEE");
                    }
                });
            });
        }

        public static void loadTspScheduledPayments(int page, int size, retrofit2.Callback<AggregatorSchedulePayments> aListener){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getTSPScheduledPayments(page, size).enqueue(aListener);
            });
        }

        public static void sendExposeOrderDocument(OnToggleListener toggleListener, DocumentExposeOrderSender documentModel, String paymentOrderStatus) {
            runWhenOnline(() -> {
                IRetrofitService retrofitService = GlobalApplication.getRetrofitService();
                Call<String> call = null;
                if (paymentOrderStatus.equals("new")) {
                    call = retrofitService.postExposeOrderDocument(documentModel);
                } else {
                    call = retrofitService.putExposeOrderDocument(documentModel);
                }
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(true);
                        } else {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC SENDING");
                    }
                });
            });
        }

        public static void checkPaymentPriority2(ResultCallback2<CheckCreatedDocument> eListener){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkPaymentPriority().enqueue(new Callback<CheckCreatedDocument>() {
                    @Override
                    public void onResponse(Call<CheckCreatedDocument> call, Response<CheckCreatedDocument> response) {
                        if(response.code()==200){
                            eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckCreatedDocument> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT CHECK CREATE DOCUMENT");
                    }
                });
            });
        }

        public static void loadCustomers2(ResultCallback2<CustomerAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirCustomers(false, page, 15).enqueue(new Callback<CustomerAll>() {
                    @Override
                    public void onResponse(Call<CustomerAll> call, Response<CustomerAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DIR INTERN CUSTOMER");
                    }
                });
            });
        }

        public static void loadFavourites(ResultCallback2<TSPList> eListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getFavotites().enqueue(new Callback<TSPList>() {
                    @Override
                    public void onResponse(Call<TSPList> call, Response<TSPList> response) {
                        if (response.code() == 200) {
                            if (eListener != null)
                                eListener.onResult(response.body());
                        } else {
                            if (eListener != null)
                                eListener.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TSPList> call, Throwable t) {
                        if (eListener != null)
                            eListener.onResult(null);
                        GlobalApplication.logError(t, "RETROFIT REGISTRATION POST");
                    }
                });
            });
        }

        public static void postTransferToFavourites2(FavouriteTransferData data, OnResultListener resultListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postTransferToFavourites(data.getState(),data.getDocId()).enqueue(new Callback<f0>() {
                    @Override
                    public void onResponse(Call<f0> call, Response<f0> response) {
                        if (response.code() == 200) {
                            if (resultListener != null)
                                resultListener.onResult(true,"Success");
                        } else {
                            resultListener.onResult(false,"Ошибка сервера");
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<f0> call, Throwable t) {
                        resultListener.onResult(false,"Error occured");
                        GlobalApplication.logError(t, "RETROFIT POST STAN ORD");
                    }
                });
            });
        }

        public static void checkRecoveryData2(RecoveryData data, ResultCallback2<ValueModel> eListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkRecoveryData(data).enqueue(new Callback<ValueModel>() {
                    @Override
                    public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                        if (response.code() != 200) {
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        if (eListener != null)
                            eListener.onResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<ValueModel> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT RECOVERY FORM");
                        if (eListener != null)
                            eListener.onResult(null);
                    }
                });
            });
        }

        public static void loadLocalBanks(ResultCallback2<DirectoryBank> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirLocalBanks(page, 15).enqueue(new Callback<DirectoryBank>() {
                    @Override
                    public void onResponse(Call<DirectoryBank> call, Response<DirectoryBank> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DirectoryBank> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT LOC BANKS");
                    }
                });
            });
        }

        public static void loadTotalAmounts(ActionCallback actionCallback){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getTotalAmounts().enqueue(new Callback<TotalAmount>() {
                    @Override
                    public void onResponse(Call<TotalAmount> call, Response<TotalAmount> response) {
                        if(response.code()==200){
                            AccountsHolder.getInstance().loadTotals(response.body());
                        }
                        if (actionCallback!=null)
                            actionCallback.onComplete();
                    }

                    @Override
                    public void onFailure(Call<TotalAmount> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT ACC TOTAL");
                        if (actionCallback!=null)
                            actionCallback.onComplete();
                    }
                });
            });
        }

        public static void postInternationalTransfer(DocumentInternationalTransferSender data, String docType, ResultCallback2<String> eListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postInternationalTransferDocument(docType, data).enqueue(new Callback<ValueModel>() {
                    @Override
                    public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                        if (response.code() == 200) {
                            if (eListener != null)
                                eListener.onResult(response.body().getValue());
                        } else {
                            if (eListener != null)
                                eListener.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ValueModel> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT INTERN DOC SEND");
                        if (eListener != null)
                            eListener.onResult(null);
                    }
                });
            });
        }

        public static void checkSmsCode(BooleanResultListener valueInput, String smsCode, List<String> errorList,
                                 String key, ResultCallback<Response> smsCreateCallback){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkSMS(smsCode, errorList, key).enqueue(new Callback<LoginResponseAll>() {
                    @Override
                    public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                        if(response.code()==200){
                            if (valueInput!=null)
                                valueInput.onResult(true);
                        }
                        else{
                            if (valueInput!=null)
                                valueInput.onResult(false);
                            if (smsCreateCallback!=null)
                                smsCreateCallback.onResult(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponseAll> call, Throwable throwable) {
                        if (valueInput!=null)
                            valueInput.onResult(throwable instanceof EOFException);
                    }
                });
            });
        }

        public static void loadPaymentPurposes(ResultCallback2<PaymentPurposeAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirPurpose(page, 15).enqueue(new Callback<PaymentPurposeAll>() {
                    @Override
                    public void onResponse(Call<PaymentPurposeAll> call, Response<PaymentPurposeAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentPurposeAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DIR PURPOSES");
                    }
                });
            });
        }

        public static void loadTotalAmountsReactive(OnTotalListener tListener) {
            // subscribe on a background scheduler, deliver the result on the main thread
            GlobalApplication.getRetrofitService().getTotalAmounts2()
                    .h(m.b.s.a.a())
                    .d(a.a())
                    .f(
                            tListener::onTotal,
                            Throwable::printStackTrace
                    );
        }

        public static void postRememberMeState2(RememberMeSender data) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postRememberMeState(data).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT LOGOFF");
                    }
                });
            });
        }

        public static void checkSmsForRecovery(SmsCodeSenderForRecovery data, BooleanResultListener valueInput, ResultCallback<Response> smsCreateCallback){
            runWhenOnline(()-> {
                    IRetrofitService service = GlobalApplication.getRetrofitService();
                    service.checkSMSForRecovery(data).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.code() != 200) {
                                smsCreateCallback.onResult(response);
                                GlobalApplication.getInstance().handleError(response, null);
                                if (valueInput!=null)
                                    valueInput.onResult(false);
                            } else {
                                if (valueInput!=null)
                                    valueInput.onResult(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            GlobalApplication.logError(t, "RETROFIT RECOVERY FORM");
                            if (valueInput!=null)
                                valueInput.onResult(false);
                        }
                    });
            });
        }

        public static void loadRates(ResultCallback2<RatesDirAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirRates(page, 15).enqueue(new Callback<RatesDirAll>() {
                    @Override
                    public void onResponse(Call<RatesDirAll> call, Response<RatesDirAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<RatesDirAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIR DIR RATES");
                    }
                });
            });
        }

        public static void loadUniversalDocumentNumber(String type, ResultCallback3<NumberGetter> callback) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getUniversalDocumentNumber(type).enqueue(new Callback<NumberGetter>() {
                    @Override
                    public void onResponse(Call<NumberGetter> call, Response<NumberGetter> response) {
                        if (response.code() != 200) {
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        if (callback != null)
                            callback.onResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<NumberGetter> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DOC DEMANDS NUMBER");
                        if (callback != null)
                            callback.onResult(null);
                    }
                });
            });
        }

        public static void postStandingOrder2(String state, StandingOrderSender data, OnToggleListener toggleListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postStandingOrder(state,data).enqueue(new Callback<IDGetter>() {
                    @Override
                    public void onResponse(Call<IDGetter> call, Response<IDGetter> response) {
                        if (response.code() == 200) {
                            if (toggleListener != null) {
                                toggleListener.onSaveResult(true);
                                toggleListener.onError(response.body().getId());
                            }
                        } else {
                            GlobalApplication.getInstance().handleError(response, null);
                            toggleListener.onSaveResult(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<IDGetter> call, Throwable t) {
                        toggleListener.onSaveResult(false);
                        GlobalApplication.logError(t, "RETROFIT POST STAN ORD");
                    }
                });
            });
        }

        public static void checkSmsRequest(BooleanResultListener valueInput, String device, SmsCallSender data){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkSMSRequest(device, data).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if(response.code()==200){
                            if (valueInput!=null)
                                valueInput.onResult(true);
                        }
                        else{
                            if (valueInput!=null)
                                valueInput.onResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT REGISTRATION SMS REQUEST");
                        valueInput.onResult(false);
                    }
                });
            });
        }

        public static void loadDocumentById(String id, String tabId, ConvertCallback convertCallback, boolean isCopy, boolean changeActions){
            runWhenOnline(()->{
                IRetrofitService service= GlobalApplication.getRetrofitService();
                service.getDocumentById(id).enqueue(new Callback<DocumentPaymentOrderFilled>() {
                    @Override
                    public void onResponse(Call<DocumentPaymentOrderFilled> call, Response<DocumentPaymentOrderFilled> response) {
                        if(response.code()==200){
                            DocumentPaymentOrderFilled model = response.body();
                            if (changeActions)
                                model.setActions(new LinkedHashMap<>());
                            PaymentOrderHolder.getInstance().setPaymentOrderFilled(model);
                            if (convertCallback!=null)
                                convertCallback.onDocumentLoaded(isCopy, id, tabId);
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentPaymentOrderFilled> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT PAYMENT DOC BY ID");
                    }
                });
            });
        }

        public static void loadValueDate(ResultCallback2<ValueDate> valueCallback, String currency){
            runWhenOnline(()->{
                IRetrofitService service= GlobalApplication.getRetrofitService();
                service.getValueDateByCurrency(currency).enqueue(new Callback<ValueDate>() {
                    @Override
                    public void onResponse(Call<ValueDate> call, Response<ValueDate> response) {
                        if(response.code()==200){
                            if (valueCallback!=null)
                                valueCallback.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ValueDate> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT GET FilterDatas BY TYPE");
                    }
                });
            });
        }

        public static void postWithdrawDocument2(OnToggleListener toggleListener, DocumentWithdrawSender documentWithdrawSender, String state) {
            runWhenOnline(() -> {
                IRetrofitService retrofitService = GlobalApplication.getRetrofitService();
                retrofitService.postWithdrawDocument(state, documentWithdrawSender).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(true);
                        } else {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC SENDING");
                    }
                });
            });
        }

        public static void checkTspFields(TSPPostCheckModel data, ResultCallback2<Row> eListener){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkTSPFields(data).enqueue(new Callback<Row>() {
                    @Override
                    public void onResponse(Call<Row> call, Response<Row> response) {
                        if(response.code()!=200){
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        eListener.onResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<Row> call, Throwable t) {
                        eListener.onResult(null);
                        GlobalApplication.logError(t,"RETROFIT DYNAMIC FIELDS");
                    }
                });
            });
        }

        public static void loadDocumentHistory(String docId, ResultCallback3<DocumentHistory> callback){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDocHistory("document_history.action_time", docId).enqueue(new Callback<DocumentHistory>() {
                    @Override
                    public void onResponse(Call<DocumentHistory> call, Response<DocumentHistory> response) {
                        if(response.code()==200){
                            if (callback!=null)
                                callback.onResult(response.body());

                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentHistory> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC HISTORY");
                    }
                });
            });
        }
}
