/*
 * Drives the booking form for one service. The caller hands in the booking config, the commerce
 * and the service; the presenter then loads the service's resources and walks the user through
 * picking a professional, a day and a time slot, and finally passes a filled BookingDTO to a
 * confirmation screen. All shared state lives in the fields. mBooking is created in onCreate and
 * must exist before setCommerce or setDate run. mView must be attached before setService or
 * setCommerce, because both write to it at once. Each picker first checks the earlier choice and
 * shows an error dialog when it is missing, so the steps go professional, then day, then time.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.bookings.GetResourcesUsecase;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.DurationDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.model.entities.TreatmentDTO;
import com.ixberio.klikinapp.mvp.views.ServiceDetailsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ServiceDetailsPresenter extends BasePresenter {

  private ServiceDetailsView mView;
  private final GetResourcesUsecase mGetResourcesUsecase;

  private CommerceDTO mCommerce;
  private ServiceDTO mService;
  private BookingDTO mBooking;
  /**
   * Supplies the exception days, advance window, timezone and slot conditions. showCalendar,
   * showTimePicker and setBookingTime all read it, so setConfig must run before any of them.
   */
  private BookingConfigDTO mConfig;

  private List<ResourceDTO> mResources;
  private ResourceDTO mSelectedResource;
  /**
   * Earliest and latest selectable days. Both are computed once in setConfig, relative to the
   * moment it runs, and are not refreshed later.
   */
  private Date mInitDate;
  private Date mEndDate;
  private Context mContext;
  /**
   * True only after setBookingTime and reset by setDate, so picking a new day forces a new time
   * pick before createBooking accepts the booking.
   */
  private boolean mSlotSelected;

  @Inject
  public ServiceDetailsPresenter(GetResourcesUsecase getResourcesUsecase, Context context) {
    mGetResourcesUsecase = getResourcesUsecase;
    mContext = context;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    mBooking = new BookingDTO();
  }

  public void setConfig(BookingConfigDTO config) {
    mConfig = config;
    // A minimum advance of 2 in a day unit gives a date two days from now; the maximum is worked
    // out the same way for the end date.
    mInitDate = getDate(config.getAdvance().getMin());
    mEndDate = getDate(mConfig.getAdvance().getMax());
  }

  /**
   * Adds the duration's quantity, in its parsed Calendar field, to the current time.
   */
  private Date getDate(DurationDTO duration) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(duration.getParsedUnit(), duration.getQty());
    return calendar.getTime();
  }

  public void setService(ServiceDTO service) {
    mService = service;

    // Starts the asynchronous resource load before the static fields are filled. mResources stays
    // null until the load succeeds.
    getResources();
    mView.setName(mService.getName());
    mView.setDescription(mService.getDescription());
    mView.setDuration(mService.getDuration().getQty(), mService.getDuration().getLocaleUnit());
    mView.setPrice(mService.getPrice(), mService.getCurrency());
  }

  public void setCommerce(CommerceDTO commerce) {
    mCommerce = commerce;
    mView.setToolbar(commerce.getName(), commerce.getAddress().getStreet() + " - "
        + commerce.getAddress().getCity());
    initBooking();
  }

  private void initBooking() {
    mBooking.setCommerce(new CommerceRequestDTO(mCommerce));
    mBooking.setCommerceId(mCommerce.getId());
    mBooking.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
  }

  @Override
  public void attachView(View v) {
    mView = (ServiceDetailsView) v;
  }

  private void getResources() {
    mView.showProgress();
    // On success the list is stored. On failure mResources keeps its previous value, which is null
    // on a first load, and the view shows an error dialog with empty text.
    mSubscription = mGetResourcesUsecase.execute(mService.getId())
      .subscribe(resources -> {
          mResources = resources;
          mView.hideProgress();
        }, error -> {
          mView.hideProgress();
          mView.showErrorDialog("");
        }
      );
  }

  public void showProfessionalPicker() {
    // Null means the list is not loaded yet or the load failed. An empty list still opens the
    // dialog.
    if (mResources != null) {
      mView.showProfessionalPickerDialog(mResources);
    } else {
      mView.showErrorDialog(R.string.no_resources);
    }
  }

  public void showCalendar() {
    if (mSelectedResource == null) {
      mView.showErrorDialog(R.string.service_choose_professional_error);
    } else {
      mView.showCalendar(mConfig.getExceptionDays(), mBooking.getDate(), mInitDate, mEndDate);
    }
  }

  public void showTimePicker() {
    if (mBooking.getDate() == null) {
      mView.showErrorDialog(R.string.no_date_error);
    } else {
      // Filters the selected professional's slots for the chosen day against the advance window,
      // the timezone and the booking conditions.
      List<SlotTimeValueDTO> times = SlotsUtils.getValidSlotTimes(mSelectedResource.getSlots()
          , mBooking.getDate(), mConfig.getAdvance(), mConfig.getTimezone(), mConfig.getConditions());

      if (times != null && times.size() > 0) {
        mView.showTimePickerDialog(times, mConfig.getTimezone());
      } else {
        mView.showErrorDialog(R.string.service_slot_error);
      }
    }
  }

  public void setResource(ResourceDTO resource) {
    mSelectedResource = resource;
    mView.setProfessional(resource.getName());
  }

  public void setDate(Date date) {
    // Picking a day clears any earlier time choice, since the stored date no longer carries a
    // chosen slot time.
    mSlotSelected = false;
    mBooking.setDate(date);
    mView.setDay(mBooking.getDateString());
  }

  public void setBookingTime(SlotTimeValueDTO time, Date timeDate) {
    mSlotSelected = true;
    // Only the hour and minute are taken from timeDate and written onto the chosen day. For
    // example, a day stored at 00:00 plus a timeDate at 14:30 gives that same day at 14:30.
    // Seconds and milliseconds stay as they were in mBooking's date.
    Calendar timeCalendar = Calendar.getInstance();
    timeCalendar.setTime(timeDate);
    int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
    int minute = timeCalendar.get(Calendar.MINUTE);

    Calendar date = Calendar.getInstance();
    date.setTime(mBooking.getDate());
    date.set(Calendar.HOUR_OF_DAY, hour);
    date.set(Calendar.MINUTE, minute);

    mBooking.setDate(date.getTime());
    // General conditions come first and the slot's own conditions follow, joined by a newline.
    mBooking.setConditions(time.getGeneralConditions() + "\n" + time.getConditions());
    mBooking.setDiscount(time.getDiscount());
    mView.setTime(mBooking.getTimeString(mConfig.getTimezone(), mContext));
  }

  /**
   * Checks date, then professional, then time, and reports only the first missing one.
   */
  public void createBooking() {
    if (mBooking.getDate() == null) {
      mView.showErrorDialog(R.string.no_date_error);
    } else if (mSelectedResource == null) {
      mView.showErrorDialog(R.string.service_choose_professional_error);
    } else if (!mSlotSelected) {
      mView.showErrorDialog(R.string.service_choose_time_error);
    } else {
      TreatmentDTO treatment = new TreatmentDTO();
      treatment.setResource(mSelectedResource);
      treatment.setService(mService);
      mBooking.setTreatment(treatment);
      mBooking.setPax(1);
      // Sets again the commerce and customer fields that initBooking set, reading the session
      // customer as it is at confirmation time.
      mBooking.setCommerce(new CommerceRequestDTO(mCommerce));
      mBooking.setCommerceId(mCommerce.getId());
      mBooking.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
      mBooking.setCustomer(getCustomerRequest());
      mView.showConfirmationScreen(mBooking, mConfig);
    }
  }

  private CustomerRequestDTO getCustomerRequest() {
    CustomerDTO customerDTO = IxberioSession.getInstance().getCustomer();

    CustomerRequestDTO customer = new CustomerRequestDTO();
    customer.setCode(customerDTO.getCode());
    // trim drops the joining space when the last name is empty; a name X with an empty last name
    // gives X.
    customer.setFullName((customerDTO.getName() + " " + customerDTO.getLastName()).trim());
    customer.setEmail(customerDTO.getEmail());
    customer.setPhone(customerDTO.getPhone());

    return customer;
  }

}
