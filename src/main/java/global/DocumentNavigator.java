/*
 * Turns a request to open a payment, transfer or demand document into the matching fragment. Most
 * entry points first fetch data through RetrofitCalls and build the fragment inside the completion
 * callback, so nothing appears until the load finishes. The fragment is either shown by replacing
 * the current screen of the MainActivity through FragmentRouter or, when a ResultCallback3 is
 * given, handed to the caller to embed. Demand flows chain four requests (persons, number,
 * dictionaries, demand data), filling DemandState and the fragment step by step.
 * openDocumentByAction and openDocumentByType dispatch to the specific openers.
 */
package global;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.deposit.demand.DepositDemandFragment;

import data_managers.DemandState;
import data_managers.PaymentOrderHolder;

import interfaces.ResultCallback3;

import models.retrofit_models.documents.CategoryAll;
import models.tsp_aggregators.AggregatorPaymentPostModel;

import app.network2.FragmentNavigator;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import view.activity.MainActivity;
import view.fragment.documents.BaseTransferFragment;
import view.fragment.documents.CardTransferFragment;
import view.fragment.documents.CurrencyConversionFragment;
import view.fragment.documents.CurrencyTransferFragment;
import view.fragment.documents.DemandBindingFragment;
import view.fragment.documents.DemandFragment;
import view.fragment.documents.DocumentCreatorFragment;
import view.fragment.documents.DocumentCreatorFragment2;
import view.fragment.documents.DocumentCreatorFragment3;
import view.fragment.documents.DocumentCreatorViewFragment;
import view.fragment.documents.DocumentsPaymentCreatorFragment;
import view.fragment.documents.DocumentWithdrawFragment;
import view.fragment.documents.ExposeOrderFragment;
import view.fragment.documents.InternationalTransferFragment;
import view.fragment.documents.PaymentOrderFragment;
import view.fragment.products.RecurrentPaymentFragment;

public class DocumentNavigator {

    /**
     * Called from openDocumentByType for ids 0 to 3; each of those opens a fresh
     * PaymentOrderFragment in the MainActivity.
     */
    private static void openDocumentCreator(String demandType, Context callback) {
        PaymentOrderFragment fragment = new PaymentOrderFragment();
        showFragment(fragment, DocumentsPaymentCreatorFragment.class.getName(), (MainActivity)callback);
    }

    /**
     * Replaces the current fragment through FragmentRouter with its boolean flag set to true;
     * callback must be a MainActivity, otherwise the cast throws ClassCastException.
     */
    private static void showFragment(Fragment fragment, String name, Context callback) {
        FragmentRouter.replaceFragmentNoArgs(fragment, true, (MainActivity)callback);
    }

    public static void openAccountTransfer(String uuid, boolean isEdited, String mode, boolean isTemplate, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // Uses loadConvertingDocument, the same loader as openConversion, and builds a
        // CurrencyTransferFragment marked prefilled when isEdited is true.
        RetrofitCalls.loadConvertingDocument(uuid, (viewOnly, phase, docType) -> {
            BaseTransferFragment transferFragment;
            transferFragment = new CurrencyTransferFragment();
            transferFragment.setPrefilled(isEdited);

            // A null fragmentResultCallback shows the fragment full screen; otherwise the caller
            // receives it with its header hidden so it can be placed inside another screen. Most
            // openers below repeat this choice.
            if (fragmentResultCallback == null) {
                showFragment(transferFragment, CurrencyTransferFragment.class.getName(), callback);
            } else {
                transferFragment.setHeaderVisible(false);
                fragmentResultCallback.onResult(transferFragment);
            }
        }, false);
    }

    /**
     * Unlike the other openers this makes no network call: the given post model is set on a
     * RecurrentPaymentFragment, isEdited becomes its active flag, and the fragment is shown at
     * once.
     */
    public static void openAggregatorPayment(AggregatorPaymentPostModel postModel, boolean isEdited, Context callback) {
        RecurrentPaymentFragment aggregatorFragment = new RecurrentPaymentFragment();
        aggregatorFragment.setPaymentModel(postModel);
        aggregatorFragment.setActive(isEdited);
        FragmentRouter.replaceFragmentNoArgs(aggregatorFragment, true, (MainActivity)callback);
    }

