package mvvm.base.ui;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvvm.base.ResultWrapper;
import mvvm.base.utils.Event;
import mvvm.base.utils.UiStatus;

/**
 * Contract for viewmodel to interact with view
 * Defines messages communication between view and view model,
 * states communication, and also base functions to show base
 * event to the view
 */
public interface ViewModelContract {
  LiveData<Event<String>> getMessages();

  LiveData<UiStatus> getUiState();

  /**
   * sends message to the view
   */
  void showMessage(String message);

  /**
   * Runs the suspending block and invokes onSuccess with its result
   */
  <T> void runRequest(
    Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
    Function1<? super T, Unit> onSuccess
  );

  /**
   * Unwraps [result] of success state, otherwise calls [onError]
   * on error result wrapper.
   *
   * @param result      result wrapper of success or error
   * @param onError     callback to be invoked when result is an error
   *                    by default calls [showMessage] and sends error message to the view
   * @param onSuccess   callback to be invoked when result is a success
   */
  <T> Unit unwrap(
    ResultWrapper<? extends T> result,
    Function1<? super String, Unit> onError,
    Function1<? super T, Unit> onSuccess
  );

  /**
   * Entry point for unwrap with default arguments. The mask bits mark which arguments the caller
   * omitted.
   */
  static final class ViewModelContractDefaults {
    public static final Unit unwrap(
            ViewModelContract contract,
            ResultWrapper result,
            Function1 onError,
            Function1 onSuccess,
            int mask,
            Object handler) {
      // A non-null handler marks a super call with defaults, and this target rejects that.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unwrap");
      } else {
        // bit 2 of the mask means onError was omitted, so errors go to showMessage
        Function1<? super String, Unit> errHandler = (mask & 2) != 0
                ? (String it) -> {
                  contract.showMessage(it);
                  return Unit.INSTANCE;
                }
                : onError;
        // onSuccess is passed through whatever the mask holds. Only onError can be replaced by the
        // default.
        return contract.unwrap(result, errHandler, onSuccess);
      }
    }
  }
}
