/*
 * Describes one requested product: ids, name, description, a float price, lists of extra and
 * option ids with their readable details, float totals for extras and options, and free-text
 * comments. The two string helpers join the detail lists, and identity is built from them. equals,
 * isEquals and hashCode compare only the id plus the joined extras and options details, so price,
 * name, the id lists and comments never affect equality. Two requests for the same product with
 * the same details in the same order therefore count as equal and hash alike.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class ProductRequestDTO {
    private String id;
    private String name;
    private String description;
    private String categoryId;
    private String commerceId;
    private float price;
    private List<String> extras;
    private List<String> options;
    private List<String> extrasDetails;
    private List<String> optionsDetails;
    private float extrasPrices;
    private float optionsPrices;
    private String comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getExtras() {
        return extras;
    }

    public void setExtras(List<String> extras) {
        this.extras = extras;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<String> getExtrasDetails() {
        return extrasDetails;
    }

    public void setExtrasDetails(List<String> extrasDetails) {
        this.extrasDetails = extrasDetails;
    }

    public List<String> getOptionsDetails() {
        return optionsDetails;
    }

    public void setOptionsDetails(List<String> optionsDetails) {
        this.optionsDetails = optionsDetails;
    }

    public float getExtrasPrices() {
        return extrasPrices;
    }

    public void setExtrasPrices(float extrasPrices) {
        this.extrasPrices = extrasPrices;
    }

    public float getOptionsPrices() {
        return optionsPrices;
    }

    public void setOptionsPrices(float optionsPrices) {
        this.optionsPrices = optionsPrices;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Joins extrasDetails with ", " in list order and returns "" for a null or empty list. For
     * example, ["Cheese", "Bacon"] gives "Cheese, Bacon", while ["Bacon", "Cheese"] gives a
     * different string, so order matters for equality.
     */
    public String getExtrasString() {
        String s = "";
        if (extrasDetails != null && extrasDetails.size() > 0) {
            s = extrasDetails.get(0);
            for (int i = 1; i < extrasDetails.size(); i++) {
                s += ", " + extrasDetails.get(i);
            }
        }

        return s;
    }

    /**
     * Joins optionsDetails the same way as the extras helper: "" when the list is null or empty,
     * otherwise the entries separated by ", " in list order.
     */
    public String getOptionsString() {
        String s = "";
        if (optionsDetails != null && optionsDetails.size() > 0) {
            s = optionsDetails.get(0);
            for (int i = 1; i < optionsDetails.size(); i++) {
                s += ", " + optionsDetails.get(i);
            }
        }

        return s;
    }

    /**
     * Runs the same test as equals but takes a typed argument. compare must be non-null and this
     * object's id must be set, while a null id on compare just yields false. The id is checked
     * before the joined strings are built.
     */
    public boolean isEquals(ProductRequestDTO compare) {

        if (!this.id.equals(compare.getId())) {
            return false;
        }

        if (!this.getExtrasString().equals(compare.getExtrasString())) {
            return false;
        }

        if (!this.getOptionsString().equals(compare.getOptionsString())) {
            return false;
        }

        return true;
    }

    /**
     * Returns false for null or any object that is not a ProductRequestDTO, then matches the id,
     * the joined extras details and the joined options details in that order. The receiver's id
     * must be non-null.
     */
    @Override
    public boolean equals(Object compare) {
        if (!(compare instanceof ProductRequestDTO)) {
            return false;
        }
        ProductRequestDTO c = (ProductRequestDTO) compare;
        if (!this.id.equals(c.getId())) {
            return false;
        }

        if (!this.getExtrasString().equals(c.getExtrasString())) {
            return false;
        }

        if (!this.getOptionsString().equals(c.getOptionsString())) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same three parts that equals compares, with a null id hashing as 0, so objects
     * that are equal always get equal hashes. For example, id "p1" with no details gives 961 *
     * "p1".hashCode(), since "".hashCode() is 0.
     */
    @Override
    public int hashCode() {
        int h = id != null ? id.hashCode() : 0;
        h = 31 * h + getExtrasString().hashCode();
        h = 31 * h + getOptionsString().hashCode();
        return h;
    }
}
