/*
 * Lists the services of one commerce. setCommerce fills the toolbar and starts the service load;
 * the result either fills the list or shows the no-items message. setConfig only stores the
 * booking config, which viewServiceDetails passes on together with the commerce and the chosen
 * service. The view must be attached before setCommerce, which uses it at once.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.GetServicesUsecase;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.mvp.views.ServicesView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class ServicesPresenter extends BasePresenter {

  private ServicesView mView;
  private final GetServicesUsecase mGetServicesUsecase;
  private CommerceDTO mCommerce;
  private BookingConfigDTO mConfig;

  @Inject
  public ServicesPresenter(GetServicesUsecase getServicesUsecase) {
    mGetServicesUsecase = getServicesUsecase;
  }

  public void setCommerce(CommerceDTO commerce) {
    mCommerce = commerce;
    mView.setToolbar(commerce.getName(), commerce.getAddress().getStreet() + " - "
        + commerce.getAddress().getCity());
    getServices();
  }

  public void setConfig(BookingConfigDTO config) {
    mConfig = config;
  }

  public void viewServiceDetails(ServiceDTO service) {
    // Passes whatever config setConfig last stored, or null if it was never called.
    mView.viewServiceDetails(mCommerce, mConfig, service);
  }

  @Override
  public void attachView(View v) {
    mView = (ServicesView) v;
  }

  /**
   * A null or empty result and a failed load both end with the list hidden and the no-items
   * message shown. A failure also shows an error dialog with empty text.
   */
  private void getServices() {
    mView.showProgress();
    mSubscription = mGetServicesUsecase.execute(mCommerce.getId())
      .subscribe(services -> {
          mView.hideProgress();
          if (services != null && services.size() > 0) {
            mView.hideNoItemsMessage();
            mView.updateList(services);
          } else {
            mView.showNoItemsMessage();
            mView.hideList();
          }
        }, error -> {
          mView.hideProgress();
          mView.showErrorDialog("");
          mView.hideList();
          mView.showNoItemsMessage();
        }
      );
  }

}
