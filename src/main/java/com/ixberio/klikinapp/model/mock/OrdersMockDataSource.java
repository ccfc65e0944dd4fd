/*
 * Serves fixed, in-memory order data through the OrdersRepository interface. The constructor
 * builds the shared canned objects once: an ordering configuration, a finished order, a
 * pending-payment order and a product category. Each method then wraps one of those shared
 * instances, or a freshly built or empty object, in an Observable that emits one value and
 * completes. Every method ignores its arguments. Because the same references are handed out on
 * each call, a caller that changes a returned DTO through its setters changes what later calls
 * see.
 */
package com.ixberio.klikinapp.model.mock;

import com.ixberio.klikinapp.model.entities.AddressDTO;
import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.ContactInfoDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.ExtraDTO;
import com.ixberio.klikinapp.model.entities.ImagesDTO;
import com.ixberio.klikinapp.model.entities.OptionDTO;
import com.ixberio.klikinapp.model.entities.OptionGroupDTO;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SocialInfoDTO;
import com.ixberio.klikinapp.model.entities.ThumbnailsDTO;
import com.ixberio.klikinapp.model.entities.TimeRangeDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Singleton scope lets an injector that honours it keep one instance, and so one set of shared
 * canned objects.
 */
@Singleton
public class OrdersMockDataSource implements OrdersRepository {
    /**
     * Canned order with status FINISHED, returned by create, getById and getByCustomer.
     */
    private OrderDTO mOrderDTO;
    /**
     * Second canned order, built like mOrderDTO but with status PENDING_PAYMENT.
     */
    private OrderDTO mOrderPendingDTO;
    /**
     * A single category instance that getCategoriesByCommerce places in its list four times.
     */
    private ProductCategoryDTO mProductCategoryDTO;
    /**
     * Ordering rules returned by getConfig: active, with delivery, take-away and on-site all
     * enabled, two zip codes and one weekly slot.
     */
    private OrderConfigDTO mOrderConfigDTO;

    @Inject
    public OrdersMockDataSource() {
        // Every canned object is built here once, so each later call returns these same references
        // rather than new data.
        mOrderConfigDTO = new OrderConfigDTO();
        mOrderConfigDTO.setActive(true);
        ArrayList<String> zipCodes = new ArrayList<>();
        zipCodes.add("28010");
        zipCodes.add("28223");
        mOrderConfigDTO.setZipCodes(zipCodes);
        mOrderConfigDTO.setDeliveryEnabled(true);
        mOrderConfigDTO.setCommerceId("commerce1234");
        mOrderConfigDTO.setTakeAwayEnabled(true);
        mOrderConfigDTO.setOnSiteEnabled(true);
        mOrderConfigDTO.setCurrency("EUR");
        // All seven weekday codes are listed, so the single slot below applies to the whole week.
        List<String> days = new ArrayList<>();
        days.add("FRI");
        days.add("MON");
        days.add("SAT");
        days.add("SUN");
        days.add("THU");
        days.add("TUE");
        days.add("WED");
        // Two service windows a day are kept as HH:mm strings, 13:00 to 17:00 and 20:00 to 23:30,
        // which leaves no range between 17:00 and 20:00.
        TimeRangeDTO timeRangeDTO = new TimeRangeDTO();
        timeRangeDTO.setStart("13:00");
        timeRangeDTO.setEnd("17:00");
        TimeRangeDTO timeRangeDTO1 = new TimeRangeDTO();
        timeRangeDTO1.setStart("20:00");
        timeRangeDTO1.setEnd("23:30");
        List<TimeRangeDTO> dayRangesList = new ArrayList<>();
        dayRangesList.add(timeRangeDTO);
        dayRangesList.add(timeRangeDTO1);
        // One named slot combines the seven days with both time ranges, and it is the only entry
        // in the config's slot list.
        SlotDTO slotDTO = new SlotDTO();
        slotDTO.setName("Comidas y cenas");
        slotDTO.setDaysOfWeek(days);
        slotDTO.setTimeRanges(dayRangesList);
        List<SlotDTO> slotDTOList = new ArrayList<>();
        slotDTOList.add(slotDTO);
        mOrderConfigDTO.setSlots(slotDTOList);

        mOrderDTO = new OrderDTO();
        // Each order is built from its own CommerceDTO, because createCommerce returns a new
        // object on each call.
        mOrderDTO.setCommerce(new CommerceRequestDTO(createCommerce()));
        mOrderDTO.setStatus("FINISHED");
        mOrderDTO.setObservations("Pedido de prueba");
        mOrderDTO.setAmount(999l);
        // The created and pickupTime values are both taken at construction time, so they stay
        // fixed for the life of this instance and do not follow each call.
        mOrderDTO.setCreated(new Date());
        mOrderDTO.setCurrency("EUR");
        mOrderDTO.setDelivery("DELIVERY");
        mOrderDTO.setPickupTime(new Date());

        mOrderPendingDTO = new OrderDTO();
        mOrderPendingDTO.setCommerce(new CommerceRequestDTO(createCommerce()));
        mOrderPendingDTO.setStatus("PENDING_PAYMENT");
        mOrderPendingDTO.setObservations("Pedido de prueba");
        mOrderPendingDTO.setAmount(999l);
        mOrderPendingDTO.setCreated(new Date());
        mOrderPendingDTO.setCurrency("EUR");
        mOrderPendingDTO.setDelivery("DELIVERY");
        mOrderPendingDTO.setPickupTime(new Date());

        // The category id and commerce id match the categoryId and commerceId that createProduct
        // sets on each product, so the products belong to this category.
        mProductCategoryDTO = new ProductCategoryDTO();
        mProductCategoryDTO.setActive(true);
        mProductCategoryDTO.setId("category1234");
        mProductCategoryDTO.setCommerceId("commerce1234");
        mProductCategoryDTO.setName("Ensaladas");
        // The same thumbnail address serves both the large and medium sizes. Unlike the product
        // photo, no full URL or format is set here.
        ThumbnailsDTO thumbnailsDTO = new ThumbnailsDTO();
        thumbnailsDTO.setLarge("http://libroderecetas.com/files/recetas/tossed-salad.jpg");
        thumbnailsDTO.setMedium("http://libroderecetas.com/files/recetas/tossed-salad.jpg");
        ImagesDTO photo = new ImagesDTO();
        photo.setThumbnails(thumbnailsDTO);
        mProductCategoryDTO.setPhoto(photo);
    }

