/*
 * Collects contact details and a delivery address for an order, validates them, and then resolves
 * a delivery area and a time slot before starting the delivery flow. The address comes from the
 * session customer's first stored address or from a Place picked in the autocomplete screen that
 * showAddressSelectionView opens; both paths land in deliveryAddress and populateAddress.
 * updateContact drives the chain: validation, then saveCustomerAddress, then checkDeliveryType,
 * then either the area dialog or getDeliveryArea, then setDeliveryArea and getOrderSlots.
 * setPickupTime ends it by passing the order, config and promotion lists set earlier to the view.
 * attachView, setOrder and setOrderConfig must all be called before any of this.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.orders.GetDeliveryAreaUseCase;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.model.entities.AddressDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.views.OrderContactView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;
import com.ixberio.klikinapp.utils.ValidationUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OrderContactPresenter extends BasePresenter {

    /**
     * These fields are requested both by the autocomplete screen and by fetchPlace, so
     * AddressDTO(Place) always receives the id, address components and coordinates.
     */
    private static final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID,
                                                                        Place.Field.ADDRESS_COMPONENTS,
                                                                        Place.Field.LAT_LNG);

    private OrderContactView mView;
    private OrderDTO mOrder;
    private OrderConfigDTO mOrderConfig;
    private List<PromotionDTO> mDiscountPromotions;
    private List<PromotionDTO> mGiftPromotions;
    private List<PromotionDTO> mRewardPromotions;
    private List<PromotionDTO> mRegularPromotions;
    private List<PromotionDTO> mNxMPromotions;
    private PromotionDTO mFirstOrderPromotion;
    /**
     * The address currently chosen. It stays null until initCustomer, setPlace or fetchPlace sets
     * it, and updateContact treats null as an address error.
     */
    private AddressDTO deliveryAddress;

    private final GetOrderSlotsUsecase mGetOrderSlotsUseCase;
    private final GetDeliveryAreaUseCase mGetDeliveryAreaUseCase;
    private final EditCustomerUsecase mEditCustomerUseCase;
    /**
     * Both subscriptions below are cancelled in onPause; the slot request is stored in the
     * inherited mSubscription instead.
     */
    private Subscription mGetDeliveryAreaSubscription;
    private Subscription mEditCustomerSubscription;
    /**
     * Used to create Places clients, build the autocomplete intent and read string resources for
     * slot errors.
     */
    private Context mContext;

    @Inject
    public OrderContactPresenter(Context context, GetOrderSlotsUsecase getOrderSlotsUseCase, GetDeliveryAreaUseCase getDeliveryAreaUseCase,
                                 EditCustomerUsecase editCustomerUseCase) {
        mContext = context;
        mGetOrderSlotsUseCase = getOrderSlotsUseCase;
        mGetDeliveryAreaUseCase = getDeliveryAreaUseCase;
        mEditCustomerUseCase = editCustomerUseCase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.hideProgress();
    }

    @Override
    public void onPause() {
        // Only the area lookup and the customer save owned here are cancelled; a cancelled save
        // never reaches checkDeliveryType.
        super.onPause();
        if (mGetDeliveryAreaSubscription != null) {
            mGetDeliveryAreaSubscription.unsubscribe();
        }

        if (mEditCustomerSubscription != null) {
            mEditCustomerSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mView = (OrderContactView)view;
    }

    /**
     * Only the first stored address is used. When it has no coordinates, the Places lookup fills
     * deliveryAddress asynchronously, and if nothing is found deliveryAddress stays null.
     */
    public void initCustomer() {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        // trim removes the joining space when a part is empty; for example, name "Ana" with last
        // name "" shows "Ana".
        mView.setName((customer.getName() + " " + customer.getLastName()).trim());
        mView.setEmail(customer.getEmail());
        mView.setPhone(customer.getPhone());

        // This requires getAddress() to return a non-null list; an empty list leaves the address
        // unset.
        if (!customer.getAddress().isEmpty()) {
            AddressDTO customerAddress = customer.getAddress().get(0);
            if (customerAddress.hasCoordinates()) {
                deliveryAddress = customerAddress;
                populateAddress();
            } else {
                searchAddressPlace(customerAddress);
            }
        }
    }

    public void setOrder(OrderDTO order) {
        mOrder = order;
    }

    public void setOrderConfig(OrderConfigDTO config) {
        mOrderConfig = config;
    }

    public void setDiscountPromotions(List<PromotionDTO> promotions) {
        mDiscountPromotions = promotions;
    }

    public void setGiftPromotions(List<PromotionDTO> promotions) {
        mGiftPromotions = promotions;
    }

    public void setRewardPromotions(List<PromotionDTO> promotions) {
        mRewardPromotions = promotions;
    }

    public void setRegularPromotions(List<PromotionDTO> promotions) {
        mRegularPromotions = promotions;
    }

    public void setNxMPromotions(List<PromotionDTO> promotions) {
        mNxMPromotions = promotions;
    }

    public void setFirstOrderPromotion(PromotionDTO promotion) {
        mFirstOrderPromotion = promotion;
    }

    /**
     * Receives the Place chosen in the autocomplete screen and replaces any earlier address.
     */
    public void setPlace(Place place) {
        deliveryAddress = new AddressDTO(place);
        populateAddress();
    }

    public void updateContact(String fullName, String email, String phone, String details) {
        // A null or empty phone is left as is, and a non-empty one is trimmed before validation,
        // so " 600111222 " is checked as "600111222".
        if (!ValidationUtils.isEmpty(phone)) {
            phone = phone.trim();
        }
        // All four checks always run, so every invalid field shows its error at once instead of
        // the method stopping at the first one.
        boolean hasErrors = false;
        if (ValidationUtils.isEmpty(fullName)) {
            hasErrors = true;
            mView.showNameError();
        } else {
            mView.hideNameError();
        }
        if(!ValidationUtils.isValidEmail(email)) {
            hasErrors = true;
            mView.showEmailError();
        } else {
            mView.hideEmailError();
        }
        if(!ValidationUtils.isValidPhone(phone)) {
            hasErrors = true;
            mView.showPhoneError();
        } else {
            mView.hidePhoneError();
        }
        if (deliveryAddress == null || ValidationUtils.isEmpty(deliveryAddress.getStreet())
                || ValidationUtils.isEmpty(deliveryAddress.getCity())) {
            hasErrors = true;
            mView.showAddressError();
        } else {
            mView.hideAddressError();
        }

        if (!hasErrors) {
            // Update customer
            CustomerRequestDTO customer = mOrder.getCustomer();
            if (customer == null) {
                customer = new CustomerRequestDTO();
            }

            customer.setFullName(fullName);
            customer.setEmail(email);
            customer.setPhone(phone);
            customer.setCode(IxberioSession.getInstance().getCustomer().getCode());

            AddressDTO address = customer.getAddress();
            // populateAddress may have put deliveryAddress itself into the request. The Gson round
            // trip deep-copies it so that appending details does not change deliveryAddress, which
            // saveCustomerAddress stores later.
            if (address == deliveryAddress) {
                address = new Gson().fromJson(new Gson().toJson(deliveryAddress), AddressDTO.class);
            } else if (address == null) {
                address = new AddressDTO();
            }
            // For example, street "Calle Mayor 5" and details "2B" give the order address "Calle
            // Mayor 5 2B", while deliveryAddress keeps "Calle Mayor 5".
            String fullAddress = deliveryAddress.getStreet();
            if (!ValidationUtils.isEmpty(details)) {
                fullAddress = fullAddress + " " + details;
            }
            address.setStreet(fullAddress);
            // Only street and city are overwritten here; coordinates for the area lookup are added
            // separately in getDeliveryArea from deliveryAddress.
            address.setCity(deliveryAddress.getCity());
            customer.setAddress(address);
            mOrder.setCustomer(customer);
            saveCustomerAddress();
        }
    }

    /**
     * With "AREA" the user picks an area in a dialog; any other value asks the server for the
     * area. A null type throws, because Java's switch on String rejects null.
     */
    private void checkDeliveryType() {
        String deliveryType = mOrderConfig.getDeliveryAreaType();

        switch (deliveryType) {
            case "AREA":
                mView.showDeliveryAreasDialog(mOrderConfig);
                break;
            default:
                getDeliveryArea();
        }
    }

    /**
     * Sends the commerce id, the order customer's address and, when known, the coordinates of
     * deliveryAddress. A null result shows an area error and stops the chain before the slot
     * request.
     */
    private void getDeliveryArea() {
        mView.showProgress();
        OrderAreaInfoDTO orderAreaInfo = new OrderAreaInfoDTO();
        orderAreaInfo.setCommerceId(mOrder.getCommerceId());
        orderAreaInfo.setAddress(mOrder.getCustomer().getAddress());
        if (deliveryAddress != null && deliveryAddress.hasCoordinates()) {
            orderAreaInfo.setLat(deliveryAddress.getLatitude());
            orderAreaInfo.setLng(deliveryAddress.getLongitude());
        }

        mGetDeliveryAreaSubscription = mGetDeliveryAreaUseCase.execute(orderAreaInfo)
                .subscribe(deliveryArea -> {
                    mView.hideProgress();
                    if (deliveryArea == null) {
                        mView.showDeliveryAreaError();
                    } else {
                        setDeliveryArea(deliveryArea);
                    }
                }, throwable -> {
                    mView.hideProgress();
                    mView.showErrorDialog(null);
                });
    }

    /**
     * The request is stored in the inherited mSubscription. If no slots are available, a no-slots
     * dialog is shown. If the config asks for no time or there are no slot values, the first free
     * slot in the config's timezone is used, or an error lists the delivery hours when there is
     * none. Otherwise the user picks a slot in the pickup dialog.
     */
    private void getOrderSlots() {
        mView.showProgress();
        mSubscription = mGetOrderSlotsUseCase.execute(mOrder.getCommerceId(), mOrder.getDelivery())
                .subscribe(slots -> {
                    mView.hideProgress();
                    if (slots.isAvailable()) {
                        if (!mOrderConfig.shouldAskDeliveryTime() || SlotTimeValueDTO.getFromOrderSlots(slots).isEmpty()) {
                            // Ask nothing, just set a slot if exists
                            Date slot = SlotsUtils.getFirstAvailableSlotDate(mContext, slots, mOrderConfig.getTimezone());
                            if (slot != null) {
                                mView.showSelectedOrderConfirmation(slot);
                            } else {
                                // fromHtml followed by toString strips the markup from the
                                // formatted message, leaving plain text for the dialog.
                                mView.showErrorDialog(Html.fromHtml(String.format(mContext.getString(R.string.no_order_type),
                                        SlotsUtils.getAvailabeHours(mOrderConfig.getSlots(), "DELIVERY"))).toString());
                            }
                        } else {
                            mView.showPickupDialog(slots, mOrderConfig.getTimezone(), mOrder.getDelivery());
                        }
                    } else {
                        mView.showErrorDialog(R.string.no_available_slots_title, R.string.no_available_slots_message);
                    }
                }, throwable -> {
                    mView.hideProgress();
                    mView.showErrorDialog(null);
                });
    }

    /**
     * Last step of the chain: the chosen time is stored on the order and everything collected so
     * far goes to the view's delivery flow.
     */
    public void setPickupTime(Date time) {
        mOrder.setPickupTime(time);
        mView.startDeliveryFlow(mOrder, mOrderConfig, mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
    }

    /**
     * The area returned by the server or dialog is used only for its code; the order gets the
     * config's area with that same code, and then slots are requested.
     */
    public void setDeliveryArea(DeliveryAreaDTO deliveryArea) {
        mOrder.setDeliveryArea(mOrderConfig.getDeliveryArea(deliveryArea.getCode()));
        getOrderSlots();
    }

    /**
     * The bias box spans one degree on each side of the commerce; a commerce at 40.4, -3.7 gives
     * corners at 39.4, -4.7 and 41.4, -2.7. This is a location bias, so results outside the box
     * can still appear.
     */
    public void showAddressSelectionView() {
        double latitude = mOrder.getCommerce().getLatitude();
        double longitude = mOrder.getCommerce().getLongitude();

        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(latitude - 1.0d, longitude - 1.0d),
                new LatLng(latitude + 1.0d, longitude + 1.0d));

        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields)
                .setTypeFilter(TypeFilter.ADDRESS)
                .setLocationBias(bounds)
                .build(mContext);

        mView.showAddressSelectionView(intent);
    }

    /**
     * The session customer's address list is replaced by a single entry, deliveryAddress, which
     * has no details appended. The flow continues to checkDeliveryType whether the save succeeds
     * or fails.
     */
    private void saveCustomerAddress() {
        CustomerDTO customer = IxberioSession.getInstance().getCustomer();
        if (deliveryAddress != null) {
            customer.setAddress(Collections.singletonList(deliveryAddress));
        }
        mEditCustomerSubscription = mEditCustomerUseCase.execute(customer)
                .subscribe(user -> checkDeliveryType(),
                        throwable -> checkDeliveryType());
    }

    /**
     * Shows "street. city"; for example, "Gran Via 1" and "Madrid" give "Gran Via 1. Madrid". An
     * empty street shows the wrong-address error instead. Only when the zip is set does this
     * replace the order's customer request with a new one holding deliveryAddress itself.
     */
    private void populateAddress() {
        String street;

        if (!ValidationUtils.isEmpty(deliveryAddress.getStreet())) {
            mView.hideAddressError();
            street = deliveryAddress.getStreet() + ". " + deliveryAddress.getCity();
            mView.setStreetName(street);
        } else {
            mView.showWrongAddressError();
        }

        if (!ValidationUtils.isEmpty(deliveryAddress.getZip())) {
            CustomerRequestDTO customer = new CustomerRequestDTO();
            customer.setAddress(deliveryAddress);
            mOrder.setCustomer(customer);
        }
    }

    /**
     * Searches autocomplete with the stored street text and fetches the first prediction. A
     * failure or empty result leaves the address unchanged, so updateContact keeps reporting an
     * address error until the user picks one.
     */
    private void searchAddressPlace(AddressDTO address) {
        // Create a new Places client instance.
        PlacesClient placesClient = Places.createClient(mContext);

        // A new session token is created for each search, so each lookup is its own autocomplete
        // session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(address.getStreet())
                .build();

        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            if (!response.getAutocompletePredictions().isEmpty()) {
                String placeId = response.getAutocompletePredictions().get(0).getPlaceId();
                fetchPlace(placeId);
            }
        });
    }

    /**
     * Builds the address from the fetched Place, overwrites deliveryAddress and refreshes the
     * view. Nothing happens on failure.
     */
    private void fetchPlace(String id) {
        // Create a new Places client instance.
        PlacesClient placesClient = Places.createClient(mContext);

        // Construct a request object, passing the place ID and fields array.
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(id, placeFields);

        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            deliveryAddress = new AddressDTO(response.getPlace());
            populateAddress();
        });
    }
}
