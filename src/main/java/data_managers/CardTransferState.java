/*
 * Keeps the state of a card-to-card transfer flow in a lazily created singleton: the transfer
 * detail, the filled transfer document, the user's cards, the last card number and a list of card
 * number prefixes. clearInstance drops the instance. The next getInstance then builds a fresh one,
 * with the prefix list rebuilt and every other field null.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferFilled;

import mvvm.entities.CardToCardTransferDetail;

public class CardTransferState {
    private static CardTransferState sInstance;
    private CardToCardTransferDetail transferDetail;
    private DocumentCardTransferFilled transferDocument;
    private List<Card> cards;
    /**
     * Public and mutable, so callers can read or change the prefix list directly; each entry has
     * six or seven digits.
     */
    public List<String> bins;
    private String lastCardNumber;

    private CardTransferState() {
        initBins();
    }

    /**
     * Runs only from the constructor, so the list is rebuilt each time a new instance is created
     * after clearInstance.
     */
    private void initBins() {
        bins = new ArrayList<>();
        bins.add("489331");
        bins.add("489332");
        bins.add("489333");
        bins.add("489334");
        bins.add("489335");
        bins.add("483778");
        bins.add("462522");
        bins.add("462523");

        bins.add("474807");
        bins.add("474808");
        bins.add("474809");
        bins.add("489351");
        bins.add("489333");
        bins.add("512356");
        bins.add("511574");
        bins.add("521050");

        bins.add("6234170");
        bins.add("6234171");
        bins.add("6234172");
        bins.add("6234180");
        bins.add("6234181");
        bins.add("6234182");
        bins.add("6234190");
        bins.add("6234191");
        bins.add("6234192");
        bins.add("6234200");
        bins.add("6234201");
        bins.add("6234202");
        bins.add("6234210");
        bins.add("6234211");
        bins.add("6234212");
        bins.add("6291800");
        bins.add("6291801");
        bins.add("6291802");
    }

    /**
     * Creates the instance on the first call or after clearInstance; otherwise returns the same
     * object.
     */
    public static CardTransferState getInstance() {
        if (sInstance == null) {
            sInstance = new CardTransferState();
        }
        return sInstance;
    }

    public static void clearInstance() {
        sInstance = null;
    }

    public CardToCardTransferDetail getTransferDetail() {
        return transferDetail;
    }

    public DocumentCardTransferFilled getTransferDocument() {
        return transferDocument;
    }

    /**
     * Returns null until setCards has run on this instance.
     */
    public List<Card> getCards() {
        return cards;
    }

    public String getLastCardNumber() {
        return lastCardNumber;
    }

    public void setTransferDetail(CardToCardTransferDetail transferDetail) {
        this.transferDetail = transferDetail;
    }

    public void setTransferDocument(DocumentCardTransferFilled transferDocument) {
        this.transferDocument = transferDocument;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setLastCardNumber(String lastCardNumber) {
        this.lastCardNumber = lastCardNumber;
    }
}