    public static void openCard2CardTransfer(String uuid, boolean isEdited, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // Card-to-card and P2P below both end in a CardTransferFragment but load through different
        // calls with their own type strings, "Card2CardTransfer" here and "P2P" there.
        RetrofitCalls.loadCardToCardTransfer(uuid, "Card2CardTransfer", (viewOnly, phase, docType) -> {
            BaseTransferFragment transferFragment;
            transferFragment = new CardTransferFragment();
            transferFragment.setPrefilled(isEdited);

            if (fragmentResultCallback == null) {
                showFragment(transferFragment, CardTransferFragment.class.getName(), callback);
            } else {
                transferFragment.setHeaderVisible(false);
                fragmentResultCallback.onResult(transferFragment);
            }

        });
    }

    public static void openP2PTransfer(String uuid, boolean isEdited, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        RetrofitCalls.loadCardTransferDocument(uuid, "P2P", (viewOnly, phase, docType) -> {
            BaseTransferFragment transferFragment;
            transferFragment = new CardTransferFragment();
            transferFragment.setPrefilled(isEdited);

            if (fragmentResultCallback == null) {
                showFragment(transferFragment, CardTransferFragment.class.getName(), callback);
            } else {
                transferFragment.setHeaderVisible(false);
                fragmentResultCallback.onResult(transferFragment);
            }

        });
    }

