// Base of the app's view models (P2pMainViewModel, AlviBexBottomViewModel, WebViewModel): the ViewModelContract's
// messages and loading state for the view, and requests run on Koin's "io" context while the loading state shows.
package mvvm.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvvm.base.ResultWrapper
import mvvm.base.utils.Event
import mvvm.base.utils.UiStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses get the messages and loading LiveData from here and start work through runRequest,
 * then unwrap.
 */
abstract class BaseViewModel : ViewModel(), ViewModelContract, KoinComponent {

    /**
     * Both contexts are fetched lazily from Koin by name, so a missing "io" or "main" definition
     * fails on first use, not at construction.
     */
    private val ioContext: CoroutineContext by inject(named("io"))
    private val mainContext: CoroutineContext by inject(named("main"))

    override val messages = MutableLiveData<Event<String>>()
    val loadingState = MutableLiveData<UiStatus>()
    /**
     * The view observes loadingState through this read-only LiveData type.
     */
    override val uiState: LiveData<UiStatus>
        get() = loadingState

    /**
     * LiveData.value must be set on the main thread, so this should be called from there.
     */
    override fun showMessage(message: String) {
        messages.value = Event(message)
    }

    override fun <T> runRequest(block: suspend CoroutineScope.() -> T, onSuccess: (T) -> Unit) {
        // Each call launches in a new scope tied to no lifecycle, so clearing the view model does
        // not cancel it.
        CoroutineScope(mainContext).launch {
            loadingState.value = UiStatus.SHOW_LOADING
            // block runs on the io context, and the coroutine returns to the main context with its
            // result before touching LiveData again. If block throws, none of the following lines
            // run.
            val result = withContext(ioContext, block)
            loadingState.value = UiStatus.HIDE_LOADING
            // onSuccess runs on the main context after the loading indicator is hidden.
            onSuccess(result)
        }
    }

    override fun <T> unwrap(result: ResultWrapper<out T>, onError: (String) -> Unit, onSuccess: (T) -> Unit) {
        when (result) {
            is ResultWrapper.Success -> onSuccess(result.result)
            is ResultWrapper.Error -> onError(result.error)
        }
    }

    /**
     * The extension lets subclasses write result.unwrap { ... }. Since it passes only onSuccess,
     * onError takes the default declared on the interface's unwrap.
     */
    fun <T> ResultWrapper<out T>.unwrap(onSuccess: (T) -> Unit) = unwrap(this, onSuccess = onSuccess)
}
