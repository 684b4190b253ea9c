package app.network2;
import clean.ui.cardlimit.model.LimitPostResponse;
import clean.ui.cardlimit.model.LimitRequestData;
import data_managers.ApiResult;
import data_managers.AttachedFilesManager;
import data_managers.PaymentOrderHolder;
import data_managers.InternationalTransferData;
import data_managers.WithdrawData;

import global.GlobalApplication;

import interfaces.OnToggleListener;
import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.BooleanResultListener;
import interfaces.DeleteCallback;
import interfaces.ActionCallback;
import interfaces.ResultCallback2;
import interfaces.NdsListener;
import interfaces.PdfCallback;
import interfaces.BackPressListener;
import interfaces.ResultCallback3;
import java.io.File;
import java.util.List;

import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.___global.MailRow;
import models.retrofit_models.___global.Pin;
import models.retrofit_models.directory_payment_purpose.PaymentPurposeAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.demand_post_model.DemandPostModel;
import models.retrofit_models.documents.demand_post_response.DemandPostResponse;
import models.retrofit_models.documents.document_withdraw_detail.DocumentsWithdrawFilled;
import models.retrofit_models.documents.documents_by_type.DocumentsByType;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static wrappers around the retrofit service, one endpoint per method. Only HTTP 200 counts as
 * success, so 201 or 204 go down the error path. onFailure logs with a per-call tag. Retrofit on
 * Android delivers these callbacks on the main thread by default.
 */
public class RetrofitCalls {
    /**
     * These fields are static, so one copy is shared by every caller of this class.
     */
    private static int page = 0;
    private static String searchText = "-1";
    private static boolean isRefreshing;
    private static String emptyText = "";