    public static void openConversion(String uuid, boolean isEdited, String mode, boolean launchedByTemplate, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {

        // Same loader as openAccountTransfer, but the result is a CurrencyConversionFragment.
        RetrofitCalls.loadConvertingDocument(uuid, (viewOnly, phase, docType) -> {

            BaseTransferFragment currencyFragment = new CurrencyConversionFragment();
            currencyFragment.setPrefilled(isEdited);

            if (fragmentResultCallback == null) {
                showFragment(currencyFragment, CurrencyConversionFragment.class.getName(), callback);
            } else {
                currencyFragment.setHeaderVisible(false);
                fragmentResultCallback.onResult(currencyFragment);
            }

        }, false);
    }

    public static void openPaymentOrderDocument(String demandType, Context callback) {
        // Clearing first keeps categories and other state from a previous demand out of this one,
        // since the chain below writes into the same singleton.
        DemandState.getInstance().clear();

        // Deposit opening skips the request chain and shows its own fragment at once through
        // FragmentNavigator.
        if (demandType.equals("OpenDeposit")) {
            FragmentNavigator.replaceFragmentInActivity(new DepositDemandFragment(), callback);
        } else {

            DemandFragment demandFragment = new DemandBindingFragment();

            // The requests are nested so they run in order: persons, then a document number, then
            // dictionaries, then demand data; each fills the fragment before the next starts, and
            // the fragment is shown only in the last callback.
            RetrofitCalls.getDemandPersons(personsAll -> {
                demandFragment.setCompanyPersons(personsAll);

                RetrofitCalls.getDemandNumber(numbers -> {
                    demandFragment.setDocumentNumber(numbers.getNum());

                    // The second callback of loadDemandDictionaries stores payment states in
                    // PaymentOrderHolder, apart from the category list.
                    RetrofitCalls.loadDemandDictionaries(categoryList -> {
                        // put categories to singleton
                        DemandState.getInstance().setCategories(categoryList);
                        // choose category by type
                        CategoryAll demandCategory = DemandState.getInstance().getCategoryByRelatedButton(demandType);

                        // The category chosen for demandType is stored on the fragment and its id
                        // keys the loadDemandData request below.
                        String demandCategoryId = demandCategory.getId();

                        demandFragment.setCategory(demandCategory);

                        RetrofitCalls.loadDemandData(() -> {

                            FragmentRouter.replaceFragmentNoArgs(demandFragment, true, (MainActivity) callback);
                        }, demandCategoryId, null);

                    }, paymentStates -> PaymentOrderHolder.getInstance().setStates(paymentStates));
                });
            });
        }
    }

    /**
     * Same chain as the non-deposit branch of openPaymentOrderDocument, except that template is
     * set as the fragment's demand type and there is no deposit shortcut; demandType still picks
     * the category.
     */
    public static void openDocumentFromTemplate(String demandType, String template, Context callback) {
        DemandState.getInstance().clear();

        DemandFragment demandFragment = new DemandBindingFragment();
        demandFragment.setDemandType(template);

        RetrofitCalls.getDemandPersons(personsAll -> {
            demandFragment.setCompanyPersons(personsAll);

            RetrofitCalls.getDemandNumber(numbers -> {
                demandFragment.setDocumentNumber(numbers.getNum());

                RetrofitCalls.loadDemandDictionaries(categoryList -> {
                    // put categories to singleton
                    DemandState.getInstance().setCategories(categoryList);
                    // choose category by type
                    CategoryAll demandCategory = DemandState.getInstance().getCategoryByRelatedButton(demandType);

                    String demandCategoryId = demandCategory.getId();

                    demandFragment.setCategory(demandCategory);

                    RetrofitCalls.loadDemandData(() -> {
                        FragmentRouter.replaceFragmentNoArgs(demandFragment, true, (MainActivity) callback);

                    }, demandCategoryId, null);


                }, paymentOrderStates -> PaymentOrderHolder.getInstance().setStates(paymentOrderStates));
            });
        });
    }

    public static void openDocumentWith3d(String demandType, String template, Context callback3) {
        DemandState.getInstance().clear();

        DemandFragment demandFragment = new DemandBindingFragment();
        demandFragment.setDemandType(template);

        RetrofitCalls.getDemandPersons(personsAll -> {
            demandFragment.setCompanyPersons(personsAll);

            RetrofitCalls.getDemandNumber(documentNumber -> {
                demandFragment.setDocumentNumber(documentNumber.getNum());

                RetrofitCalls.loadDemandDictionaries(categoryList -> {
                    DemandState.getInstance().setCategories(categoryList);
                    // Unlike openDocumentFromTemplate, the category lookup here also requires type
                    // "3D" alongside demandType.
                    CategoryAll demandCategory = DemandState.getInstance().getCategoryByRelatedButtonAndType(demandType, "3D");

                    String demandCategoryId = demandCategory.getId();

                    demandFragment.setCategory(demandCategory);

                    RetrofitCalls.loadDemandData(() -> {
                        FragmentRouter.replaceFragmentNoArgs(demandFragment, true, (MainActivity) callback3);
                    }, demandCategoryId, null);


                }, callback2 -> PaymentOrderHolder.getInstance().setStates(callback2));
            });
        });
    }

    /**
     * Ids 0 to 3 map to demand names and open through openDocumentCreator, ids 6, 8, 9 and 10 open
     * an empty fragment directly, and any other id, such as 4 or 7, does nothing. Example: 2 gives
     * "PensionContribution" and then a new PaymentOrderFragment.
     */
    public static void openDocumentByType(int documentId, Context callback) {
        String demandType = null;

        switch (documentId) {
            case 0: demandType = "PaymentOrder"; break;
            case 1: demandType = "Payroll"; break;
            case 2: demandType = "PensionContribution"; break;
            case 3: demandType = "SocialContribution"; break;
            case 6:
                InternationalTransferFragment transferFragment = new InternationalTransferFragment();
                showFragment(transferFragment, InternationalTransferFragment.class.getName(), callback);
                break;
            // Ids 8 and 9 are the ones BottomSheetActions.buildConversionActions hands out.
            case 8:
                CurrencyTransferFragment currencyTransferFragment = new CurrencyTransferFragment();
                showFragment(currencyTransferFragment, CurrencyTransferFragment.class.getName(), callback);
                break;
            case 9:
                CurrencyConversionFragment currencyConversionFragment = new CurrencyConversionFragment();
                showFragment(currencyConversionFragment, CurrencyConversionFragment.class.getName(), callback);
                break;

            case 10:
                CardTransferFragment cardTransferFragment = new CardTransferFragment();
                showFragment(cardTransferFragment,CardTransferFragment.class.getName(), callback);
                break;
        }

        if (demandType != null) {
            openDocumentCreator(demandType, callback);
        }
    }

    /**
     * Loads by uuid and documentType, forwarding hideDebt, then builds a PaymentOrderFragment;
     * openDocumentByAction sends every unrecognised action here.
     */
    public static void openDocumentDefault(String documentType, String uuid, boolean isEdited, String mode, @Deprecated boolean launchedFromTemplates, boolean hideDebt, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {

        RetrofitCalls.loadDocumentById(uuid, documentType, (phase, docType, demandType) -> {
            BaseTransferFragment transferFragment;
            transferFragment = new PaymentOrderFragment();
            transferFragment.setPrefilled(isEdited);

            if (fragmentResultCallback == null) {
                showFragment(transferFragment, PaymentOrderFragment.class.getName(), callback);
            } else {
                transferFragment.setHeaderVisible(false);
                fragmentResultCallback.onResult(transferFragment);
            }

        }, hideDebt, false);
    }

    public static void openExposedOrder(String uuid, boolean isEdited, String mode, boolean isNew, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // Templates for "ExposedOrder" load first, and the document is requested only when they
        // finish.
        RetrofitCalls.loadExposeOrderTemplates("ExposedOrder", () -> RetrofitCalls.loadExposeOrderById(uuid, (templateCpoy, phase, docType) -> {

            ExposeOrderFragment exposedFragment;
            exposedFragment = new DocumentCreatorFragment3();
            // When mode is null, the phase reported with the loaded document decides the view
            // mode.
            exposedFragment.setViewMode(isEdited, mode == null ? phase : mode);
            exposedFragment.setCreateNew(isNew);
            exposedFragment.setTemplateMode(templateCpoy);

            // Unlike the transfer openers, the header stays visible when the fragment goes to the
            // caller.
            if (fragmentResultCallback == null) {
                showFragment(exposedFragment, ExposeOrderFragment.class.getName(), callback);
            } else {
                fragmentResultCallback.onResult(exposedFragment);
            }

        }, false));


    }

    public static void openInternationalTransfer(String uuid, boolean isEdited, String mode, boolean isNewOrCopy, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // As with exposed orders, international templates load before the document itself is
        // requested.
        RetrofitCalls.loadInternationalTemplates("InternationalTransfer", () -> RetrofitCalls.loadInternationalDocument(uuid, (templateCpoy, phase, docType) -> {
            BaseTransferFragment transferFragment;
            transferFragment = new InternationalTransferFragment();
            transferFragment.setPrefilled(isEdited);

            if (fragmentResultCallback == null) {
                showFragment(transferFragment, "DocumentsInternationalTransferFragment", callback);
            } else {
                transferFragment.setHeaderVisible(false);
                fragmentResultCallback.onResult(transferFragment);
            }
        }));
    }

    public static void openInvoice(String uuid, boolean isEdited, String mode, boolean isNewOrCopy, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // Invoice templates load first; the document is then fetched as a "PaymentOrder", and the
        // server's document type, the mode (or the phase when mode is null), isNewOrCopy and the
        // template-copy flag are set on the fragment.
        RetrofitCalls.loadDocumentTemplates("Invoice", () -> RetrofitCalls.loadInvoiceDocument(uuid, "PaymentOrder", (templateCpoy, phase, docType) -> {
            DocumentsPaymentCreatorFragment paymentCreatorFragment;
            paymentCreatorFragment = new DocumentsPaymentCreatorFragment();
            paymentCreatorFragment.setDocumentType(docType);
            paymentCreatorFragment.setDocumentMode(isEdited, mode == null ? phase : mode);
            paymentCreatorFragment.setInvoice(isNewOrCopy);
            paymentCreatorFragment.setTemplateCopy(templateCpoy);

            if (fragmentResultCallback == null) {
                showFragment(paymentCreatorFragment, DocumentsPaymentCreatorFragment.class.getName(), callback);
            } else {
                fragmentResultCallback.onResult(paymentCreatorFragment);
            }
        }, false, true, callback));
    }

    /**
     * Example: "P2P" goes to openP2PTransfer, while an action not listed here, such as
     * "PaymentOrder", goes to openDocumentDefault with the action used as the document type. isNew
     * is passed in the position of each opener's template or new flag. A null documentAction
     * throws NullPointerException at the first equals.
     */
    public static void openDocumentByAction(String documentAction, String uuid, boolean isEdited, String mode, boolean hideDebt, boolean isNew, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {

        if (documentAction.equals("AccountTransfer")) {
            openAccountTransfer(uuid, isEdited, mode, isNew, fragmentResultCallback, callback);
        } else if (documentAction.equals("Conversion")) {
            openConversion(uuid, isEdited, mode, isNew, fragmentResultCallback, callback);
        } else if (documentAction.equals("InternationalTransfer")) {
            openInternationalTransfer(uuid, isEdited, mode, isNew, fragmentResultCallback, callback);
        } else if (documentAction.equals("ExposedOrder")) {
            openExposedOrder(uuid, isEdited, mode, isNew, fragmentResultCallback, callback);
        } else if (documentAction.equals("DocumentWithdraw")) {
            openDocumentWithdraw(uuid, isEdited, mode, isNew, fragmentResultCallback, callback);
        } else if (documentAction.equals("Invoice")) {
            openInvoice(uuid, isEdited, mode, isNew, fragmentResultCallback, callback);
        } else if (documentAction.equals("P2P")) {
            openP2PTransfer(uuid, isEdited, fragmentResultCallback, callback);
        } else if (documentAction.equals("Card2CardTransfer")) {
            openCard2CardTransfer(uuid, isEdited, fragmentResultCallback, callback);
        } else {
            openDocumentDefault(documentAction, uuid, isEdited, mode, isNew, hideDebt, fragmentResultCallback, callback);
        }
    }

    /**
     * Passes launchedByTemplate where openDocumentDefault passes the document type, and uses the
     * flags false and true instead of hideDebt and false; the fragment is always shown full
     * screen.
     */
    public static void openPaymentOrderWithFlag(String uuid, boolean isEdited, String launchedByTemplate, String mode, boolean isNew, Context callback) {
        RetrofitCalls.loadDocumentById(uuid, launchedByTemplate, (phase, docType, demandType) -> {
            BaseTransferFragment transferFragment = new PaymentOrderFragment();
            transferFragment.setPrefilled(isEdited);

            showFragment(transferFragment, PaymentOrderFragment.class.getName(), callback);
        }, false, true);
    }

    public static void openStandingOrder(@Deprecated String documentType, String uuid, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // A number for "StandingOrder" is requested first; if the result is null nothing opens,
        // otherwise the fragment gets uuid as its draft id together with that number.
        RetrofitCalls.loadUniversalDocumentNumber("StandingOrder", getTempNo -> {
            if (getTempNo != null) {
                DocumentCreatorFragment documentCreatorFragment = new DocumentCreatorViewFragment();
                documentCreatorFragment.setDraftId(uuid, getTempNo.getNum());

                if (fragmentResultCallback == null) {
                    showFragment(documentCreatorFragment, DocumentCreatorFragment.class.getName(), callback);
                } else {
                    fragmentResultCallback.onResult(documentCreatorFragment);
                }
            }
        });
    }

    public static void openDocumentWithdraw(String uuid, boolean isEdited, String mode, @Deprecated boolean isNew, ResultCallback3<Fragment> fragmentResultCallback, Context callback) {
        // The fragment is a DocumentCreatorFragment2 typed as DocumentWithdrawFragment; its
        // confirm state comes from isEdited and from mode, or from the loaded phase when mode is
        // null.
        RetrofitCalls.loadWithdrawDocument(uuid, (templateCpoy, phase, docType) -> {

            DocumentWithdrawFragment documentWithdrawFragment;
            documentWithdrawFragment = new DocumentCreatorFragment2();
            documentWithdrawFragment.setConfirmState(isEdited, mode == null ? phase : mode);

            if (fragmentResultCallback == null) {
                showFragment(documentWithdrawFragment, DocumentWithdrawFragment.class.getName(), callback);
            } else {
                fragmentResultCallback.onResult(documentWithdrawFragment);
            }
        }, false);
    }

}
