/*
 * Enumerates four account kinds, each carrying a lowercase string code returned by getValue.
 */
package clean.model;

public enum AccountType {
    Card("card"),
    Credit("credit"),
    Account("account"),
    Deposit("deposit");
    private final String value;

    AccountType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
