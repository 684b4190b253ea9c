/*
 * Turns server custom-field descriptions into the deposit form's view items and gives each item a
 * DemandFieldType derived from its name, which indexOfViewType can later search by position.
 * toDemandFields copies each property one to one and gets the type through fromFieldName. A field
 * whose name is not one of the known keys, or is null, ends up as TYPE.
 */
package app.deposit.demand;

import app.demand.adapter.DemandViewItem;

import clean.ui.createdemand.model.CustomFieldsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DemandFieldMapper {

  // Returns the index of the last field with the given view type, or -1 if there is none.
  public static final int indexOfViewType(List<DemandViewItem> fields, DemandFieldType viewType) {
    Intrinsics.checkNotNullParameter(fields, "fields");
    Intrinsics.checkNotNullParameter(viewType, "viewType");
    int index = 0;
    int i = -1;

    // The loop keeps going after a match, so a later item overwrites i; e.g. types [TYPE, TERM,
    // TERM] searched for TERM give 2, and an empty list gives -1.
    for (Iterator<DemandViewItem> iterator = fields.iterator(); iterator.hasNext(); ++index) {
      DemandViewItem item = iterator.next();
      // Guards against the counter wrapping past Integer.MAX_VALUE, throwing instead of returning
      // a negative index.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      // Enum constants are compared by identity, which holds because each constant is a single
      // instance.
      if (item.getDemandViewType() == viewType) {
        i = index;
      }
    }

    return i;
  }

  /**
   * The output keeps the input's order and size, one item per field; an empty input gives an empty
   * list.
   */
  public static final List<DemandViewItem> toDemandFields(List<CustomFieldsItem> fields) {
    Intrinsics.checkNotNullParameter(fields, "fields");
    List<DemandViewItem> items = new ArrayList<>();

    for (CustomFieldsItem item : fields) {
      // Each item gets its own new empty lists for the two list arguments that are not copied from
      // the field. A null name becomes an empty string first because fromFieldName rejects null.
      DemandViewItem viewItem = new DemandViewItem(item.getRenderDependentFrom(), item.getValidationRules(), item.getEditable(),
          item.getPrefill(), item.getAccountType(), item.getFullName(), item.getSource(),
          item.getOptionsForCustomer(), item.getRequired(), item.getSourceCode(), item.getAutoFilling(),
          item.getSize(), item.getName(), item.getOptions(), item.getTranslation(), item.getFieldsReference(),
          item.getId(), item.getValueDependentFrom(), item.getFieldType(), item.getValue(), new ArrayList(),
          new ArrayList(), fromFieldName(item.getName() == null ? "" : item.getName()));
      items.add(viewItem);
    }

    return items;
  }

  // Unknown field names fall back to TYPE.
  public static final DemandFieldType fromFieldName(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    // The hash narrows the name to one candidate and equals confirms it, so a different name with
    // the same hash still reaches the default. Matching is exact and case-sensitive; e.g.
    // "DepositTerm" gives TYPE.
    switch(name.hashCode()) {
      case -1274502741:
        if (name.equals("filial")) {
          return DemandFieldType.FILIAL;
        }
        break;
      case -1123209218:
        if (name.equals("rewardAccount")) {
          return DemandFieldType.REWARD;
        }
        break;
      case -407477098:
        if (name.equals("depositAmount")) {
          return DemandFieldType.AMOUNT;
        }
        break;
      case -361411446:
        if (name.equals("agreementOpenDeposit")) {
          return DemandFieldType.AGREEMENT;
        }
        break;
      case -268021718:
        if (name.equals("depositTerm")) {
          return DemandFieldType.TERM;
        }
        break;
      case -268002568:
        if (name.equals("depositType")) {
          return DemandFieldType.TYPE;
        }
        break;
      case 150644166:
        if (name.equals("isCapitalization")) {
          return DemandFieldType.CAPITALIZATION;
        }
        break;
      case 1045087018:
        if (name.equals("interestRate")) {
          return DemandFieldType.INTERESTRATE;
        }
        break;
      case 1122134945:
        if (name.equals("debitAccount")) {
          return DemandFieldType.DEBIT;
        }
        break;
      case 1335094479:
        if (name.equals("depositCurrency")) {
          return DemandFieldType.CURRENCY;
        }
        break;
      default:
        break;
    }

    return DemandFieldType.TYPE;
  }

}
