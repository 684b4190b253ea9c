/*
 * Shows payment transfer categories in one RecyclerView and swaps its list and adapter as the user
 * moves between the main, third-party, card-transfer and favourites views. A category click does
 * one of three things: it redraws the list in place, routes to another fragment, or asks the
 * server through checkCreateDocument whether a document may be created and then opens it by a
 * numeric type. Favourites are requested from the presenter and come back through showFavourites,
 * which refills the documents list and notifies the favourites adapter. The presenter must be set
 * before onCreate, which attaches this view to it; onDetach detaches it.
 */
package app.payments.workdocuments

import app.navigation.DocumentActions
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.documents.favourite.FavouriteAdapter
import app.documents.favourite.FavouriteCallback
import app.payments.workdocuments.TransferCategoryType.ACCOUNT_TRANSFER
import app.payments.workdocuments.TransferCategoryType.CARD_TRANSFER
import app.payments.workdocuments.TransferCategoryType.CONVERSION
import app.payments.workdocuments.TransferCategoryType.DOMESTIC_TRANSFER
import app.payments.workdocuments.TransferCategoryType.FAVOURITE
import app.payments.workdocuments.TransferCategoryType.MAIN
import app.payments.workdocuments.TransferCategoryType.P2P_TRANSFER
import app.payments.workdocuments.TransferCategoryType.THIRDPARTY
import app.payments.workdocuments.TransferCategoryType.THIRDPARTY_KZT
import app.payments.workdocuments.TransferCategoryType.THIRDPARTY_OTHER
import app.favourite.transfer.FavouriteTransferInteractor
import clean.base.BaseFragment
import data_managers.LocalizationData
import transfer.remind.TransferRemindDialog
import global.DocumentNavigator
import global.PopupMenuHelper
import app.network2.FragmentRouter
import app.network2.RetrofitCalls
import app.network2.ToastHelper
import infinit.vtb.R
import interfaces.ConvertCallback
import interfaces.OnResultListener
import interfaces.ResultCallback2
import interfaces.ResultCallback3
import models.LocalizationFromServer
import models.retrofit_models.documents.CheckCreatedDocument
import models.retrofit_models.documents.documents_work.Row
import mvvm.base.extensions.DialogHelper
import app.p2p.P2pMainFragment
import app.transfers.CardTransfersFragment
import app.transfers.InterbankTransfersFragment
import view.activity.MainActivity
import view.fragment.documents.DocumentFilterListener