    /**
     * Ignores the submitted order and emits the canned finished order, so the caller's own data is
     * never echoed back.
     */
    @Override
    public Observable<OrderDTO> create(OrderDTO order) {
        return Observable.just(mOrderDTO);
    }

    /**
     * Any id, including null, yields the same finished order.
     */
    @Override
    public Observable<OrderDTO> getById(String id) {
        return Observable.just(mOrderDTO);
    }

    /**
     * A new list is built on each call, but its single element is always the shared finished
     * order.
     */
    @Override
    public Observable<List<OrderDTO>> getByCustomer(String customerId) {
        List<OrderDTO> list1 = new ArrayList<>();
        list1.add(mOrderDTO);
        List<OrderDTO> list2 = new ArrayList<>();
        list2.add(mOrderPendingDTO);

        return Observable.just(list1);
    }

    /**
     * Returns the same config object for every commerce id.
     */
    @Override
    public Observable<OrderConfigDTO> getConfig(String commerceId) {
        return Observable.just(mOrderConfigDTO);
    }

    /**
     * Emits an empty list, so callers see a menu with no categories, whatever value pickUp has.
     */
    @Override
    public Observable<List<CatalogueCategoryDTO>> getMenu(String commerceId, String customerId, boolean pickUp) {
        return Observable.just(new ArrayList<CatalogueCategoryDTO>());
    }

    /**
     * All four entries are the same object. Changing one changes all four, and code that keys by
     * id sees category1234 four times.
     */
    @Override
    public Observable<List<ProductCategoryDTO>> getCategoriesByCommerce(String commerceId, String customerId) {
        List<ProductCategoryDTO> list = new ArrayList<>();
        list.add(mProductCategoryDTO);
        list.add(mProductCategoryDTO);
        list.add(mProductCategoryDTO);
        list.add(mProductCategoryDTO);

        return Observable.just(list);
    }

    /**
     * Builds two new products on each call, with ids product1234 and product4321. Unlike the
     * categories, these are distinct objects that differ only in their id.
     */
    @Override
    public Observable<List<ProductDTO>> getProductsByCategory(String commerceId, String categoryId) {
        ProductDTO product1 = createProduct("1234");
        ProductDTO product2 = createProduct("4321");
        List<ProductDTO> list = new ArrayList<>();
        list.add(product1);
        list.add(product2);
        return Observable.just(list);
    }

    /**
     * Emits a default-constructed OrderSlotsDTO, so its fields hold whatever its no-argument
     * constructor leaves.
     */
    @Override
    public Observable<OrderSlotsDTO> getSlots(String commerceId, String initDate) {
        return Observable.just(new OrderSlotsDTO());
    }

    /**
     * Emits a default-constructed availability object for any commerce id and date.
     */
    @Override
    public Observable<OrdersAvailabilityDTO> getAvailability(String commerceId, String initDate) {
        return Observable.just(new OrdersAvailabilityDTO());
    }

    @Override
    public Observable<DeliveryAreaDTO> getDeliveryArea(OrderAreaInfoDTO orderAreaInfo) {
        // Ignores the area info and emits a default-constructed DeliveryAreaDTO.
        return Observable.just(new DeliveryAreaDTO());
    }

