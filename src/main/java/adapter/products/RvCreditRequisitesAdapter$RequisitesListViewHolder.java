/*
 * Holds the views of one credit requisites row: a CardView, seventeen numbered TextViews and an
 * ImageButton. It uses the same ids as the card and deposit requisites holders plus further
 * numbered fields, so its layout must define all nineteen ids. Every field starts out null until
 * the matching _ViewBinding constructor fills it from the row view.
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
 *                  field1-17      -   набор полей для вывода данных
 */
class RvCreditRequisitesAdapter$RequisitesListViewHolder extends RecyclerView.ViewHolder{
    /**
     * Shares the cv_requisites id with the other requisites holders.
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
    /**
     * field14 is shared with the deposit requisites holder, while field15 to field17 exist only in
     * this holder; the card holder stops at field13.
     */
    @BindView(R.id.field14_requisites)  TextView    field14_requisites;
    @BindView(R.id.field15_requisites)  TextView    field15_requisites;
    @BindView(R.id.field16_requisites)  TextView    field16_requisites;
    @BindView(R.id.field17_requisites)  TextView    field17_requisites;
    @BindView(R.id.imgbtn_changeName)   ImageButton imgbtn_changeName;
    /**
     * Only passes itemView to RecyclerView.ViewHolder and looks up no view.
     */
    protected RvCreditRequisitesAdapter$RequisitesListViewHolder(View itemView){super(itemView);}
}
