/*
 * Builds the action lists shown in bottom sheets, each action pairing a view id or number with a
 * Russian label.
 */
package global;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.BottomSheetAction;

public class BottomSheetActions {

    /**
     * Template launches get exactly two actions; otherwise a user who has seen warnings and cannot
     * edit gets an empty list, and everyone else gets Send plus Create template unless
     * MODE_DOCUMENT is "Demand". A null MODE_DOCUMENT throws NullPointerException.
     */
    public static List<BottomSheetAction> buildSaveActions(boolean userSeenWarnings, boolean launchedFromTemplate, boolean canEdit, String MODE_DOCUMENT) {
        List<BottomSheetAction> bottomSheetActions = new ArrayList<>();

        if (launchedFromTemplate) {
            bottomSheetActions.add(new BottomSheetAction(R.id.save_as_document, "Создать платёж"));
            bottomSheetActions.add(new BottomSheetAction(R.id.resave_temp, "Сохранить"));
            return bottomSheetActions;
        }

        if (userSeenWarnings && (!canEdit))
            return bottomSheetActions;

        bottomSheetActions.add(new BottomSheetAction(R.id.tvSave, "Отправить"));

        if (!MODE_DOCUMENT.equals("Demand")) {
            bottomSheetActions.add(new BottomSheetAction(R.id.save_as_template, "Создать шаблон"));
        }

        return bottomSheetActions;
    }

    public static List<BottomSheetAction> buildConversionActions(String demandType) {
        List<BottomSheetAction> bottomSheetActions = new ArrayList<>();

        // Ids 8 and 9 match the DocumentNavigator.openDocumentByType cases for currency transfer
        // and conversion.
        bottomSheetActions.add(new BottomSheetAction(8, "Переводы между своими счетами"));
        bottomSheetActions.add(new BottomSheetAction(9, "Конвертация"));

        return bottomSheetActions;
    }


}