class WorkDocumentsFragment : BaseFragment(), CategoryView, CategoryCallback,
  FavouriteCallback, ResultCallback3<String>, ConvertCallback, OnResultListener {

  /**
   * Being lateinit, the presenter must be set before onCreate, or the first access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: CategoryPresenter<CategoryView, FavouriteTransferInteractor>
  /**
   * Stays null until the favourites view is first shown, so the safe calls on it in onResult and
   * showFavourites do nothing before then.
   */
  private var documents: MutableList<Row>? = null
  private var favouritesAdapter: FavouriteAdapter? = null
  private var toolbarCallback: DocumentFilterListener? = null
  /**
   * Each show method sets this, and onViewCreated uses it to redraw the same list when the view is
   * rebuilt. It is not written to the Bundle, so a newly created fragment starts at MAIN.
   */
  private var currentCategory = MAIN
  /**
   * One adapter instance serves the main, third-party and card lists, and only its items are
   * replaced.
   */
  private var mainCategoryAdapter = CategoryAdapter()
  private var categories = mutableListOf<TransferCategoryItem>()
  /**
   * Read once when the fragment is constructed, so later changes to the localization singleton are
   * not seen here.
   */
  val localization: LocalizationFromServer = LocalizationData.getInstance().localization

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.onAttach(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_pay_work_document, container, false)
  }

  override fun onDetach() {
    super.onDetach()
    presenter.onDetach()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Restores whichever list was on screen before the view was destroyed.
    dispatchCategory(currentCategory)
    requireView()
      .findViewById<RelativeLayout>(R.id.backMainCategory)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
          // The back bar resets the toolbar title to the localized transfers label before it
          // returns to the main list.
          toolbarCallback?.onFilterSelected(localization.mobileTransfers)
          showMainCategories()
        }
      })
    // The reminder dialog is shown only once
    if (
      DialogHelper
        .getValue(requireContext(), String::class, "remind") != "true"
    ) {
      TransferRemindDialog()
        .show(parentFragmentManager, "TransferRemindDialog")
      // The flag is stored as the string "true", so any other stored value, or none at all, shows
      // the dialog again.
      DialogHelper.setValue(
        requireContext(), String::class,
        "remind", "true"
      )
    }
  }

  override fun onResult(
    success: Boolean,
    message: String?
  ) {
    if (success) {
      // Clearing and notifying first empties the visible list while the reload is in flight.
      documents?.clear()
      favouritesAdapter?.notifyDataSetChanged()
      presenter.loadFavourites()
    } else {
      (presenter.getMvpView() as CategoryView?)?.showMessage(message)
    }
  }

  /**
   * The string value is ignored; any result simply triggers a favourites reload.
   */
  override fun onResult(value: String) {
    presenter.loadFavourites()
  }

  override fun showFavourites(favouriteDocuments: List<Row>) {
    if (favouriteDocuments.isNotEmpty()) {
      documents?.clear()
      documents?.addAll(favouriteDocuments)
      favouritesAdapter?.notifyDataSetChanged()
    } else {
      // An empty result hides the list and shows the empty title. showMainCategories turns this
      // back around when it finds the title visible.
      view?.findViewById<RecyclerView>(R.id.mainCategoryRecycler)
        ?.visibility = View.GONE
      view?.findViewById<TextView>(R.id.empty_list_title)?.visibility =
        View.VISIBLE
    }
  }

  override fun onDocumentLoaded(
    success: Boolean,
    id: String,
    documentType: String
  ) {
  }

  override fun hideLoading() {
    // Both views must be found, so before the view exists or after it is destroyed, nothing
    // changes.
    if (view?.findViewById<ProgressBar>(R.id.progressBar) !=
      null && view
        ?.findViewById<RecyclerView>(R.id.mainCategoryRecycler) != null
    ) {
      view?.findViewById<ProgressBar>(R.id.progressBar)
        ?.visibility = View.GONE
      view?.findViewById<RecyclerView>(R.id.mainCategoryRecycler)
        ?.visibility = View.VISIBLE
    }
  }

  fun setToolbarCallback(toolbarChangeCallback: DocumentFilterListener) {
    toolbarCallback = toolbarChangeCallback
  }

  override fun showLoading() {
    if (view?.findViewById<ProgressBar>(R.id.progressBar) !=
      null && view
        ?.findViewById<RecyclerView>(R.id.mainCategoryRecycler) != null
    ) {
      view?.findViewById<RecyclerView>(R.id.mainCategoryRecycler)
        ?.visibility = View.GONE
      view?.findViewById<ProgressBar>(R.id.progressBar)
        ?.visibility = View.VISIBLE
    }
  }

  private fun dispatchCategory(category: TransferCategoryType) {
    // Only four types can be redrawn in place. Any other stored category leaves the list as it is.
    when (category) {
      MAIN -> showMainCategories()
      THIRDPARTY -> showThirdPartyCategories()
      CARD_TRANSFER -> showCardTransfer()
      FAVOURITE -> showFavouriteCategory()
      else -> {
      }
    }
  }

  private fun showRowActions(i: Int) {
    // i indexes documents directly, so an out-of-range position throws from MutableList.get.
    val row = documents?.get(i)
    val actions = row?.actions
    val isTemplate = row?.isTemplatee ?: false
    // A null menu together with R.id.details runs the details action at once instead of offering a
    // popup.
    DocumentActions(actions, null, row, this, this, isTemplate, activity)
      .handleAction(R.id.details)
  }

  private fun showFavouriteMenu(
    view: View,
    row: Row
  ) {
    val menu = PopupMenuHelper(view.context, view)
    // The row is marked as a favourite before the menu is built, so the menu is built for a
    // favourite row.
    row.setIsFavouritee(true)
    DocumentActions(row.actions, menu, row, this, this, row.isTemplatee ?: false, activity)
      .buildMenu()
    menu.show()
  }

  private fun showCardTransfer() {
    currentCategory = CARD_TRANSFER
    val backView = requireView().findViewById<RelativeLayout>(R.id.backMainCategory)
    backView.visibility = View.VISIBLE
    // The old list is cleared and the adapter notified before the new list replaces it. No
    // callback is set here, so clicks rely on the shared adapter still holding the one given in
    // showMainCategories.
    categories.clear()
    mainCategoryAdapter.notifyDataSetChanged()
    categories = TransferCategories.getP2pCategories(activity as FragmentActivity)
    mainCategoryAdapter.setItems(categories)
    mainCategoryAdapter.notifyDataSetChanged()
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .layoutManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .adapter = mainCategoryAdapter
  }

  private fun showFavouriteCategory() {
    currentCategory = FAVOURITE
    val backView = requireView().findViewById<RelativeLayout>(R.id.backMainCategory)
    backView.visibility = View.VISIBLE
    // A fresh list and adapter on every visit drop any entries left from the previous visit.
    documents = mutableListOf()
    favouritesAdapter = FavouriteAdapter().also {
      it.setList(documents ?: mutableListOf())
      it.setCallback(this)
      it.attachContext(activity as AppCompatActivity)
    }
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .layoutManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .adapter = favouritesAdapter
    // The loaded rows arrive later through showFavourites.
    presenter.loadFavourites()
  }

  private fun showMainCategories() {
    currentCategory = MAIN
    val backView = requireView().findViewById<RelativeLayout>(R.id.backMainCategory)
    backView.visibility = View.GONE
    categories.clear()
    mainCategoryAdapter.notifyDataSetChanged()
    categories = TransferCategories.getMainCategories(activity as FragmentActivity)
    mainCategoryAdapter.setItems(categories)
    mainCategoryAdapter.setCallback(this)
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .layoutManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .adapter = mainCategoryAdapter
    // Undoes the empty-favourites state, in which showFavourites hid the recycler.
    if (requireView().findViewById<TextView>(R.id.empty_list_title)
      .visibility == View.VISIBLE
    ) {
      requireView().findViewById<TextView>(R.id.empty_list_title).visibility = View.GONE
      val mainCategoryRecycler = requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      mainCategoryRecycler?.visibility = View.VISIBLE
    }
  }

  private fun showThirdPartyCategories() {
    currentCategory = THIRDPARTY
    val backView = requireView().findViewById<RelativeLayout>(R.id.backMainCategory)
    backView.visibility = View.VISIBLE
    categories.clear()
    mainCategoryAdapter.notifyDataSetChanged()
    categories = TransferCategories.getThirdPartyCategories(activity as FragmentActivity)
    mainCategoryAdapter.setItems(categories)
    mainCategoryAdapter.notifyDataSetChanged()
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .layoutManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.mainCategoryRecycler)
      .adapter = mainCategoryAdapter
  }

  override fun onCategoryClick(transferCategory: TransferCategoryItem) {
    when (transferCategory.type) {
      MAIN -> showMainCategories()
      // Conversion opens document type 9 directly, without a server check.
      CONVERSION -> DocumentNavigator.openDocumentByType(9, activity)
      THIRDPARTY -> {
        val fragment: Fragment = InterbankTransfersFragment()
        FragmentRouter.replaceFragmentNoArgs(fragment, true, requireActivity() as MainActivity)
      }
      // The server is asked with the "P2P" label. The document opens when status is "OK" or
      // isRequired is "WARN", and a non-empty error is toasted separately. For example, status
      // "OK" with error "limit" both opens type 10 and shows the toast.
      DOMESTIC_TRANSFER -> RetrofitCalls.checkCreateDocument(
        object : ResultCallback2<CheckCreatedDocument> {
          override fun onResult(document: CheckCreatedDocument) {
            if (document.status == "OK" || document.isRequired == "WARN") {
              DocumentNavigator.openDocumentByType(10, activity)
            }
            if (!TextUtils.isEmpty(document.error)) {
              ToastHelper.showToast(
                document.error
              )
            }
          }
        }, "P2P"
      )
      // Same check-then-open flow, with the "paymentOrder" label and document type 0.
      THIRDPARTY_KZT -> RetrofitCalls
        .checkCreateDocument(
          object : ResultCallback2<CheckCreatedDocument> {
            override fun onResult(document: CheckCreatedDocument) {
              if (document.status == "OK" || document.isRequired == "WARN") {
                DocumentNavigator.openDocumentByType(0, activity)
              }
              if (!TextUtils.isEmpty(document.error)) {
                ToastHelper.showToast(
                  document.error
                )
              }
            }
          }, "paymentOrder"
        )
      // Same flow, with the "intTransfer" label and document type 6.
      THIRDPARTY_OTHER -> RetrofitCalls
        .checkCreateDocument(
          object : ResultCallback2<CheckCreatedDocument> {
            override fun onResult(document: CheckCreatedDocument) {
              if (document.status == "OK" || document.isRequired == "WARN") {
                DocumentNavigator.openDocumentByType(6, activity)
              }
              if (!TextUtils.isEmpty(document.error)) {
                ToastHelper.showToast(
                  document.error
                )
              }
            }
          }, "intTransfer"
        )
      // The nullable activity is passed as is, unlike the CARD_TRANSFER and THIRDPARTY branches,
      // whose requireActivity cast throws if the host is not MainActivity or the fragment is
      // detached.
      P2P_TRANSFER -> FragmentRouter
        .replaceFragmentNoArgs(P2pMainFragment(), false, activity)
      CARD_TRANSFER -> {
        val f: Fragment = CardTransfersFragment()
        FragmentRouter.replaceFragmentNoArgs(f, true, requireActivity() as MainActivity)
      }
      // Same flow, with the "transfer" label and document type 8.
      ACCOUNT_TRANSFER -> RetrofitCalls
        .checkCreateDocument(
          object : ResultCallback2<CheckCreatedDocument> {
            override fun onResult(document: CheckCreatedDocument) {
              if (document.status == "OK" || document.isRequired == "WARN") {
                DocumentNavigator.openDocumentByType(8, activity)
              }
              if (!TextUtils.isEmpty(document.error)) {
                ToastHelper.showToast(
                  document.error
                )
              }
            }
          }, "transfer"
        )
      FAVOURITE -> {
        // A null title sets an empty toolbar title.
        toolbarCallback?.onFilterSelected(transferCategory.title ?: "")
        showFavouriteCategory()
      }
      else -> {
      }
    }
  }

  override fun onRowClick(position: Int) {
    showRowActions(position)
  }

  override fun onDetailsClick(
    view: View,
    position: Int
  ) {
    // The position indexes documents. When documents is null, no menu is shown.
    val row = documents?.get(position)
    if (row != null) {
      showFavouriteMenu(view, row)
    }
  }
}
