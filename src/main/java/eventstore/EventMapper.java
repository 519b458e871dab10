/*
 * Converts entries in both directions between f0_2 objects and maps keyed by ID, ID_ORIGIN,
 * ID_TYPE and STATE.
 */
package eventstore;

import com.adobe.marketing.mobile.f0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventMapper {
  public static List<f0_2> fromMaps(List<Map> entryMaps) {
    List<f0_2> entries = new ArrayList<>();

    for (Map map : entryMaps) {
      if (map == null) {
        continue;
      }

      // A missing key yields the string "null" through String.valueOf, not a null value.
      String id = String.valueOf(map.get("ID"));
      String originID = String.valueOf(map.get("ID_ORIGIN"));
      String typeID = String.valueOf(map.get("ID_TYPE"));
      // STATE must hold an integer or its string form. A missing or non-numeric value throws
      // NumberFormatException and aborts the whole list.
      int state = Integer.parseInt(String.valueOf(map.get("STATE")));

      final f0_2 entry = new f0_2(originID, typeID, id, f0_2.a_2.c(state));
      entries.add(entry);
    }
    return entries;
  }

  public static Map<String, Object> toMap(f0_2 entry) {
    final Map<String, Object> entryMap = new HashMap<>();
    entryMap.put("ID", entry.b());
    entryMap.put("ID_ORIGIN", entry.c());
    entryMap.put("ID_TYPE", entry.d());
    entryMap.put("STATE", entry.a().f());
    return entryMap;
  }
}