    /**
     * Builds a new, fully populated commerce on each call, with its identity, descriptions,
     * opening hours, coordinates, social handles, contact details and address.
     */
    private CommerceDTO createCommerce() {
        CommerceDTO commerce = new CommerceDTO();
        commerce.setId("comerce123");
        commerce.setActive(true);
        commerce.setCategory("FOOD");
        commerce.setDescription("Magnífico comercio de prueba en el que podrán degustar los mejores manjares y disfrutar de todas las opciones proporcionadas por la plataforma Acme.");
        commerce.setShortDescription("Magnífico comercio de prueba");
        commerce.setName("Acme Sample Market");
        commerce.setOpeningHours("Todos los días de 9:00 h. a 20:30 h.");
        commerce.setLatitude(40.4401214);
        commerce.setLongitude(-3.788558);
        SocialInfoDTO social = new SocialInfoDTO();
        social.setFacebook("AcmeSampleMarket");
        social.setTwitter("@acme_sample_market");
        commerce.setSocial(social);
        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setEmail("demo@shop.example");
        contact.setPhone("900 000 000");
        contact.setWeb("www.shop.example");
        commerce.setContact(contact);
        AddressDTO address = new AddressDTO();
        address.setCity("Pozuelo de Alarcón");
        address.setCountry("España");
        address.setStreet("Calle Ejemplo, 1");
        address.setZip("28300");
        commerce.setAddress(address);

        return commerce;
    }

    /**
     * Only the id depends on suffix; for example, suffix 1234 gives product1234. Every other
     * field, both extras, the option group and the photo are rebuilt the same way on each call, so
     * no nested object is shared between products.
     */
    private ProductDTO createProduct(String suffix) {
        ProductDTO product = new ProductDTO();
        product.setActive(true);
        product.setId("product" + suffix);
        product.setCategoryId("category1234");
        product.setCommerceId("commerce1234");
        product.setDescription("Ensalada con tomate, atún, maíz, rúcula, lechuga morada, frutos secos, pollo a la plancha y salsa de miel y mostaza.");
        product.setName("Ensalada sureña");
        product.setPrice(9.99f);

        // Two active extras are set; neither of them is given a price.
        List<ExtraDTO> extras = new ArrayList<>();
        ExtraDTO extra1 = new ExtraDTO();
        extra1.setId("extra123");
        extra1.setName("Extra de queso");
        extra1.setActive(true);
        extra1.setCommerceId("commerce1234");
        extras.add(extra1);
        ExtraDTO extra2 = new ExtraDTO();
        extra2.setId("extra1234");
        extra2.setName("Piña");
        extra2.setActive(true);
        extra2.setCommerceId("commerce1234");
        extras.add(extra2);
        product.setExtras(extras);

        // One option group, named Salsa, holds three active options, each priced 1.
        List<OptionGroupDTO> optionGroups = new ArrayList<>();
        OptionGroupDTO groupDTO = new OptionGroupDTO();
        groupDTO.setName("Salsa");
        groupDTO.setCommerceId("commerce1234");
        groupDTO.setId("options1234");
        List<OptionDTO> options = new ArrayList<>();
        OptionDTO opt1 = new OptionDTO();
        opt1.setId("opt123");
        opt1.setActive(true);
        opt1.setName("Miel y mostaza");
        opt1.setPrice(1);
        options.add(opt1);
        OptionDTO opt2 = new OptionDTO();
        opt2.setId("opt345");
        opt2.setActive(true);
        opt2.setName("Vinagreta");
        opt2.setPrice(1);
        options.add(opt2);
        OptionDTO opt3 = new OptionDTO();
        opt3.setId("opt678");
        opt3.setActive(true);
        opt3.setName("César");
        opt3.setPrice(1);
        options.add(opt3);
        groupDTO.setOptions(options);
        optionGroups.add(groupDTO);
        product.setOptionGroups(optionGroups);

        // The photo URL and both thumbnail sizes point to the same image, and the format is set to
        // png.
        ImagesDTO photo = new ImagesDTO();
        photo.setFormat("png");
        photo.setUrl("http://www.dairyqueen.com/PageFiles/1082/dq-sides-salad%20(1).png?width=&height=810");
        ThumbnailsDTO thumbnails = new ThumbnailsDTO();
        thumbnails.setLarge("http://www.dairyqueen.com/PageFiles/1082/dq-sides-salad%20(1).png?width=&height=810");
        thumbnails.setMedium("http://www.dairyqueen.com/PageFiles/1082/dq-sides-salad%20(1).png?width=&height=810");
        photo.setThumbnails(thumbnails);
        product.setPhoto(photo);

        return product;
    }
}
