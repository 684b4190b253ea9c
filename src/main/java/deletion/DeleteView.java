/*
 * View contract that receives whether a delete request succeeded.
 */
package deletion;

import clean.base.MvpView;

public interface DeleteView extends MvpView
{
    void showDeleteResult(boolean b);
}
