/*
 * Kinds of deposit-form field that fromFieldName assigns from server field names.
 */
package app.deposit.demand;

public enum DemandFieldType {
  TYPE,
  CURRENCY,
  TERM,
  AMOUNT,
  CAPITALIZATION,
  DEBIT,
  REWARD,
  FILIAL,
  INTERESTRATE,
  AGREEMENT
}
