/*
 * Holds a franchise's public name, contract id and a doubleLopd flag. Only the flag has a setter.
 */
package com.ixberio.klikinapp.model.entities;

public class FranchisePublicInfoDTO {

    private String name;
    private String contractId;
    /**
     * A primitive boolean, so it is false until set.
     */
    private boolean doubleLopd;

    public String getName() {
        return name;
    }

    public String getContractId() {
        return contractId;
    }

    public boolean isDoubleLopd() {
        return doubleLopd;
    }

    public void setDoubleLopd(boolean doubleLopd) {
        this.doubleLopd = doubleLopd;
    }
}
