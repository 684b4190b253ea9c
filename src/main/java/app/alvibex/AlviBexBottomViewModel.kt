/*
 * Sends card delete and rename requests through the payment repository and, only when unwrap
 * reports success, publishes the affected card on deleteResult or editResult.
 */
package app.alvibex

import androidx.lifecycle.MutableLiveData
import app.p2p.PaymentRepository
import mvvm.base.ui.BaseViewModel

class AlviBexBottomViewModel(
    private val repository: PaymentRepository
) : BaseViewModel() {

    val editResult = MutableLiveData<AlviBexItem>()
    val deleteResult = MutableLiveData<AlviBexItem>()

    /**
     * A card without an id is sent to the repository as -1.
     */
    fun deleteCard(card: AlviBexItem) = runRequest(
        { repository.deleteCard(card.id ?: -1) },
        { data ->
            unwrap(
                data,
                onSuccess = {
                    deleteResult.value = card
                }
            )
        }
    )

    fun editCard(card: AlviBexItem, newName: String) = runRequest(
        { repository.updateCardTitle(card.id ?: -1, newName) },
        { data ->
            unwrap(
                data,
                onSuccess = {
                    card.title = newName
                    editResult.value = card
                }
            )
        }
    )
}
