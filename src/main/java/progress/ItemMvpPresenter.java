/*
 * Presenter contract for loading one progress item for a deposit id.
 */
package progress;

import app.deposit.datasource.DepositDataApi;
import clean.base.MvpPresenter;

public interface ItemMvpPresenter<V extends ItemView,I extends DepositDataApi> extends MvpPresenter<V,I>
{
    void loadItem(Long depositId);
}
