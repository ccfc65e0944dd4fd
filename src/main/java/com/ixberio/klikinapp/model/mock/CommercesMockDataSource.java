/*
 * Serves two fixed commerces through CommercesRepository as Observables, with no network access.
 * The constructor builds both once. Single-commerce lookups always emit the first. Every list
 * query emits a new list holding the first commerce and then the second, whatever ids, locations,
 * distances, categories or flags are passed. getFranchisePublicInfo is the only method that builds
 * a new DTO on each call.
 */
package com.ixberio.klikinapp.model.mock;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.model.entities.AddressDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ContactInfoDTO;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;
import com.ixberio.klikinapp.model.entities.ImagesDTO;
import com.ixberio.klikinapp.model.entities.SocialInfoDTO;
import com.ixberio.klikinapp.model.entities.ThumbnailsDTO;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CommercesMockDataSource implements CommercesRepository {
    /**
     * Fully populated commerce (photos, logo, features, social, contact, address), emitted by
     * every single-commerce lookup.
     */
    private CommerceDTO mockCommerce;
    /**
     * Second list entry. It has its own id, category, coordinates and address, and has no photos
     * or logo set.
     */
    private CommerceDTO mockCommerce2;

    @Inject
    public CommercesMockDataSource() {

        // Comercio de prueba
        mockCommerce = new CommerceDTO();
        mockCommerce.setId("comerce123");
        mockCommerce.setActive(true);
        mockCommerce.setCategory("FOOD");
        mockCommerce.setDescription("Magnífico comercio de prueba en el que podrán degustar los mejores manjares y disfrutar de todas las opciones proporcionadas por la plataforma Ixberio.");
        mockCommerce.setShortDescription("Magnífico comercio de prueba");
        mockCommerce.setName("Ixberio Shop Demo Store");
        mockCommerce.setOpeningHours("Todos los días de 9:00 h. a 20:30 h.");
        mockCommerce.setLatitude(40.4401214);
        mockCommerce.setLongitude(-3.7885580);

        ImagesDTO photo = new ImagesDTO();
        photo.setFormat("png");
        photo.setUrl("http://images.example/dining_room.jpg");

        ThumbnailsDTO thumbnails = new ThumbnailsDTO();
        thumbnails.setLarge("http://images.example/dining_room.jpg");

        ThumbnailsDTO thumbnails2 = new ThumbnailsDTO();
        thumbnails2.setLarge("http://images.example/bar.jpg");

        // Each photo gets its own thumbnails object, and its large size holds the same URL as the
        // photo itself.
        photo.setThumbnails(thumbnails);

        ImagesDTO photo2 = new ImagesDTO();
        photo2.setFormat("png");
        photo2.setUrl("http://images.example/bar.jpg");

        photo2.setThumbnails(thumbnails2);

        List<ImagesDTO> photos = new ArrayList<>();
        photos.add(photo);
        photos.add(photo2);
        // The logo is photo2, the same object placed second in photos, not a separate image.
        mockCommerce.setLogo(photo2);
        mockCommerce.setPhotos(photos);

        // Feature codes are plain strings. The same list object is later passed to mockCommerce2.
        List<String> features = new ArrayList<>();
        features.add("AIR_CONDITIONED");
        features.add("ANIMALS");
        features.add("CREDIT_CARD");
        features.add("PARKING");
        features.add("WIFI");
        mockCommerce.setFeatures(features);

        SocialInfoDTO socialInfoDTO = new SocialInfoDTO();
        socialInfoDTO.setFacebook("SampleMarketPage");
        socialInfoDTO.setTwitter("@sample_market");
        mockCommerce.setSocial(socialInfoDTO);

        ContactInfoDTO contact = new ContactInfoDTO();
        contact.setEmail("contact@market.example");
        contact.setPhone("91 234 56 78");
        contact.setWeb("www.market.example");
        mockCommerce.setContact(contact);

        AddressDTO address = new AddressDTO();
        address.setCity("Pozuelo de Alarcón");
        address.setCountry("España");
        address.setStreet("Calle Ejemplo, 1");
        address.setZip("28300");
        mockCommerce.setAddress(address);

        // Comercio 2
        mockCommerce2 = new CommerceDTO();
        mockCommerce2.setId("comerce456");
        mockCommerce2.setActive(true);
        mockCommerce2.setCategory("SHOPPING");
        mockCommerce2.setDescription("Magnífico comercio de prueba en el que podrán degustar los mejores manjares y disfrutar de todas las opciones proporcionadas por la plataforma Ixberio.");
        mockCommerce2.setShortDescription("Magnífico comercio de prueba");
        mockCommerce2.setName("Ixberio Shop Demo Store");
        mockCommerce2.setOpeningHours("Todos los días de 9:00 h. a 20:30 h.");
        // These coordinates differ from the first commerce's, so the two list results have
        // distinct positions.
        mockCommerce2.setLatitude(40.4288591);
        mockCommerce2.setLongitude(-3.7042547);

        // Passes the same social, features and contact objects that were given to mockCommerce,
        // instead of building new ones.
        mockCommerce2.setSocial(socialInfoDTO);
        mockCommerce2.setFeatures(features);
        mockCommerce2.setContact(contact);

        // Only the address is built anew for the second commerce.
        AddressDTO address2 = new AddressDTO();
        address2.setCity("Madrid");
        address2.setCountry("España");
        address2.setStreet("Glorieta de Bilbao");
        address2.setZip("28010");
        mockCommerce2.setAddress(address2);
    }

    @Override
    public Observable<CommerceDTO> get(String commerceId) {
        // commerceId is not consulted, so any id, even one matching mockCommerce2, yields the
        // first commerce.
        return Observable.just(mockCommerce);
    }

    @Override
    public Observable<CommerceDTO> getWithCustomer(String commerceId, String customerId) {
        return Observable.just(mockCommerce);
    }

    @Override
    public Observable<CommerceDTO> getWithCustomerAndConfigs(String commerceId, String customerId) {
        return Observable.just(mockCommerce);
    }

    @Override
    public Observable<CommerceDTO> getOld(String commerceId) {
        return Observable.just(mockCommerce);
    }

    @Override
    public Observable<List<CommerceDTO>> findByDistance(LatLng center, int distance, String customerId, String[] categories) {
        // Center, distance, customer and categories neither filter nor sort the result. It is
        // always a new two-element list with mockCommerce first.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<List<CommerceDTO>> getAll(String[] categories) {
        // categories is not read, so null, empty or any other array gives the same two commerces.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<List<CommerceDTO>> getByFranchise(String franchiseId, String customerId) {
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<List<CommerceDTO>> getByFranchise(String franchiseId, String customerId, boolean active) {
        // The active flag does not filter: both commerces come back whether it is true or false.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<List<CommerceDTO>> getByFranchiseAndLocation(String franchiseId, String customerId, LatLng location) {
        // location does not affect ordering; the fixed order is kept.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<List<CommerceDTO>> findByQuery(String searchQuery, String customerId, String[] categories) {
        // searchQuery is not matched against any field, so any query, even an empty one, yields
        // both commerces.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<List<CommerceDTO>> getLastUsed(String customerId) {
        // Order is fixed by construction and does not reflect when each commerce was used.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

    @Override
    public Observable<FranchisePublicInfoDTO> getFranchisePublicInfo(String franchiseId) {
        // A new DTO per call with only doubleLopd set to true; other fields keep their defaults.
        FranchisePublicInfoDTO dto = new FranchisePublicInfoDTO();
        dto.setDoubleLopd(true);
        return Observable.just(dto);
    }

    @Override
    public Observable<CommerceDTO> getExternal(String commerceId) {
        // Same commerce as get, with no separate external data.
        return Observable.just(mockCommerce);
    }

    @Override
    public Observable<List<CommerceDTO>> findExternalByDistance(LatLng location, int distance) {
        // location and distance are not read, so the result matches findByDistance.
        List<CommerceDTO> v = new ArrayList<>();
        v.add(mockCommerce);
        v.add(mockCommerce2);
        return Observable.just(v);
    }

}
