package mvvm.base.ui

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope

import mvvm.base.ResultWrapper
import mvvm.base.utils.Event
import mvvm.base.utils.UiStatus

/**
 * Contract for viewmodel to interact with view
 * Defines messages communication between view and view model,
 * states communication, and also base functions to show base
 * event to the view
 */
interface ViewModelContract {
  val messages: LiveData<Event<String>>

  val uiState: LiveData<UiStatus>

  /**
   * sends message to the view
   */
  fun showMessage(message: String)

  /**
   * Runs the suspending block and invokes onSuccess with its result
   */
  fun <T> runRequest(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit
  )

  /**
   * Unwraps [result] of success state, otherwise calls [onError]
   * on error result wrapper.
   *
   * @param result      result wrapper of success or error
   * @param onError     callback to be invoked when result is an error
   *                    by default calls [showMessage] and sends error message to the view
   * @param onSuccess   callback to be invoked when result is a success
   */
  // An omitted onError goes to showMessage; onSuccess is always given.
  fun <T> unwrap(
    result: ResultWrapper<out T>,
    onError: (String) -> Unit = { showMessage(it) },
    onSuccess: (T) -> Unit
  )
}
