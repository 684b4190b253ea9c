/*
 * Shows the user's favourite documents in a list that an MVP presenter fills. onViewCreated binds
 * the views, installs an adapter over the documents list and calls loadFavourites, which attaches
 * the presenter and asks it to refresh. The presenter then reports back through showLoading,
 * hideLoading, showFavourites and showMessage. Tapping a row opens its details directly through
 * DocumentActions, and the details button opens a popup of that row's actions. Action results
 * arrive through the two onResult overloads, which reload the list, and the presenter is detached
 * in onDetach.
 */
package app.documents.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import favourites.interactor.FavouritesInteractor
import clean.base.BaseFragment
import data_managers.LocalizationData
import global.PopupMenuHelper
import infinit.vtb.R
import interfaces.ConvertCallback
import interfaces.OnResultListener
import interfaces.ResultCallback3
import models.retrofit_models.documents.documents_work.Row
import app.navigation.DocumentActions

class FavouriteDocumentsFragment : BaseFragment(), View.OnClickListener, FavouritesView, FavouriteCallback,
    ResultCallback3<String>, ConvertCallback, OnResultListener {
    /**
     * Must be assigned before onViewCreated runs, because loadFavourites uses it there, and
     * reading an unassigned lateinit property throws.
     */
    lateinit var documentFavouritesPresenter: FavouritePresenter<FavouritesView, FavouritesInteractor>
    private var backButton: ImageButton? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var emptyView: TextView? = null
    /**
     * Created in onViewCreated and handed to the adapter; after that it is only cleared and
     * refilled in place, never replaced.
     */
    private  var documents: MutableList<Row>? = null
    private var adapter: FavouriteAdapter? = null

    private fun loadFavourites() {
        // Attaches on every load, including reloads from onResult(String), so the presenter has
        // this view before refresh runs.
        documentFavouritesPresenter.onAttach(this)
        documentFavouritesPresenter.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_document_favourites_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        documentFavouritesPresenter.onDetach()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton = view.findViewById(R.id.imgBack)
        recyclerView = view.findViewById(R.id.recyclerView)
        progressBar = view.findViewById(R.id.progress_bar)
        titleView = view.findViewById(R.id.tvToolTitle)
        emptyView = view.findViewById(R.id.guideTvErrorMsg)
        backButton?.setOnClickListener(this)
        titleView?.text = LocalizationData.getInstance().getLocalization()?.mobileMyFavorites
        // Set up the recyclerview
        documents = ArrayList()
        adapter = FavouriteAdapter()
        adapter?.setList(documents ?: ArrayList())
        adapter?.setCallback(this)
        // The cast throws if the host activity is not an AppCompatActivity.
        adapter?.attachContext(activity as AppCompatActivity)
        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        recyclerView?.adapter = adapter
        // A second back control; like imgBack in onClick, it pops the activity's fragment back
        // stack.
        view.findViewById<View>(R.id.toolbarBack).setOnClickListener { v: View? ->
            if (activity != null && activity!!.supportFragmentManager != null) activity!!.supportFragmentManager.popBackStack()
        }
        loadFavourites()
    }

    private fun showRowActions(position: Int) {
        val row = documents?.get(position)
        val actions = row?.actions
        val isTemplated = row?.isTemplatee ?: false
        // Built without a popup helper, and R.id.details is handled at once, so a row tap goes
        // straight to the details action instead of showing a menu.
        val documentActions = DocumentActions(
            actions,
            null,
            row,
            this,
            this,
            isTemplated,
            activity
        )
        documentActions.handleAction(R.id.details)
    }

    private fun showRowPopup(v: View, row: Row) {
        val popupMenuHelper = PopupMenuHelper(v.context, v)
        // Flags the row as a favourite before DocumentActions receives it, since every row on this
        // screen comes from the favourites list.
        row.setIsFavouritee(true)
        val isTemplated = row.isTemplatee ?: false
        val documentActions = DocumentActions(
            row.actions,
            popupMenuHelper,
            row,
            this,
            this,
            isTemplated,
            activity
        )
        documentActions.buildMenu()
        popupMenuHelper.show()
    }

    override fun onResult(result: String) {
        // A string result from a row action triggers a full reload through loadFavourites, which
        // attaches the presenter again.
        loadFavourites()
    }

    override fun onResult(ok: Boolean, message: String?) {
        if (ok) {
            // Clears the shown list before refreshing so that removed entries disappear at once;
            // on failure, the message goes through the presenter's view reference.
            documents?.clear()
            adapter?.notifyDataSetChanged()
            documentFavouritesPresenter.refresh()
        } else documentFavouritesPresenter.mvpView?.showMessage(message)
    }

    override fun showFavourites(favouriteDocuments: List<Row>) {
        // A non-empty result replaces the list contents in place; an empty one hides the list and
        // shows the empty message while leaving documents unchanged.
        if (favouriteDocuments.size > 0) {
            documents?.clear()
            documents?.addAll(favouriteDocuments)
            adapter?.notifyDataSetChanged()
        } else {
            recyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        }
    }

    override fun onDocumentLoaded(ok: Boolean, id: String, documentType: String) {
    }

    override fun showLoading() {
        // Acts only after onViewCreated has bound both views, so presenter callbacks that arrive
        // earlier change nothing.
        if (progressBar != null && recyclerView != null) {
            recyclerView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (progressBar != null && recyclerView != null) {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onRowClick(position: Int) {
        showRowActions(position)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onDetailsClick(v: View, position: Int) {
        // The null check makes a tap do nothing when documents is null; otherwise the popup is
        // anchored to the tapped view.
        val row = documents?.get(position)
        if (row != null) showRowPopup(v, row)
    }
}