    //DOCUMENTS IN WORK
    public static void loadVatForDocument(BackPressListener backPressListener, NdsListener ndsListener, String fileIdValue) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getVatForDocument(fileIdValue).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT VAT CALC");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Exactly 200 is success. Any other status, including other 2xx codes,
                        // reaches handleError.
                        if (response.code() == 200){
                            // backPressListener is told the request finished before ndsListener
                            // receives the value.
                            if (backPressListener != null)
                                backPressListener.onCheckResult(true);

                            if (ndsListener != null)
                                ndsListener.onNdsChanged(response.body());
                        } else {
                            // On an error status only backPressListener hears about it, with
                            // false, and ndsListener is not called.
                            if (backPressListener != null)
                                backPressListener.onCheckResult(false);

                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }
                })
        );
    }

    public static void sendLetterWithFiles(BooleanResultListener booleanResultListener, MailRow row, final boolean isEncoded) {
        // parts stays null when no files are attached or the list is null, so the letter is then
        // sent with no file parts.
        MultipartBody.Part[] parts = null;
        List<File> files = AttachedFilesManager.instance.getFilesToSend();
        if (files != null && files.size() != 0) {
            parts = new MultipartBody.Part[files.size()];
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                // Every attachment goes under the same form field name "files", so the order of
                // the list is the only thing that tells the parts apart. Each part keeps the
                // file's own name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts[i] = part;
            }
        }

        // row must be non-null. Subject, description and status are read here, when the method is
        // called, so later changes to row are not part of the request.
        RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), row.getSubject());
        RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), row.getDesc());
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), row.getDocumentStatus());

        // parts is reassigned above, so the lambda cannot capture it directly; this effectively
        // final copy is what the lambda uses.
        MultipartBody.Part[] finalParts = parts;
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().sendLetter(subject, desc, status, finalParts).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PUT LETTERS");
                        // booleanResultListener is called without a null check in both callbacks,
                        // so callers must always pass one.
                        booleanResultListener.onResult(false);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            booleanResultListener.onResult(true);
                        } else {
                            GlobalApplication.getInstance().handleError(response, null);
                            booleanResultListener.onResult(false);
                        }
                    }
                })
        );
    }

    public static void deleteEmployee(DeleteCallback deleteCallback, String email) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteDirEmployee(email).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure only logs, and deleteCallback is not called, so the
                        // caller gets no signal in that case.
                        GlobalApplication.logError(t, "RETROFIT EMPLOYEE");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200){
                            if (deleteCallback != null)
                                deleteCallback.onDeleted();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void loadInternationalDocument(final String documentId, final ConvertCallback convertCallback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentInternationalById(documentId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<DocumentInternationalFilled> call, Throwable t) {
                        // A network failure only logs. The holder keeps its previous document and
                        // convertCallback is not called.
                        GlobalApplication.logError(t, "RETROFIT INTER DOCS BY ID");
                    }

                    @Override
                    public void onResponse(Call<DocumentInternationalFilled> call, Response<DocumentInternationalFilled> response) {
                        if (response.code() == 200) {
                            // The loaded document is stored before the callback runs, so the
                            // callback can read it from the holder.
                            InternationalTransferData.getInstance().setFilledDocument(response.body());
                            if (convertCallback != null)
                                convertCallback.onDocumentLoaded(response.body().getIsTemplate(), documentId, "");
                            
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void loadWithdrawDocument(final String documentId, final ConvertCallback convertCallback, boolean isDraft) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getWithdrawDocumentById(documentId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<DocumentsWithdrawFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT WITHDRAW BY ID");
                    }

                    @Override
                    public void onResponse(Call<DocumentsWithdrawFilled> call, Response<DocumentsWithdrawFilled> response) {
                        if (response.code() == 200) {
                            // The holder is updated before convertCallback is notified.
                            WithdrawData.getInstance().setWithdrawFilled(response.body());
                            if (convertCallback != null)
                                convertCallback.onDocumentLoaded(isDraft, documentId, "");

                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void saveDisplayOrder(List<String> productIds, String productCode) {
        runWhenOnline(() -> {
            Call<ResponseBody> call = null;
            // productCode must be non-null and exactly one of "ACCOUNT", "DEPOSIT", "CREDIT" or
            // "CARD". The match is case-sensitive, and any other value returns without sending
            // anything.
            if (productCode.equals("ACCOUNT"))
                call = GlobalApplication.getRetrofitService().putAccountNewDisplayOrder(productIds);
            else if (productCode.equals("DEPOSIT"))
                call = GlobalApplication.getRetrofitService().putDepositNewDisplayOrder(productIds);
            else if (productCode.equals("CREDIT"))
                call = GlobalApplication.getRetrofitService().putCreditNewDisplayOrder(productIds);
            else if (productCode.equals("CARD"))
                call = GlobalApplication.getRetrofitService().putCardNewDisplayOrder(productIds);
            else return;

            // call is non-null here, because every branch that leaves it null has already
            // returned.
            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PUT DISPLAY ORDER");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Success is silent. Only error statuses are surfaced, through handleError.
                    if (response.code() != 200)
                        GlobalApplication.getInstance().handleError(response, null);
                }
            });

        });
    }

    public static void deleteFavorite2(ResultCallback3<Boolean> callback, Integer favoriteId) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteFavorite(favoriteId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // The callback gets false on network failure as well, so callers see a
                        // single outcome for every path.
                        if (callback != null)
                            callback.onResult(false);

                        GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // A non-200 status here is reported only through the callback, with false.
                        // handleError is not called, and a 204 counts as failure.
                        if (response.code() == 200) {
                            if (callback != null)
                                callback.onResult(true);
                        } else {
                            if (callback != null)
                                callback.onResult(false);
                        }
                    }
                })
        );
    }

    public static void loadDocumentNumber(ResultCallback3<String> callback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentNumber().enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT GET DOC NUMBER");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200){
                            if (callback != null)
                                callback.onResult(response.body());
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void loadWithdrawSubDocument(final String documentId, final ConvertCallback convertCallback, boolean isTemplate) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getWithdrawSubDocumentById(documentId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<DocumentsWithdrawFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT WITHDRAW SUB DOCUMENT ID");
                    }

                    @Override
                    public void onResponse(Call<DocumentsWithdrawFilled> call, Response<DocumentsWithdrawFilled> response) {
                        if (response.code() == 200) {
                            WithdrawData.getInstance().setWithdrawFilled(response.body());
                            if (convertCallback != null)
                                convertCallback.onDocumentLoaded(isTemplate, documentId, "");
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void setProductVisibility(String productCode, boolean state) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().putVisibilityProductState(productCode, state).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PUT VISIBILITY");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() != 200)
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void deletePin(Pin pin, ResultCallback3<Boolean> callback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deletePinFromDevice(pin).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (callback != null)
                            callback.onResult(false);

                        GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // deletePin reports true only on 200. Both a network failure and an error
                        // status give false, and the error status also goes to handleError.
                        if (response.code() == 200) {
                            if (callback != null)
                                callback.onResult(true);
                        } else {
                            if (callback != null)
                                callback.onResult(false);

                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }
                })
        );
    }

    public static void loadDocumentTemplates(String template, ActionCallback actionCallback) {
        // This call is enqueued directly rather than through runWhenOnline like the other requests
        // in this class.
        GlobalApplication.getRetrofitService().getDocumentTemplates(template).enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<List<DocumentTemplate>> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT DOC TEMPLATES");
            }

            @Override
            public void onResponse(Call<List<DocumentTemplate>> call, Response<List<DocumentTemplate>> response) {
                if (response.code() == 200)
                    PaymentOrderHolder.getInstance().setTemplates(response.body());
                else
                    GlobalApplication.getInstance().handleError(response, null);

                // onComplete runs after both a 200 and an error status, but not from onFailure. A
                // network failure leaves the caller without a completion signal.
                if (actionCallback != null)
                    actionCallback.onComplete();
            }
        });
    }

    /**
     * Puts the four shared fields back to their initial values. The values must stay in step with
     * the field initializers so that a reset matches a fresh start.
     */
    public static void resetState() {
        page = 0;
        searchText = "-1";
        isRefreshing = false;
        emptyText = "";
    }

    /**
     * Same multipart layout as sendLetterWithFiles, but the status part comes from documentStatus
     * instead of row.getDocumentStatus().
     */
    public static void sendReplyLetter2(BooleanResultListener booleanResultListener, MailRow row, String documentStatus, final boolean isEncoded) {
        MultipartBody.Part[] parts = null;
        List<File> files = AttachedFilesManager.instance.getFilesToSend();
        if (files != null && files.size() != 0) {
            parts = new MultipartBody.Part[files.size()];
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts[i] = part;
            }
        }

        RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), row.getSubject());
        RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), row.getDesc());
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), documentStatus);

        // Effectively final copy for the lambda, as in sendLetterWithFiles.
        MultipartBody.Part[] finalParts = parts;
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().sendReplyLetter(subject, desc, status, finalParts).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PUT LETTERS");
                        booleanResultListener.onResult(false);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200)
                            booleanResultListener.onResult(true);
                         else {
                            GlobalApplication.getInstance().handleError(response, null);
                            booleanResultListener.onResult(false);
                        }
                    }
                })
        );
    }

    public static void deletePurpose2(DeleteCallback deleteCallback, String purposeId) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deletePurpose(purposeId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PURPOSE");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200) {
                            if (deleteCallback != null)
                                deleteCallback.onDeleted();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void loadDocumentTypes(Refreshable refreshable) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentTypes().enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<List<DocumentTypes>> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DOC TYPES");
                    }

                    @Override
                    public void onResponse(Call<List<DocumentTypes>> call, Response<List<DocumentTypes>> response) {
                        final int code = response.code();
                        // The body is stored before the status check, so it is written for error
                        // responses too. For a non-2xx response Retrofit's body() is null, and
                        // that null is what gets stored.
                        WithdrawData.getInstance().setDocumentTypes(response.body());

                        if (code == 200) {
                            if (refreshable != null)
                                refreshable.refresh();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void saveEmployee2(models.retrofit_models.directory_employees.Row row) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().postDirEmployee(row).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT SAVE EMPLOY");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Nothing is reported back on success, and the caller has no callback to
                        // learn the outcome.
                        if (response.code() != 200)
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void deleteSchedule(ResultCallback3<String> callback, String billRef) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteScheduleTSP(billRef).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // null stands for failure on every path, whether network or error status.
                        if (callback != null)
                            callback.onResult(null);

                        GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.code() == 200) {
                            if (callback != null)
                                callback.onResult("ok");
                        } else {
                            if (callback != null)
                                callback.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }
                })
        );
    }

    public static void loadDocumentsByType(Refreshable refreshable, String documentType) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentsByType(documentType).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<List<DocumentsByType>> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DOC BY TYPE");
                    }

                    @Override
                    public void onResponse(Call<List<DocumentsByType>> call, Response<List<DocumentsByType>> response) {
                        // Unlike loadDocumentTypes, the list is stored only on a 200 response.
                        if (response.code() == 200) {
                            WithdrawData.getInstance().setDocumentsByType(response.body());
                            if (refreshable != null)
                                refreshable.refresh();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void sendDemand(ResultCallback2<String> callback, DemandPostModel postModel, boolean isListItem) {
        runWhenOnline(() -> {
            // A list item is saved through saveOldDemand. Anything else goes through
            // saveNewDemand.
            Call<DemandPostResponse> call = isListItem ? GlobalApplication.getRetrofitService().saveOldDemand(postModel) :
                    GlobalApplication.getRetrofitService().saveNewDemand(postModel);

            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<DemandPostResponse> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC SENDING");
                    // A null result means the demand was not saved, whether from a network failure
                    // or a non-200 status.
                    if (callback != null)
                        callback.onResult(null);
                }

                @Override
                public void onResponse(Call<DemandPostResponse> call, Response<DemandPostResponse> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            // The response is stored and files are uploaded only when a callback
                            // was passed. With a null callback a 200 leaves ApiResult unchanged
                            // and uploadDemandFiles is not called.
                            ApiResult.getInstance().setDemandResponse(response.body());
                            // Order matters: the response is stored first, then uploadDemandFiles
                            // runs, and only after that does the caller get the id.
                            uploadDemandFiles();

                            callback.onResult(response.body().getId());
                        }
                    } else {
                        if (callback != null)
                            callback.onResult(null);

                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }
            });
        });
    }

    public static void deleteTemplate(String templateId, OnToggleListener onToggleListener) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteTempById(templateId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DELETE TAMPLATE BY ID");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            // Only success is reported to the listener, and always with true.
                            // Failures of either kind do not reach it.
                            if (onToggleListener != null)
                                onToggleListener.onSaveResult(true);
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    //PDF FOR DOCS CONSTRUCTIONS
    public static void loadDocumentPdf(String inFileId, PdfCallback pdfCallback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentsInWorkPdf(inFileId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT EO PDF LOADER");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200){
                            if (pdfCallback != null)
                                pdfCallback.onPdfLoaded(response.body());
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void savePurpose3(ResultCallback2<PaymentPurposeAll> purposeCallback, models.retrofit_models.directory_payment_purpose.Row purposeToSave, boolean isAdditionFlow) {
        runWhenOnline(() -> {
            // In the addition flow only the purpose text is sent. Otherwise the whole row goes to
            // the update endpoint.
            Call<PaymentPurposeAll> purposeAllCall = isAdditionFlow ?
                    GlobalApplication.getRetrofitService().putDirPurpose(purposeToSave.getPurpose()) :
                    GlobalApplication.getRetrofitService().updateDirPurpose(purposeToSave);

            purposeAllCall.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<PaymentPurposeAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT SAVE PURPOSE");
                }

                @Override
                public void onResponse(Call<PaymentPurposeAll> call, Response<PaymentPurposeAll> response) {
                    if (response.code() == 200) {
                        if (purposeCallback != null)
                            purposeCallback.onResult(response.body());
                    } else
                        GlobalApplication.getInstance().handleError(response, null);
                }
            });
        });
    }

    public static void sendLimitPostData(Long id, LimitRequestData limitRequestData, ResultCallback3<LimitPostResponse> resultCallback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().onSendLimitPostData(id, limitRequestData).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<LimitPostResponse> call, Throwable t) {
                        // A network failure only logs, and resultCallback is never called with a
                        // failure value.
                        GlobalApplication.logError(t, "RETROFIT POST STAN ORD");
                    }

                    @Override
                    public void onResponse(Call<LimitPostResponse> call, Response<LimitPostResponse> response) {
                        if (response.code() == 200) {
                            if (resultCallback != null)
                                resultCallback.onResult(response.body());
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }
}
