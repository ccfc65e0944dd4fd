/*
 * Lets Gson read and write a list of Allergen enum values as a JSON array of their constant names.
 */
package com.ixberio.klikinapp.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ixberio.klikinapp.model.entities.Allergen;

import java.lang.reflect.Type;
import java.util.List;

public class GsonListOfStringToListOfAllergenAdapter implements JsonSerializer<List<Allergen>>,
    JsonDeserializer<List<Allergen>> {

  /**
   * Each array item is turned into a constant with Allergen.valueOf, which matches names exactly,
   * including case. Unknown or non-string items are dropped. A non-array element, an empty array
   * or any failure returns null rather than an empty list, so callers must check for null.
   */
  @Override
  public List<Allergen> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    List<Allergen> returnedList = null;
    try {
      if (json.isJsonArray()) {
        JsonArray array = json.getAsJsonArray();
        if (array != null && array.size() > 0) {
          returnedList = Stream.of(array)
              .map((item) -> {
                Allergen allergen = null;
                try {
                  allergen = Allergen.valueOf(item.getAsString());
                } catch (Exception e) {
                  // An error in the allergen - it won't be added
                }
                return allergen;
              })
              .filter((item) -> item != null)
              .collect(Collectors.toList());
        }
      }
    } catch (Exception e) {
      // If an error occurs in the parsing, nothing happens and it just won't have alergens
    }


    return returnedList;
  }

  /**
   * Writes each constant's name() as a JSON string, the same form that deserialize accepts; a null
   * list is returned as null instead of an empty array.
   */
  @Override
  public JsonElement serialize(List<Allergen> src, Type typeOfSrc, JsonSerializationContext context) {
    final JsonArray array;
    if (src != null) {
      array = new JsonArray();
      Stream.of(src)
          .map(Allergen::name)
          .map(JsonPrimitive::new)
          .forEach(array::add);
    } else {
      array = null;
    }
    return array;
  }

}
