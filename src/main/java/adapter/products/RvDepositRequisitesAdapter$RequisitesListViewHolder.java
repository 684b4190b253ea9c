/*
 * Holds the views of one deposit requisites row: a CardView, fourteen numbered TextViews and an
 * ImageButton, found by the same ids as the other requisites holders. The fields start out null
 * until the matching _ViewBinding constructor fills them from the row view, so the layout must
 * define all sixteen ids.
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
 *                  field1-14      -   набор полей для вывода данных
 */
class RvDepositRequisitesAdapter$RequisitesListViewHolder extends RecyclerView.ViewHolder{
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
    /**
     * field14 is the one numbered field this holder has beyond the card holder; the credit holder
     * continues to field17.
     */
    @BindView(R.id.field14_requisites)  TextView    field14_requisites;
    @BindView(R.id.imgbtn_changeName)   ImageButton imgbtn_changeName;
    /**
     * Only hands itemView to RecyclerView.ViewHolder, so no view is found here.
     */
    protected RvDepositRequisitesAdapter$RequisitesListViewHolder(View itemView){super(itemView);}
}
