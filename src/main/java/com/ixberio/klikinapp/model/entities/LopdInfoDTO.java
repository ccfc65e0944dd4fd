/*
 * Carries a customer id, contract id, franchise id, IP address and white-label flag as plain
 * fields with getters and setters, with no logic of its own. All three ids and the address are
 * plain strings that stay null until set.
 */
package com.ixberio.klikinapp.model.entities;

public class LopdInfoDTO {

    private String customerId;
    private String contractId;
    private String franchiseId;
    private String ipAddress;
    /**
     * Primitive, so the flag defaults to false until set.
     */
    private boolean whiteLabel;

    public String getCustomerId() {
        return customerId;
    }
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    public String getFranchiseId() {
        return franchiseId;
    }
    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }
    public String getIpAddress() {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    public boolean isWhiteLabel() {
        return whiteLabel;
    }
    public void setWhiteLabel(boolean whiteLabel) {
        this.whiteLabel = whiteLabel;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
