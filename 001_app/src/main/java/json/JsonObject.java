/*
 * A JSON object value whose equality and hash come entirely from its MemberMap, so objects with
 * equal member maps are equal.
 */
package json;

import jsonutil.MemberMap;

public final class JsonObject extends JsonElement {
  /**
   * Map holding the members of this object.
   */
  public final MemberMap members = new MemberMap(false);

  @Override
  public final boolean equals(Object o) {
    return o == this || o instanceof JsonObject && ((JsonObject) o).members.equals(members);
  }

  @Override
  public final int hashCode() {
    return members.hashCode();
  }
}
