/*
 * Pairs one resource with one service; both references start null and are set independently, with
 * no check that either is present.
 */
package com.ixberio.klikinapp.model.entities;

public class TreatmentDTO {

    private ResourceDTO resource;
    private ServiceDTO service;

    public ResourceDTO getResource() {
        return resource;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    public ServiceDTO getService() {
        return service;
    }

    public void setService(ServiceDTO service) {
        this.service = service;
    }
}
