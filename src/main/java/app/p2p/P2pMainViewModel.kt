/*
 * Runs the screen for card-to-card transfers. It loads the user's own and foreign cards from the
 * repository into LiveData, turns them into list items with section headers, and tracks the chosen
 * source and target cards, whose setters recompute canSend. sendToMk checks the pair and creates
 * an order, storing the response in a companion field. getOrderInformation, getReceipt and
 * saveAndClose read that order's documentId, so they rely on an order having been created first.
 * Results reach the screen through the LiveData fields.
 */
package app.p2p

import androidx.lifecycle.MutableLiveData
import app.alvibex.CardItemType
import app.alvibex.AlviBexItem
import app.download.FileSaver
import app.download.FileSaverKt
import data_managers.LocalizationData
import mvvm.base.ui.BaseViewModel
import mvvm.entities.ApproveResponse
import mvvm.entities.Card
import mvvm.entities.CreateOrderResponse
import mvvm.entities.P2pFavoriteRequest
import java.io.File

class P2pMainViewModel(
    private val repository: PaymentRepository,
    fileManager: FileSaver
) : BaseViewModel() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives any single
         * ViewModel; it holds the most recently created order.
         */
        private var currentOrder: CreateOrderResponse? = null

        fun storeCreatedOrder(response: CreateOrderResponse) {
            currentOrder = response
        }
    }

    val paymentUrl = MutableLiveData<String>()
    val approveResult = MutableLiveData<ApproveResponse>()
    val ownCards = MutableLiveData<List<Card>>()
    val foreignCards = MutableLiveData<MutableList<Card>>()
    val canSend = MutableLiveData<Boolean>()
    val warningMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    private val localization = LocalizationData.getInstance().localization
    val receiptFile = MutableLiveData<File>()
    val transferResult = MutableLiveData<Any>()

    var sourceCard: AlviBexItem? = null
        set(value) {
            field = value
            // Each setter checks the other side as well, so canSend ends up true only once both
            // cards are set, whichever is assigned first.
            canSend.setValue(value != null && targetCard != null)
        }
    var targetCard: AlviBexItem? = null
        set(value) {
            field = value
            canSend.setValue(sourceCard != null && value != null)
        }

    // With no cards at all, both sides fall back to entering a new card.
    private fun selectNewCardIfNoCards() {
        // A list that is still null fails the size == 0 comparison, so this fires only after both
        // loads have posted empty lists; since both callbacks call it, the one that finishes
        // second triggers it.
        if (foreignCards.value?.size == 0 && ownCards.value?.size == 0) {
            sourceCard = AlviBexItem(null, CardItemType.NewCard, "")
            targetCard = AlviBexItem(null, CardItemType.NewCard, "")
        }
    }

    private fun getForeignCards() {
        runRequest({ repository.getForeignCards() }) {
            it.unwrap {
                foreignCards.setValue(it.rows?.toMutableList())
                selectNewCardIfNoCards()
            }
        }
    }

    private fun getOwnCards() {
        runRequest({ repository.getOwnCards() }) {
            it.unwrap {
                ownCards.setValue(it.rows?.toMutableList())
                selectNewCardIfNoCards()
            }
        }
    }

    /**
     * Puts own cards first, then foreign cards, each group under a header that is added only when
     * the group is non-empty; with two own cards and no foreign ones the result has three items.
     */
    fun buildCardItems(): MutableList<AlviBexItem> {
        val list = mutableListOf<AlviBexItem>()
        if ((ownCards.value?.size ?: 0) > 0) {
            list.add(AlviBexItem(null, CardItemType.Header, localization.vtbKzCardP2p))
        }
        ownCards.value?.forEach {
            list.add(AlviBexItem(it.id, CardItemType.CardOwn, it.alias ?: "", it.maskedCardNumber, it.balance, it.currency))
        }
        if ((foreignCards.value?.size ?: 0) > 0) {
            list.add(
                AlviBexItem(
                    null,
                    CardItemType.Header,
                    localization.cardOfAnotherBankP2p
                )
            )
        }
        foreignCards.value?.forEach {
            list.add(AlviBexItem(
                it.id,
                CardItemType.CardForeign,
                it.alias ?: "",
                it.maskedCardNumber,
                it.balance,
                it.currency
            ))
        }
        return list
    }

    /**
     * Builds the same header and card layout as buildCardItems.
     */
    fun buildCardItemsForPicker(): MutableList<AlviBexItem> {
        val list = mutableListOf<AlviBexItem>()
        if ((ownCards.value?.size ?: 0) > 0) {
            list.add(AlviBexItem(null, CardItemType.Header, localization.vtbKzCardP2p))
        }
        ownCards.value?.forEach {
            list.add(AlviBexItem(
                it.id,
                CardItemType.CardOwn,
                it.alias ?: "",
                it.maskedCardNumber,
                it.balance,
                it.currency
            ))
        }
        if ((foreignCards.value?.size ?: 0) > 0) {
            list.add(AlviBexItem(null, CardItemType.Header, localization.cardOfAnotherBankP2p))
        }
        foreignCards.value?.forEach {
            list.add(AlviBexItem(
                it.id,
                CardItemType.CardForeign,
                it.alias ?: "",
                it.maskedCardNumber,
                it.balance,
                it.currency
            ))
        }
        return list
    }

    var favorite: Boolean = true

    fun loadCards() {
        getOwnCards()
        getForeignCards()
    }

    fun setAutoSave(save: Boolean) {

    }

    fun setRepeatPayment(repeat: Boolean) {

    }

    var favoriteName: String = ""
    var favoriteDescription: String = ""

    fun saveAndClose() {
        // With no stored order the documentId falls back to 0.
        val p2pFavoriteRequest = P2pFavoriteRequest(
            currentOrder?.documentId ?: 0,
            favorite,
            favoriteName,
            favoriteDescription
        )
        runRequest({ repository.addP2pFavorite(p2pFavoriteRequest) }) {
            it.unwrap {
                transferResult.setValue(it)
            }
        }
    }

    fun sendToMk() {
        // Two own cards get a warning and no request is made.
        if (sourceCard?.type == CardItemType.CardOwn && targetCard?.type == CardItemType.CardOwn) {
            warningMessage.setValue(localization.wouldYouLikeToGoAnotherSectionP2p)
            return
        }

        // The null check keeps two new-card items, whose ids are both null, from counting as the
        // same card.
        if (sourceCard?.id != null && sourceCard?.id == targetCard?.id) {
            errorMessage.setValue(localization.cannotTransfetSameCardP2p)
            return
        }

        runRequest({
            repository.createOrder(
                sourceCard?.id ?: null, targetCard?.id ?: null
            )
        }) {
            it.unwrap {
                // Saves the order before the URL is posted, so later calls can read its
                // documentId.
                storeCreatedOrder(it)
                paymentUrl.setValue(it.url)
            }
        }
    }

    fun updateCardAliases(cards: List<AlviBexItem>) {
        // Rebuilds the foreign list in the order of the given items, keeping only cards whose id
        // matches an item and copying each item's title into that card's alias; foreign cards with
        // no matching item are dropped.
        val newList = mutableListOf<Card>()
        cards.forEach { cardItem ->
            foreignCards.value?.forEach { card ->
                if (cardItem.id == card.id) {
                    card.alias = cardItem.title
                    newList.add(card)
                }
            }
        }
        // Replaces the contents of the list held by foreignCards in place; no new value is set on
        // the LiveData.
        foreignCards.value?.clear()
        foreignCards.value?.addAll(newList)
    }

    fun removeCard(alviBexItem: AlviBexItem?) {
        // Falls back to a fresh empty list when nothing is loaded; a value is set only when a
        // matching card is found and removed.
        val list = foreignCards.value ?: mutableListOf()
        val card = list.firstOrNull { it.id == alviBexItem?.id }
        if (card != null) {
            list.remove(card)
            foreignCards.setValue(list)
        }
    }

    fun updateCard(alviBexItem: AlviBexItem?) {
        // Renames the matching foreign card, then replaces a selected side whose id matches; going
        // through the setters recomputes canSend.
        foreignCards.value?.find { it.id == alviBexItem?.id }?.alias = alviBexItem?.title
        if (sourceCard?.id == alviBexItem?.id){
            sourceCard = alviBexItem
        }
        if (targetCard?.id == alviBexItem?.id){
            targetCard = alviBexItem

        }
    }

    fun getOrderInformation() {
        // Uses an empty documentId when no order has been stored.
        val documentId = currentOrder?.documentId?.toString() ?: ""
        runRequest({ repository.getOrderInformation(documentId) }) {
            it.unwrap {
                approveResult.setValue(it)
            }
        }
    }

    fun getReceipt(file: File) {
        val documentId = currentOrder?.documentId?.toString() ?: ""
        runRequest({ repository.getReceiptReport(documentId) }) {
            it.unwrap {
                // Treats the given file as a directory and writes into it a name such as
                // p2p-123.pdf, built from the current time in milliseconds.
                val path = file.absolutePath + File.separator + "p2p-${System.currentTimeMillis()}.pdf"
                receiptFile.setValue(FileSaverKt.saveToFile(it, path))
            }
        }
    }
}
