/*
 * Holds the views of one requisites card for a RecyclerView row: a CardView, thirteen numbered
 * TextViews and an ImageButton, each tagged with the layout id it must be found under. The fields
 * are package-private and start out null. The matching _ViewBinding class in this package fills
 * them from the row view and clears them in unbind, so the row layout must contain every listed
 * id.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

/**
 * Класс создания ViewHolder - обработчика реквизитов
 * @property
 *                  cv             -   ссылка на CardView карточки
 *                  field1-13      -   набор полей для вывода данных
 */
class RvCardRequisitesAdapter$RequisitesListViewHolder extends RecyclerView.ViewHolder{
    /**
     * Bound to cv_requisites, the same id that the credit and deposit requisites holders use for
     * their card.
     */
    @BindView(R.id.cv_requisites)
    CardView cv;
    @BindView(R.id.field1_requisites)   TextView    field1_requisites;
    @BindView(R.id.field2_requisites)   TextView    field2_requisites;
    @BindView(R.id.field3_requisites)   TextView    field3_requisites;
    @BindView(R.id.field4_requisites)   TextView    field4_requisites;
    @BindView(R.id.field5_requisites)   TextView    field5_requisites;
    @BindView(R.id.field6_requisites)   TextView    field6_requisites;
    @BindView(R.id.field7_requisites)   TextView    field7_requisites;
    @BindView(R.id.field8_requisites)   TextView    field8_requisites;
    @BindView(R.id.field9_requisites)   TextView    field9_requisites;
    @BindView(R.id.field10_requisites)  TextView    field10_requisites;
    @BindView(R.id.field11_requisites)  TextView    field11_requisites;
    @BindView(R.id.field12_requisites)  TextView    field12_requisites;
    @BindView(R.id.field13_requisites)  TextView    field13_requisites;
    @BindView(R.id.imgbtn_changeName)   ImageButton imgbtn_changeName;

    /**
     * Only hands itemView to RecyclerView.ViewHolder and looks up no view, so every field stays
     * null until a binding assigns it.
     */
    protected RvCardRequisitesAdapter$RequisitesListViewHolder(View itemView){super(itemView);}
}
