/*
 * Lists the allergen and dietary markers the app can display. Each constant pairs a drawable
 * resource for its icon with a string resource for its name. Callers read the ids through
 * getIconResource and getNameResource and resolve them, because the enum holds no Context.
 */
package com.ixberio.klikinapp.model.entities;

import com.ixberio.klikinapp.R;

public enum Allergen {
    /**
     * Declaration order defines ordinal() and the order of values(), so inserting a constant in
     * the middle shifts the ordinals of every constant after it.
     */
    CELERY(R.drawable.ic_allergen_celery, R.string.allergen_celery),
    CEREAL(R.drawable.ic_allergen_cereal, R.string.allergen_cereal),
    CRAB(R.drawable.ic_allergen_crab, R.string.allergen_crab),
    DRIEDFRUIT(R.drawable.ic_allergen_driedfruit, R.string.allergen_driedfruit),
    EGG(R.drawable.ic_allergen_egg, R.string.allergen_egg),
    FISH(R.drawable.ic_allergen_fish, R.string.allergen_fish),
    LUPIN(R.drawable.ic_allergen_lupin, R.string.allergen_lupin),
    MILK(R.drawable.ic_allergen_milk, R.string.allergen_milk),
    MUSTARD(R.drawable.ic_allergen_mustard, R.string.allergen_mustard),
    PEANUTS(R.drawable.ic_allergen_peanuts, R.string.allergen_peanuts),
    SESAME(R.drawable.ic_allergen_sesame, R.string.allergen_sesame),
    SOY(R.drawable.ic_allergen_soy, R.string.allergen_soy),
    SPICY(R.drawable.ic_allergen_spicy, R.string.allergen_spicy),
    SQUID(R.drawable.ic_allergen_squid, R.string.allergen_squid),
    SULPHITES(R.drawable.ic_allergen_sulphites, R.string.allergen_sulphites),
    VEGAN(R.drawable.ic_allergen_vegan, R.string.allergen_vegan);

    /**
     * These are resource ids from the generated R class, fixed per constant at construction. There
     * are no setters, so the pairing cannot change at run time.
     */
    private int iconResource;
    private int nameResource;

    Allergen(int iconResource, int nameResource) {
        this.iconResource = iconResource;
        this.nameResource = nameResource;
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getNameResource() {
        return nameResource;
    }
}
