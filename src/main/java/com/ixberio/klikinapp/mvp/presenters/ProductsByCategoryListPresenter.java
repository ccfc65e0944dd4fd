/*
 * Loads a commerce's products for one category and keeps the list view in step with the cart.
 * getProducts caches its result in mProducts. While resumed, the presenter is registered on the
 * default EventBus and redraws the cached list on each cart add or remove event. Tapping a product
 * either posts it straight to the cart or opens its details, depending on whether it has extras or
 * option groups to choose from.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductsByCategoryUsecase;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.entities.ProductRequestDTO;
import com.ixberio.klikinapp.model.events.ProductAddedToCartEvent;
import com.ixberio.klikinapp.model.events.ProductRemovedFromCartEvent;
import com.ixberio.klikinapp.mvp.views.ProductsByCategoryListView;
import com.ixberio.klikinapp.views.adapters.ProductsByCategoryListAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class ProductsByCategoryListPresenter extends BasePresenter
    implements ProductsByCategoryListAdapter.Callbacks {

  private final GetProductsByCategoryUsecase mUsecase;
  private ProductsByCategoryListView mView;
  private List<ProductDTO> mProducts;

  @Inject
  public ProductsByCategoryListPresenter(GetProductsByCategoryUsecase usecase) {
    mUsecase = usecase;
  }

  @Override
  public void onResume() {
    // Registration lasts until onPause, so cart events posted while paused are missed and the
    // redraw here catches up. Before getProducts completes, mProducts is still null and is passed
    // to the view as null.
    super.onResume();
    EventBus.getDefault().register(this);
    mView.updateList(mProducts);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void attachView(com.ixberio.klikinapp.mvp.views.View view) {
    mView = (ProductsByCategoryListView) view;
  }

  public void getProducts(String commerceId, String title, String categoryId) {
    mView.setTitle(title);
    mView.showProgress();
    mSubscription = mUsecase.execute(commerceId, categoryId)
        .subscribe(products -> {
              mProducts = products;
              mView.updateList(products);
              mView.hideProgress();
            },
            throwable -> {
              mView.hideProgress();
            });
  }

  @Override
  public void onProductSelected(ProductDTO product) {
    // A product is simple only when both its extras and its option groups are null or empty; e.g.
    // one with no extras but one option group opens details.
    boolean isProductSimple = (product.getExtras() == null || product.getExtras().isEmpty()) &&
        (product.getOptionGroups() == null || product.getOptionGroups().isEmpty());

    if (isProductSimple){
      addToCart(product);
    } else {
      mView.viewProductDetails(product);
    }
  }

  /**
   * Builds a request with no extras, options or comments and posts a single cart event, the same
   * event type that ProductDetailsPresenter posts.
   */
  private void addToCart(ProductDTO product) {
    ProductRequestDTO productRequest = new ProductRequestDTO();
    productRequest.setCommerceId(product.getCommerceId());
    productRequest.setId(product.getId());
    productRequest.setCategoryId(product.getCategoryId());
    productRequest.setName(product.getName());
    productRequest.setPrice(product.getPrice());
    productRequest.setDescription(product.getDescription());
    EventBus.getDefault().post(new ProductAddedToCartEvent(productRequest));
  }

  /**
   * addToCart posts while this presenter is registered, so it also receives its own add events,
   * which redraws the list.
   */
  @Subscribe
  public void onEvent(ProductAddedToCartEvent event) {
    mView.updateList(mProducts);
  }

  @Subscribe
  public void onEvent(ProductRemovedFromCartEvent event) {
    mView.updateList(mProducts);
  }
}
