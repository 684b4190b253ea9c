/*
 * Names the transfer flow a category item stands for; the lists in TransferCategories use every
 * value except MAIN.
 */
package app.payments.workdocuments;

public enum  TransferCategoryType {
    FAVOURITE,
    ACCOUNT_TRANSFER,
    CONVERSION,
    THIRDPARTY,
    THIRDPARTY_KZT,
    THIRDPARTY_OTHER,
    CARD_TRANSFER,
    DOMESTIC_TRANSFER,
    P2P_TRANSFER,
    MAIN
}
