package interfaces;

/**
 * The conversion screen: told to compare the accounts, and asked whether the rates are equal.
 */
public interface OnCheckListener {
    void onCheck();

    boolean getValue();
}
